/*
 * Gives BaseHolder a concrete final subclass that adds no members.
 */
package unnamed;

public final class EmptyBaseHolder extends BaseHolder {}
