/*
 * Read access to a configuration: lookup by key or position, size, availability, emptiness and
 * entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ConfigReader {
    List getList();

    String getString(String str);

    String getStringAt(int position);

    int size();

    boolean isAvailable();

    ArrayList getEntries();

    boolean isEmpty();
}
