package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * The state a screen observes (UiState), inactive until the first load. setState may be called
 * from any thread: on the main thread the value is set at once, elsewhere it is posted to it.
 */
public final class UiLiveData extends MutableLiveData<UiState> {
    public UiLiveData() {
        super(UiState.inactive());
    }

    public final void setState(UiState state) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(state);
        } else {
            postValue(state);
        }
    }
}
