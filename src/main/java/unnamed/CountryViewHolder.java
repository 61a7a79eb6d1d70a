/*
 * Holds the flag image, country name and radio button of one country row, looked up by id once
 * when the holder is built so an adapter can rebind them without searching the row again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView flagImage;
    public final TextView countryName;
    public final RadioButton radioButton;

    public CountryViewHolder(View view) {
        super(view);
        this.flagImage = (ImageView) view.findViewById(com.jalvomex.eld.R.id.img_operation_country);
        this.countryName = (TextView) view.findViewById(com.jalvomex.eld.R.id.txt_operation_country_name);
        this.radioButton = (RadioButton) view.findViewById(com.jalvomex.eld.R.id.radio_button_operation_zone);
    }
}
