/*
 * Four load phases, from not started through started to finished or failed.
 */
package unnamed;

public enum LoadState {
    NONE,
    STARTED,
    FINISHED,
    FAILED
}
