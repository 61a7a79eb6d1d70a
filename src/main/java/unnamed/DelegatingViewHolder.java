/*
 * RecyclerView holder that uses the given RootLayout as its item view and keeps it as a typed
 * field.
 */
package unnamed;

public final class DelegatingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final RootLayout rootLayout;

    public DelegatingViewHolder(RootLayout rootLayout) {
        super(rootLayout);
        this.rootLayout = rootLayout;
    }
}
