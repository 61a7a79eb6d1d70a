/*
 * Makes MutableLiveData's two constructors, empty or with an initial value, available through a
 * concrete subclass.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public class SettableLiveData extends MutableLiveData {
    public SettableLiveData() {
        super();
    }

    public SettableLiveData(Object obj) {
        super(obj);
    }
}
