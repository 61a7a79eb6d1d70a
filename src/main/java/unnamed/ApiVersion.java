/*
 * Enumerates two API versions, whose ordinals follow declaration order with VERSION_1 first.
 */
package unnamed;

public enum ApiVersion {
    VERSION_1,
    VERSION_2
}
