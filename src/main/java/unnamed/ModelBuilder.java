/*
 * Declares one method that produces a TrackerBoxInfo each time it is called.
 */
package unnamed;

public interface ModelBuilder {

   TrackerBoxInfo build();
}
