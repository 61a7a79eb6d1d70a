/*
 * Builds defaultTextStyle once when the class loads, by wrapping ContentLambda.SECONDARY in a
 * ComposableContent4 with a fixed key.
 */
package unnamed;

public abstract class IconContentLambdas {
    public static final ComposableContent4 defaultTextStyle;

    static {
        final ContentLambda fl1 = ContentLambda.PRIMARY;
        new ComposableContent4(-636475396, fl1, false);
        final ContentLambda fl2 = ContentLambda.SECONDARY;
        defaultTextStyle = new ComposableContent4(-771938130, fl2, false);
    }

}
