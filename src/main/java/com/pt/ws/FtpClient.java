/*
 * Downloads a file named by an FTP URL, such as the ones CHFirmware builds, into memory with
 * Apache Commons Net. It connects to the URL's host and port, logs in with the URL's user info,
 * switches to binary mode and streams the file into a byte buffer. The PtError is preset to
 * failure and set to "EC_NONE" and 0 only after a complete retrieval. The finally block
 * disconnects the client if it is still connected and closes the buffer, whichever way the method
 * exits.
 */
package com.pt.ws;

import com.pt.TLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

public class FtpClient {

    public static final String TAG = "PT";

    public byte[] getFile(final String path, PtError error) {

        byte[] bytes = null;

        ByteArrayOutputStream outputStream = null;
        FTPClient client = null;

        error.error = "EC_FAIL";
        error.statusCode = -1;

        try {

            URL u = new URL(path);
            client = new FTPClient();

            // URL.getPort returns -1 when the URL names no port, so the standard FTP port is used
            // then.
            client.connect(u.getHost(), u.getPort() == -1 ? FTP.DEFAULT_PORT : u.getPort());

            //get username and password
            String userInfo = u.getUserInfo();
            // No user info logs in anonymously; a user without a password gets an empty one.
            if (userInfo == null) {
                userInfo = "anonymous";
            }
            // The appended ":" guarantees two elements, and limit -1 keeps trailing empty ones:
            // "u:p" gives [u, p, ""], "u" gives [u, ""], and anonymous gets an empty password.
            String[] auth = (userInfo + ":").split(":", -1);

            TLog.v(TAG,"UHT: FTP: "+ auth[0]);

            // A false result means the server refused the credentials; bytes is still null here.
            if (!client.login(auth[0], auth[1])) {
                client.disconnect();
                TLog.e(TAG, "FTP login failed");
                error.cause = "FTP login failed";
                return bytes;
            }

            final int oneMeg = 768 * 1000;
            // This only sets the starting capacity of 768,000 bytes; the buffer grows for larger
            // files.
            outputStream = new ByteArrayOutputStream(oneMeg);

            // Binary mode stops line-ending conversion from changing the file's bytes.
            client.setFileType(FTP.BINARY_FILE_TYPE);

            // getFile returns the path with any query string, e.g. "/a.bin".
            if (!client.retrieveFile(u.getFile(), outputStream)) {
                client.disconnect();
                TLog.e(TAG, "FTP file retrieval failed");
                error.cause = "FTP file retrieval failed";
                return bytes;
            }

            client.disconnect();

            error.error = "EC_NONE";
            error.statusCode = 0;
            bytes = outputStream.toByteArray();

        }catch (MalformedURLException ex){
            TLog.e(TAG, "MalformedURL Exception", ex.fillInStackTrace());
            error.cause = ex.getLocalizedMessage();
            return null;
        } catch (SocketException ex) {
            TLog.e(TAG, "Socket Exception", ex.fillInStackTrace());
            error.cause = ex.getLocalizedMessage();
            return null;
        } catch (IOException ex) {
            TLog.e(TAG, "IO Exception", ex.fillInStackTrace());
            error.cause = ex.getLocalizedMessage();
            return null;
        } finally {

            if (client != null && client.isConnected()) {
                try {
                    client.disconnect();
                } catch (IOException e) {
                    // ignore
                }
            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }

        return bytes;
    }
}
