/*
 * Index-out-of-bounds exception that carries only a caller-supplied message.
 */
package unnamed;

public final class BoundsViolationException extends IndexOutOfBoundsException {
    public BoundsViolationException(String message) {
        super(message);
    }
}
