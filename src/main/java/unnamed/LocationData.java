package unnamed;

import android.net.Uri;

import java.util.ArrayList;

/**
 * What the photo picker reports to its host: the action ("take photo", "one photo chosen",
 * "multiple photo chosen"), a single photo, and the chosen photos.
 */
public final class LocationData {
    public final String action;
    public final Uri photo;
    public final ArrayList items;

    public LocationData(String action, Uri photo, ArrayList items) {
        this.action = action;
        this.photo = photo;
        this.items = items;
    }
}
