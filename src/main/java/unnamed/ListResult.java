package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list answer of the backend ({"items": [...]}), as the truck list screen reads it from its state.
 */
public final class ListResult {
    public ArrayList items;

    public final List getItems() {
        return this.items;
    }
}
