package unnamed;

import android.view.View;

/**
 * Back on the support-messages screen (ChatListFragment): kind 0 is the toolbar's back icon, kind 1
 * the screen's own header. Both go back the same way: the screen's own back handling first (to the
 * company profile when one is stored), else the activity's back.
 */
public final class BackClickListener implements View.OnClickListener {
    public final ChatListFragment fragment;
    public final int kind;

    public BackClickListener(ChatListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.allowsBack()) {
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
