/*
 * Function type with four untyped arguments and an untyped result, extending Subscription2.
 */
package unnamed;

public interface QuadFunction extends Subscription2 {

    Object invoke(Object p1, Object p2, Object p3, Object p4);

}
