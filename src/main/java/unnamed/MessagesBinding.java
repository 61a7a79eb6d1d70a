package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout fragment_messages: the search field, the tabs and the pager of the chat
 * lists. MessagesBindingInflater inflates the layout and looks the views up.
 */
public final class MessagesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ViewPager2 pager;
    public final ImageView searchLogo;
    public final FrameLayout searchBarFrame;
    public final View focusSink;
    public final SearchView searchView;
    public final TabLayout tabLayout;

    public MessagesBinding(ConstraintLayout rootView, ViewPager2 pager, ImageView searchLogo, SearchView searchView,
                           TabLayout tabLayout, FrameLayout searchBarFrame, View focusSink) {
        this.rootView = rootView;
        this.pager = pager;
        this.searchLogo = searchLogo;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.searchBarFrame = searchBarFrame;
        this.focusSink = focusSink;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
