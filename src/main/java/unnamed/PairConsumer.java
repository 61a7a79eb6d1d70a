/*
 * Callback that receives a pair and a result, both as Object.
 */
package unnamed;

public interface PairConsumer {
    void accept(Object pair, Object result);
}
