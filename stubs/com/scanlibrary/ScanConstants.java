/*
 * Stand-in for the document scanner library "com.scanlibrary" (no registry serves it): the
 * extra names its callers use to start the scanner and read its result.
 */
package com.scanlibrary;

public final class ScanConstants {
    /** Extra telling the scanner where the picture comes from. */
    public static final String OPEN_INTENT_PREFERENCE = "selectContent";
    /** Take the picture with the camera. */
    public static final int OPEN_CAMERA = 4;
    /** Pick the picture from the gallery. */
    public static final int OPEN_MEDIA = 5;
    /** Result extra: the Uri of the scanned page. */
    public static final String SCANNED_RESULT = "scannedResult";

    private ScanConstants() {
    }
}
