/*
 * Holds one ResultState reference, set once at construction.
 */
package unnamed;

public final class ResultHolder2 {
    public final ResultState source;

    public ResultHolder2(ResultState source) {
        this.source = source;
    }
}
