package unnamed;

import java.util.ArrayList;

/** A saved copy of a list's rows (the data-transfer screen's events rows). */
public final class ParcelableList {
    public ArrayList items;

    public ParcelableList(ArrayList items) {
        this.items = items;
    }
}
