package unnamed;

/**
 * Signal the tracker posts when the device firmware update may start: an update is available and
 * the current event has lasted long enough.
 */
public final class FirmwareUpdateRequest {
}
