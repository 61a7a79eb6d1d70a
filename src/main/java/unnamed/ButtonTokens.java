package unnamed;

/**
 * Holds two shared style tokens, regular and bold, each built once at class load with its own
 * fixed key and the false flag.
 */
public abstract class ButtonTokens {

    public static final ComposableContent4 boldToken;
    public static final ComposableContent4 regularToken;

    static {
        ButtonStyle buttonStyle = ButtonStyle.REGULAR;
        regularToken = new ComposableContent4(-1415512567, buttonStyle, false);
        ButtonStyle buttonStyle2 = ButtonStyle.BOLD;
        boldToken = new ComposableContent4(569407331, buttonStyle2, false);
    }
}
