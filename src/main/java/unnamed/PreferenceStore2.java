/*
 * Wraps the preference file named from the package, opened on first use, and hands out editors: a
 * new one per call, or one shared editor while batchEdits is set. nextId issues increasing numbers
 * under the instance lock, starting at 0.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceScreen;

public final class PreferenceStore2 {
    public final Context context;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public PreferenceScreen preferenceScreen;
    public final String preferencesName;
    public boolean batchEdits;
    public tq7 firstHelper, secondHelper, thirdHelper;
    public long idCounter = 0;

    public PreferenceStore2(Context context) {
        this.context = context;
        // File name is the package name plus "_preferences".
        preferencesName = context.getPackageName() + "_preferences";
        preferences = null;
    }

    public final long nextId() {
        synchronized (this) {
            return idCounter++;
        }
    }

    /**
     * In batch mode repeated calls return the same editor, so edits collect in it until it is
     * committed; otherwise each call gets a fresh editor.
     */
    public SharedPreferences.Editor getEditor() {
        if (batchEdits) {
            if (editor == null) {
                editor = getPreferences().edit();
            }

            return editor;
        } else {
            return getPreferences().edit();
        }
    }

    /**
     * Opened lazily in private mode (0) and cached; the check is not synchronized.
     */
    public SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = context.getSharedPreferences(preferencesName, 0);
        }

        return preferences;
    }
}
