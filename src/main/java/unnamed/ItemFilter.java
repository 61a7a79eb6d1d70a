/*
 * Single-method predicate deciding whether a MenuItemImpl is accepted.
 */
package unnamed;

public interface ItemFilter {

    boolean matches(MenuItemImpl item);
}
