/*
 * Declares a Subscription2 that can also report an integer count.
 */
package unnamed;

public interface CountedItem extends Subscription2 {

    int count();
}
