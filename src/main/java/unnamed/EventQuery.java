package unnamed;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalvomex.eld.R;
import com.jalvomex.messenger.ui.MessagesFragment;

import eld.jalvomex.MainActivity;
import kotlin.jvm.internal.Ref;

/**
 * Holds two untyped slots whose meaning depends on kind. Kind 13 is the main screen's window-insets
 * listener: first is the MainActivity, second its side panel (may be null). Kind 14 configures the
 * messages screen's tabs: first is the MessagesFragment, second the holder of the chat tab's title.
 * The other kinds are in EventQueryLibraryCopy.
 */
public final class EventQuery implements OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {

    public final int kind;
    public final Object first, second;

    public EventQuery(int i, Object o, Object o2) {
        this.kind = i;
        this.first = o;
        this.second = o2;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
        MainActivity activity = (MainActivity) this.first;
        View panel = (View) this.second;
        // On API 35 and above, the bottom bar's bottom margin is set to the bottom inset, but only
        // when that inset is positive.
        if (activity.bottomBar != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            int bottom = insets.getInsets(647).bottom;
            if (bottom > 0) {
                ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) activity.bottomBar.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, bottom);
                activity.bottomBar.setLayoutParams(layoutParams);
            }
        }
        if (EventCodeText.isTablet(activity) && !activity.sideMenuSized) {
            // left inset for the system bars and display cutout
            int left = insets.getInsets(647).left;
            if (left > 0) {
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // The side panel takes 37% of the display width. On a 2000 px wide display that
                // gives 740 px, and the menu inside it gets 85% of that, 629 px.
                int width = (int) (metrics.widthPixels * 0.37);
                if (panel != null) {
                    panel.setPadding(left, 0, 0, 0);
                    if (panel.getLayoutParams().width != width) {
                        panel.getLayoutParams().width = width;
                        activity.getNavigationView().getLayoutParams().width = (int) (width * 0.85);
                        // The flag is set only when a width actually changes. Once set, later
                        // inset passes skip the whole tablet branch.
                        activity.sideMenuSized = true;
                        return insets;
                    }
                } else {
                    activity.getNavigationView().setPadding(left, 0, 0, 0);
                    if (activity.getNavigationView().getLayoutParams().width != width) {
                        activity.getNavigationView().getLayoutParams().width = width;
                        activity.sideMenuSized = true;
                    }
                }
            }
        }
        // Insets are returned unchanged, so views further down still receive them.
        return insets;
    }

    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int n) {
        MessagesFragment messagesFragment = (MessagesFragment) this.first;
        Ref.ObjectRef flowState = (Ref.ObjectRef) this.second;
        // Kind 14, the messages screen's tabs: positions are 0 contacts, 1 the chat title held in
        // second, and 2 archive. Other positions are left as they are. Icons are set only when the
        // resource flag is on.
        switch (n) {
            default: {
                return;
            }
            case 2: {
                tab.setText(messagesFragment.getString(R.string.archive));
                if (messagesFragment.getResources().getBoolean(R.bool.messenger_tabs_with_icon)) {
                    tab.setIcon(((MessagesBinding) messagesFragment.getBinding()).tabLayout.getContext().getDrawable(R.drawable.tab_icon_archive));
                    return;
                }
                return;
            }
            case 1: {
                tab.setText((CharSequence) flowState.element);
                if (messagesFragment.getResources().getBoolean(R.bool.messenger_tabs_with_icon)) {
                    tab.setIcon(((MessagesBinding) messagesFragment.getBinding()).tabLayout.getContext().getDrawable(R.drawable.tab_icon_sessions));
                    return;
                }
                return;
            }
            case 0: {
                tab.setText(messagesFragment.getString(R.string.contacts));
                if (messagesFragment.getResources().getBoolean(R.bool.messenger_tabs_with_icon)) {
                    tab.setIcon(((MessagesBinding) messagesFragment.getBinding()).tabLayout.getContext().getDrawable(R.drawable.tab_icon_contacts));
                }
            }
        }
    }
}
