/*
 * Two environments, each tagged with an int code: Production is 1 and Test is 3.
 */
package unnamed;

public enum Environment2 {
    Production(1),
    Test(3);

    public final int code;

    private Environment2(int code) {
        this.code = code;
    }
}
