package unnamed;

import android.app.Application;

public class CachedViewModel extends AndroidViewModelBase
{
    public final StateStore cache;
    
    public CachedViewModel(final Application application) {
        super(application);
        // The state store is created with a size argument of 2.
        this.cache = new StateStore(2);
    }
}
