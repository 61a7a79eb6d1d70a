/*
 * Checked exception that carries the id of a camera missing from the device, with the triggering
 * IllegalArgumentException as its cause.
 */
package unnamed;

public final class CameraMissingException extends Exception {
    public final int cameraId;

    public CameraMissingException(int cameraId, IllegalArgumentException e) {
        super("Expected camera missing from device.", e);
        this.cameraId = cameraId;
    }
}
