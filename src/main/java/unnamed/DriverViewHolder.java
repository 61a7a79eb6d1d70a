package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class DriverViewHolder extends androidx.recyclerview.widget.g {
    public ImageView icon;

    public TextView labelText;
    public TextView primaryText, secondaryText, tertiaryText;
    public TextView detailText;
    public TextView extraText;
    public Context context;


    /**
     * All view fields stay null here and must be assigned by the binding code before use.
     */
    public DriverViewHolder(View itemView) {
        super(itemView);

    }
}
