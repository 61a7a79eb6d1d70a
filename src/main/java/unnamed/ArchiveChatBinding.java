package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout archive_chat: the archived chats list and its empty state (image,
 * progress, text). ArchiveBindingInflater inflates the layout and looks the views up.
 */
public final class ArchiveChatBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView emptyImage;
    public final TextView emptyText;
    public final LinearLayout emptyView;
    public final ProgressBar loadingView;
    public final RecyclerView sessionList;

    public ArchiveChatBinding(FrameLayout rootView, ImageView emptyImage, TextView emptyText, LinearLayout emptyView,
                              ProgressBar loadingView, RecyclerView sessionList) {
        this.rootView = rootView;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.sessionList = sessionList;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
