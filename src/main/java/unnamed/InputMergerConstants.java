/*
 * Holds the logger tag for InputMerger, built once by Logger4.tagWithPrefix.
 */
package unnamed;

public abstract class InputMergerConstants {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger4.tagWithPrefix("InputMerger");
        TAG = tagWithPrefix;
    }
}
