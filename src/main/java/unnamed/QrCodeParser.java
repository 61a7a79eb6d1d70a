package unnamed;

/**
 * Reads the tracker's serial number from the text of its scanned QR code (the add-truck screen's
 * device field). As on the connect-truck screen's scan (ResultHandler kind 7), the code's text is
 * the serial number itself; surrounding white space is dropped. Text with no serial number throws,
 * so the caller reports that the data could not be read.
 */
public final class QrCodeParser {
    private QrCodeParser() {
    }

    public static String parseQrCode(String contents) {
        String serial = contents.trim();
        if (serial.isEmpty()) {
            throw new IllegalArgumentException("The QR code holds no serial number.");
        }
        return serial;
    }
}
