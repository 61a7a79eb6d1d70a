/*
 * Holds two shared static instances, built with the arguments 29 and 0.
 */
package unnamed;

public abstract class Defaults6 {
    public static final FileNameKt DEFAULT_POOL = new FileNameKt(29);
    public static final EldEventMapper EMPTY_POOL = new EldEventMapper(0);
}
