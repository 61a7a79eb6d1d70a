package unnamed;

import android.view.View;

import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Footer row of a paged list (DocumentListAdapter type 2): a progress bar while the next page
 * loads, the error text and a retry button when it failed; the button calls the retry action.
 */
public final class LoadStateViewHolder extends RecyclerView.ViewHolder {
    /** The footer is the adapter's only row type. */
    public static final int VIEW_TYPE = 0;

    public final LoadStateBinding binding;

    public LoadStateViewHolder(LoadStateBinding binding, Function0 retry) {
        super(binding.getRoot());
        this.binding = binding;
        binding.retryButton.setOnClickListener(view -> retry.invoke());
    }

    public final void bind(LoadState loadState, String message) {
        binding.progressBar.setVisibility(loadState instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
        boolean failed = loadState instanceof LoadState.Error;
        binding.retryButton.setVisibility(failed ? View.VISIBLE : View.GONE);
        binding.errorText.setVisibility(failed ? View.VISIBLE : View.GONE);
        binding.errorText.setText(message);
    }
}
