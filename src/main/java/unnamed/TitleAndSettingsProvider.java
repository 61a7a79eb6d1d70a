/*
 * Factory chosen by kind that builds a fresh object on each invoke: a MutableLiveData holding the
 * attach-photo title, or a new LogUtils for the application.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.MutableLiveData;

import android.app.Application;

public final class TitleAndSettingsProvider implements Function0 {
    public final int kind;
    public final Application application;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The string is resolved each time invoke runs, from the application's resources.
                return new MutableLiveData(this.application.getString(com.jalvomex.eld.R.string.title_attach_photo));
            default:
                return new LogUtils(this.application);
        }
    }

    public TitleAndSettingsProvider(Application application, int i) {
        this.kind = i;
        this.application = application;
    }
}
