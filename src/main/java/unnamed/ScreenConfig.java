/*
 * Plain mutable holder for a name, two lists and a CharSet of metadata.
 */
package unnamed;

import java.util.List;

public final class ScreenConfig {
    public String name;
    public List items;
    public List sections;
    public CharSet metadata;
}
