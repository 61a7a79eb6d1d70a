/*
 * Declares getters for a boxed Integer and a boxed Long.
 */
package unnamed;

public interface ValueProvider2 {

    Integer getIntValue();

    Long getLongValue();

}
