/*
 * Exposes one shared Defaults built from DefaultsSource.DEFAULT when the class loads.
 */
package unnamed;

public abstract class Defaults4 {
   public static final Defaults defaultInstance = new Defaults(DefaultsSource.DEFAULT);
}
