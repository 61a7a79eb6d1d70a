package unnamed;

/**
 * Holds one shared spinner style token built once at class load.
 */
public abstract class ProgressTokens {

    public static final ComposableContent4 spinnerStyle;

    static {
        spinnerStyle = new ComposableContent4(-1029003705, ProgressStyle.SPINNER, false);
    }
}
