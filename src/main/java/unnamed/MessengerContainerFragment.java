/*
 * Container fragment that hosts a nested messenger navigation graph. On first creation it
 * navigates into that graph, passing its own arguments. allowsBack lets back presses walk up the
 * nested graph until the messages list is reached.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class MessengerContainerFragment extends BaseViewModelFragment {
    // Navigates up inside the messenger graph unless the messages list is already shown.
    @Override
    public final boolean allowsBack() {
        try {
            FragmentActivity activity = requireActivity();
            NavController navController = Navigation.findNavController(activity, com.jalvomex.eld.R.id.nav_host_fragment_messenger);
            NavBackStackEntry currentBackStackEntry = navController.getCurrentBackStackEntry();
            // A missing back-stack entry is treated like any other destination and leads to
            // navigateUp.
            if (currentBackStackEntry != null && currentBackStackEntry.getDestination().getId() == com.jalvomex.eld.R.id.messagesFragment) {
                return false;
            }
            navController.navigateUp();
            return true;
        } catch (IllegalStateException e) {
            AppLogger.DEFAULT.logMessage(e.getMessage());
            return false;
        }
    }

    @Override
    public final String getScreenName() {
        return MessengerContainerFragment.class.getSimpleName();
    }

    @Override
    public final android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        setTitle(com.jalvomex.eld.R.string.caps_messages);
        return inflater.inflate(com.jalvomex.eld.R.layout.fragment_messenger_container, container, false);
    }

    @Override
    public final void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skipped on recreation, so the navigation state restored by the NavController is not
        // pushed a second time.
        if (savedInstanceState == null) {
            FragmentActivity activity = requireActivity();
            NavController navController = Navigation.findNavController(activity, com.jalvomex.eld.R.id.nav_host_fragment_messenger);
            Bundle arguments = getArguments();
            navController.navigate(com.jalvomex.eld.R.id.messenger_nav_graph, arguments);
        }
    }
}
