package unnamed;

/**
 * A yes/no test on one item, the form WrapperDispatcher's driver-event filter implements.
 */
public interface ItemPredicate {
    boolean apply(Object item);
}
