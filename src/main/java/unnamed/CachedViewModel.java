/*
 * Application-scoped ViewModel that owns one StateStore, created with argument 2, for its whole
 * lifetime.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;

import android.app.Application;

public class CachedViewModel extends AndroidViewModel
{
    public final StateStore cache;
    
    public CachedViewModel(final Application application) {
        super(application);
        this.cache = new StateStore(2);
    }
}
