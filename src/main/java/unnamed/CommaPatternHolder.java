package unnamed;

import java.util.regex.Pattern;

public abstract class CommaPatternHolder {

    /**
     * Always 0.
     */
    public static final int NONE;

    static {
        NONE = 0;
        // The compiled pattern is not kept
        Pattern.compile(",");
    }

}
