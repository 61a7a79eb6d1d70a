/*
 * Reads, writes and compares one view property chosen by kind. Kind 0 is a boolean state, 1 a
 * note, 2 a state description and any other value an importance flag. The constructor also fills
 * the inherited tagKey, valueType, contentChangeType and minSdkVersion fields. Each method
 * switches on the same kind, so the value type must match the kind it is used with.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAccessor extends ViewTagProperty {
    public final int kind;

    public ViewPropertyAccessor(int tagKey, Class valueType, int contentChangeType, int minSdkVersion, int kind) {
        super(0);
        this.kind = kind;
        this.tagKey = tagKey;
        this.valueType = valueType;
        this.contentChangeType = contentChangeType;
        this.minSdkVersion = minSdkVersion;
    }

    @Override
    public final Object readTag(View param) {
        return switch (this.kind) {
            case 0 ->   ViewTagAccess.getBooleanState(param);
            case 1 ->   ViewTagAccess.getNote(param);
            case 2 ->   ViewStateAccess.getStateDescription(param);
            default ->  ViewTagAccess.getImportant(param);
        };
    }

    @Override
    public final void writeTag(View param, Object obj) {
        // The value is cast to its kind's type, so a value of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                Boolean state = (Boolean) obj;

                ViewTagAccess.setBooleanState(param, state);
                return;
            case 1:
                CharSequence note = (CharSequence) obj;

                ViewTagAccess.setNote(param, note);
                return;
            case 2:
                CharSequence stateDescription = (CharSequence) obj;

                ViewStateAccess.setStateDescription(param, stateDescription);
                return;
            default:
                Boolean important = (Boolean) obj;

                ViewTagAccess.setImportant(param, important);
        }
    }

    @Override
    public final boolean isValueEqual(Object param, Object obj) {
        boolean equal;
        switch (this.kind) {
            case 0:
                Boolean candidateSelected = (Boolean) param;
                Boolean isSelected = (Boolean) obj;

                // Null and FALSE count as the same value, and the method returns true when the two
                // values differ. Example: null against FALSE gives false, and TRUE against null
                // gives true.
                equal = Boolean.TRUE.equals(candidateSelected) == Boolean.TRUE.equals(isSelected);
                return equal ^ true;
            case 1:
                CharSequence state_next = (CharSequence) param;
                
                // TextUtils.equals compares the characters and treats two nulls as equal, so this
                // returns true only when the texts differ.
                equal = TextUtils.equals(state_next, (CharSequence) obj);
                return equal ^ true;
            case 2:
                CharSequence state_previous = (CharSequence) param;
                
                equal = TextUtils.equals(state_previous, (CharSequence) obj);
                return equal ^ true;
            default:
                Boolean global_visibility = (Boolean) param;
                Boolean visibility = (Boolean) obj;

                // Uses the same rule as kind 0, where null and FALSE are treated alike.
                equal = Boolean.TRUE.equals(global_visibility) == Boolean.TRUE.equals(visibility);
                return equal ^ true;
        }
    }
}
