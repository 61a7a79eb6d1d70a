/*
 * Accessors for a config-key object and two result callbacks.
 */
package unnamed;

public interface ProviderSet {
    ConfigKeys getFirst();
    ResultCallback11 getSecond();
    ResultCallback11 getThird();
}
