/*
 * Two choices: launch an initial refresh, or skip it.
 */
package unnamed;

public enum RefreshMode {
    LAUNCH_INITIAL_REFRESH,
    SKIP_INITIAL_REFRESH
}
