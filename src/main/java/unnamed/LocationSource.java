package unnamed;

/**
 * A record that names the place where it was made.
 */
public interface LocationSource {

    String getEventLocation();

    boolean hasSameLocation(LocationSource other);
}
