/*
 * Declares a final subclass of CtrlKeyEvents with no members of its own.
 */
package unnamed;

public final class DefaultBase extends CtrlKeyEvents {
}
