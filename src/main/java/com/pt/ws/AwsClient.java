/*
 * Downloads a resource with an HTTP GET and returns its body as a byte array, reporting the
 * outcome through the caller's PtError. The error is preset to failure, and only a body read to
 * the end switches it to "EC_NONE" and 0. When the server states a content length, the body is
 * copied into an array of exactly that size, and more bytes than declared abort the call. When no
 * length is given, the body is collected in a growing buffer instead. The connection is kept in a
 * field and disconnected in the finally block on every exit path.
 */
package com.pt.ws;

import com.pt.TLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AwsClient {

    private static final int BUFFER_SIZE = 4 * 1024;
    HttpURLConnection mConnection;

    public byte[] getFile(final String name, PtError error) {

        byte[] bytes = null;
        int myBytesRead, myBytesToRead, myTotalBytesRead;

        InputStream is = null;

        // Failure is the default, so each early return and each caught IOException leaves these
        // values in place.
        error.error = "EC_FAIL";
        error.statusCode = -1;

        try {

            // The scheme is the device web services' (the SDK setting "service.url"), https when unset.
            final URL url = new URL(PtClient.scheme() + "://" + name);
            TLog.d("PT", "GET: " + url.toString());

            mConnection = (HttpURLConnection) url.openConnection();
            mConnection.setRequestMethod("GET");
            mConnection.connect();

            is = mConnection.getInputStream();

            if (null == is) {
                TLog.e("PT", "No input stream");
                error.cause = "No input stream";
                return null;

            } else {

                // getContentLength returns -1 when the response has no usable length header, which
                // selects the unsized path below.
                myBytesToRead = mConnection.getContentLength();
                Integer content_length = myBytesToRead;
                TLog.d("PT", "Response: " + mConnection.getResponseCode() + ", content-length:" + content_length);
                byte[] buffer = new byte[BUFFER_SIZE];

                myBytesRead = myTotalBytesRead = 0;
                // Math.max keeps the size non-negative: with -1 the array is empty and only the
                // unsized buffer is filled.
                bytes = new byte[Math.max(myBytesToRead, 0)];
                // Content length is unknown (e.g. chunked transfer): collect the body as it arrives.
                ByteArrayOutputStream unsized = myBytesToRead < 0 ? new ByteArrayOutputStream() : null;

                // Each chunk holds at most 4096 bytes; for a declared length of 10000, reads of
                // 4096, 4096 and 1808 land at offsets 0, 4096 and 8192.
                while ((myBytesRead = is.read(buffer)) != -1) {

                    myTotalBytesRead += myBytesRead;

                    if (null != unsized) {
                        unsized.write(buffer, 0, myBytesRead);
                    } else if (myTotalBytesRead > myBytesToRead) {
                        TLog.e("PT", "Overflow: " + myTotalBytesRead + " greater than " + content_length);
                        error.cause = "i/o error";
                        return null;

                    } else {
                        // Subtracting this chunk from the running total gives where it starts,
                        // because the total was already advanced above.
                        System.arraycopy(buffer, 0, bytes, myTotalBytesRead - myBytesRead, myBytesRead);
                    }
                }

                if (null != unsized) {
                    bytes = unsized.toByteArray();
                }

                error.error = "EC_NONE";
                error.statusCode = 0;
                is.close();
            }

        } catch (IOException ex) {
            TLog.e("PT", "IO Exception", ex.fillInStackTrace());
            error.cause = ex.getLocalizedMessage();
            return null;
        } finally {
            // This runs after the early returns too, so no path leaves the connection open.
            if (null != mConnection) {
                mConnection.disconnect();
            }
        }

        return bytes;
    }
}
