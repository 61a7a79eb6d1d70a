package unnamed;

import android.os.Bundle;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.atomic.AtomicReference;

/**
 * State of HostActivity's forms: the screen asked for (a "screen-*" name and its arguments), the
 * fragment shown now, and the chat session a push message pointed at.
 */
public final class FormsViewModel extends ViewModel {
    /** The screen asked for, with its arguments; the host shows it when the value changes. */
    public final MutableLiveData<Pair<String, Bundle>> formsLiveData = new MutableLiveData<>();
    /** The fragment shown now. */
    public final MutableLiveData<Fragment> currentFormData = new MutableLiveData<>();
    /** The same fragment, readable off the main thread. */
    public final AtomicReference<Fragment> currentFragment = new AtomicReference<>();
    /** The chat session of the last push message, opened when the driver answers Yes. */
    public String chatId;
    /** True once a screen has been shown. */
    public boolean isReady;

    public void openScreen(String screen, Bundle arguments) {
        formsLiveData.setValue(new Pair<>(screen, arguments));
    }

    /** Called by the host once the screen's fragment is in place. */
    public void onScreenShown(Fragment fragment) {
        currentFragment.set(fragment);
        currentFormData.setValue(fragment);
        isReady = true;
    }
}
