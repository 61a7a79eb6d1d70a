/*
 * RecyclerView holder that shows an item's label and, when the item has one, its end time
 * formatted for the app language, the driver's time zone and a 12- or 24-hour clock. titleView and
 * dateView are not assigned by the constructor, so they must be set before bind is called.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimestampViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView dateView;

    public TimestampViewHolder(View containerView) {
        super(containerView);
    }

    public final void bind(PersistableState item) {
        titleView.setText(item.label);
        try {
            // Items without an end time clear the date view, so a recycled holder does not keep
            // the previous item's date.
            if (item.endTime != null) {
                Locale locale = Locale.forLanguageTag(AppSettings.language);
                final DateFormat dateFormat;
                // A 24-hour setting gives a time like 14:05; anything else gives 02:05 followed by
                // a locale-dependent AM/PM marker.
                if (AppSettings.driver.isGraphClockDisplay("24-hour"))
                    dateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm", locale);
                else
                    dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm a", locale);
                dateFormat.setTimeZone(AppSettings.driver.getTimeZone());

                // endTime is read as epoch milliseconds; in the Russian branch below, index 3 is
                // the month's first letter right after the dd- prefix, and dots are stripped from
                // everything after it.
                String formattedDate = dateFormat.format(new Date(item.endTime));
                // Russian month abbreviations: capitalize the month and drop the dots
                if (locale.getLanguage().equalsIgnoreCase("RU"))
                    formattedDate = formattedDate.substring(0, 3) + formattedDate.substring(3, 4).toUpperCase() + formattedDate.substring(4).replaceAll("\\.", "");
                dateView.setText(formattedDate);
            } else {
                dateView.setText("");
            }
        } catch (Exception ex) {
            // A failure while formatting is logged and leaves dateView unchanged.
            FanOutLogTree.log(ex);
        }
    }
}
