package unnamed;

/**
 * The piece of DefaultValues that came from the first commit's DefaultValues.2.java, moved out:
 * its DEFAULT_VALUE is read by no code, and the DefaultSlot its static block creates exists
 * nowhere in the tree or the served libraries. Kept out of the build.
 */
final class DefaultValuesUnreached {
    public static final int DEFAULT_VALUE = 0;


    static {
        // Created once when the class is first loaded.
        new DefaultSlot(0);
    }
}
