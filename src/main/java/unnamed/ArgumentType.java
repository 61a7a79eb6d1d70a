/*
 * An enum of two argument kinds, Params and Options.
 */
package unnamed;

public enum ArgumentType {
    Params,
    Options;
}
