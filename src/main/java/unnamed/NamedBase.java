/*
 * Abstract ImageTypeParser subtype that holds a name fixed at construction.
 */
package unnamed;

public abstract class NamedBase extends ImageTypeParser {
    public final String name;

    public NamedBase(String name) {
        this.name = name;
        super();
    }
}
