package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.messenger.ui.ChatFragment;

/**
 * Kind 0 of MultiScrollListener (the chat screen's scroll indicator), moved out of the merged class
 * with its lines unchanged: no code in the program constructs this kind (the app builds kind 1, the
 * connect-truck list), and it uses members no class here holds (ChatFragment.getBinding,
 * ChatBinding.scrollIndicator). Kept as a repeat, out of the build.
 */
final class MultiScrollListenerUnreached {
    public final int kind;
    public final Object target;

    MultiScrollListenerUnreached(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 0: //ChatFragment
                // A negative dy means scrolling toward the start, which shows the indicator.
                boolean shouldHide = dy < 0;
                ((ChatBinding) ((ChatFragment) target).getBinding()).scrollIndicator.setVisibility(shouldHide ? View.VISIBLE : View.INVISIBLE);
                break;
        }
    }
}
