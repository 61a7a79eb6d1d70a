package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData of a screen or service state that can be updated from any thread: on the main thread
 * the value is set at once, elsewhere it is posted.
 */
public class StateLiveData<T> extends MutableLiveData<T> {

    public StateLiveData() {
    }

    public StateLiveData(T value) {
        super(value);
    }

    /** Posts the value; observers get it on the main thread. */
    public final void post(T value) {
        postValue(value);
    }

    public final void update(T value) {
        setValue(value);
    }

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            postValue(value);
        }
    }
}
