package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.paging.LoadState;

import kotlin.jvm.functions.Function0;

/**
 * The catalog screen's header above its list (the binding's frame): the state of the list's
 * first load, as the paging footer shows the next pages' state (progress while loading, retry
 * after a failure), plus the message when the list came back empty.
 */
public final class HeaderAdapter {
    public final LoadStateViewHolder holder;

    public HeaderAdapter(FrameLayout container, Function0 retry) {
        LoadStateBinding binding = LoadStateBinding.bind(LayoutInflater.from(container.getContext())
                .inflate(com.jalvomex.eld.R.layout.item_row_default_load_state, container, false));
        container.addView(binding.getRoot());
        this.holder = new LoadStateViewHolder(binding, retry);
    }

    public final void update(LoadState refreshState, String message) {
        this.holder.bind(refreshState, message);
        // An empty list's message shows although the load did not fail.
        if (message.length() != 0) {
            this.holder.binding.errorText.setVisibility(View.VISIBLE);
        }
    }
}
