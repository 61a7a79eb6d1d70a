/*
 * Single-method interface that computes a long from a group index and a ValueInput.
 */
package unnamed;

public interface ValueProvider {
    long calculate(int groupIndex, ValueInput input);
}
