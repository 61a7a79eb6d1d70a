package unnamed;

/**
 * State of the diagnostics log upload: nothing sent yet, an export in progress, or the outcome of
 * the last upload.
 */
public enum UploadStatus {
    NONE,
    PROGRESS,
    SUCCESS,
    FAILURE
}
