package unnamed;

/**
 * State of the diagnostics log upload: nothing sent yet, or the outcome of the last upload.
 */
public enum UploadStatus {
    NONE,
    SUCCESS,
    FAILURE
}
