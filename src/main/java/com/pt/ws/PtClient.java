/*
 * Sends HTTP requests to a telemetry web service and returns the status and body as a PtResponse,
 * or null when an I/O error occurs. get and the three-argument post build the URL from the service
 * root, then "device-api", then "dev" or "prod" depending on Sdk dev mode, then the resource, and
 * they send the API key in an x-api-key header. put and post(Uri, String) take their path or full
 * address from the caller instead. Every request opens a new HttpURLConnection, stores it in
 * mConnection and disconnects it in a finally block before the method returns.
 */
package com.pt.ws;

import android.net.Uri;

import com.pt.TLog;
import com.pt.sdk.Configuration;
import com.pt.sdk.Sdk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PtClient {

    public static final String TAG = "WS";

    /**
     * Key given to ParamsBuilder; only get and the three-argument post send it, as the x-api-key
     * header.
     */
    private final String mApiKey;

    /**
     * Each request method sets this afresh before use and disconnects it when that method ends, so
     * no open connection is carried from one call to the next.
     */
    HttpURLConnection mConnection;

    public static final String HOST = "api.device-telemetry.example";

    public static final String SCHEME = "https";

    /**
     * The service address is the SDK setting "service.url" (scheme and authority, e.g.
     * "http://127.0.0.1:8080"); SCHEME and HOST are its value when it is not set.
     */
    static Uri serviceUrl() {
        String url = Configuration.mStringProps.get(Configuration.PROP_SERVICE_URL);
        return Uri.parse((url == null || url.isEmpty()) ? SCHEME + "://" + HOST : url);
    }

    static String scheme() {
        return serviceUrl().getScheme();
    }

    static String host() {
        return serviceUrl().getEncodedAuthority();
    }

    public static final String DEV_STAGE = "dev";
    public static final String PROD_STAGE = "prod";
    public static final String TRIAL_STAGE = "trial";
    public static final String DIAG_API_NAME = "diags-api";
    public static final String API_NAME = "device-api";


    public PtResponse get(String resource, String qParams) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(scheme()).encodedAuthority(host());
        builder.appendPath(API_NAME);
        // isDevMode is read on every call, so switching modes changes the stage of the next
        // request without a new client.
        if (Sdk.getInstance().isDevMode())
            builder.appendPath(DEV_STAGE);
        else {
            builder.appendPath(PROD_STAGE);
        }
        builder.appendPath(resource);
        // qParams goes in as already encoded text, so the caller must percent-escape any reserved
        // characters in it.
        builder.encodedQuery(qParams);
        Uri uri = builder.build();
        BufferedReader reader = null;
        try {
            URL url = new URL(uri.toString());
            mConnection = (HttpURLConnection) url.openConnection();

            mConnection.setRequestMethod("GET");
            mConnection.setRequestProperty("x-api-key", mApiKey);
            mConnection.setRequestProperty("Content-Type", "application/json");
            TLog.d(TAG, "GET " + uri.toString());
            mConnection.connect();
            int status = mConnection.getResponseCode();
            TLog.d(TAG, "STATUS: " + status);

            switch (status) {
                case 200://OK
                case 400://Bad request
                    // Only 200 and 400 carry a body back. 200 reads the normal input stream, while
                    // 400 is not below 400 and so reads the error stream; that stream can be null
                    // when the server sent nothing, which gives an empty body.
                    InputStream inputStream = status < 400 ? mConnection.getInputStream() : mConnection.getErrorStream();
                    if (inputStream == null) {
                        return new PtResponse(status, "");
                    }
                    StringBuffer buffer = new StringBuffer();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Every line, including the last, gets a trailing newline, so a one-line
                        // body "{}" comes back as "{}\n".
                        buffer.append(line).append("\n");
                    }
                    return new PtResponse(status, buffer.toString());
                default:
                    // Any other status, such as 404 or 500, returns its code with an empty body,
                    // and the stream is never read.
                    return new PtResponse(status, "");
            }

        }
        catch (IOException e) {
            // A malformed URL or a failed connect or read lands here; it is only logged, and the
            // method falls through to return null.
            TLog.w("PT", "", e.fillInStackTrace());
        } finally {
            // This runs after the return value is built, so the body is fully read before the
            // connection is dropped.
            if (mConnection != null) {
                mConnection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {

                }
            }
        }
        return null;
    }

    /**
     * Uses the same URL rules and status handling as get, but writes body into the request as
     * UTF-8 JSON.
     */
    public PtResponse post(String resource, String qParams, String body) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(scheme()).encodedAuthority(host());
        builder.appendPath(API_NAME);
        if (Sdk.getInstance().isDevMode())
            builder.appendPath(DEV_STAGE);
        else {
            builder.appendPath(PROD_STAGE);
        }
        builder.appendPath(resource);
        builder.encodedQuery(qParams);
        Uri uri = builder.build();
        BufferedReader reader = null;
        try {
            URL url = new URL(uri.toString());
            mConnection = (HttpURLConnection) url.openConnection();

            mConnection.setRequestMethod("POST");
            mConnection.setRequestProperty("x-api-key", mApiKey);
            mConnection.setRequestProperty("Content-Type", "application/json");
            mConnection.setDoInput(true);
            mConnection.setDoOutput(true);
            TLog.d(TAG, "POST " + uri.toString());
            TLog.d(TAG, "Body " + body);
            mConnection.connect();

            // The body must be written and its stream closed before getResponseCode, which
            // completes the request and reads the reply. setDoOutput(true) above is what allows
            // getOutputStream to be called.
            OutputStream os = mConnection.getOutputStream();
            os.write(body.getBytes("UTF-8"));
            os.close();

            int status = mConnection.getResponseCode();
            TLog.d(TAG, "STATUS: " + status);

            switch (status) {
                case 200://OK
                case 400://Bad request
                    InputStream inputStream = status < 400 ? mConnection.getInputStream() : mConnection.getErrorStream();
                    if (inputStream == null)
                        return new PtResponse(status, "");
                    StringBuffer buffer = new StringBuffer();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        buffer.append(line).append("\n");
                    }
                    return new PtResponse(200, buffer.toString());
                default:
                    return new PtResponse(status, "");
            }

        }
        catch (IOException e) {
            TLog.w("PT", "", e.fillInStackTrace());
        } finally {
            if (mConnection != null) {
                mConnection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {

                }
            }
        }
        return null;
    }

    /**
     * Builds the URL from service, resource and pathTerm, with no API-name or stage segments and
     * no API key header. The body is sent as UTF-8 with Content-Type application/text.
     */
    public PtResponse put(String service, String resource, String pathTerm, String qParams, String body) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(scheme()).encodedAuthority(host());
        builder.appendPath(service);
        builder.appendPath(resource);
        // pathTerm is taken as already encoded, so any slashes in it add further path segments;
        // for example, "a/b" gives .../service/resource/a/b.
        builder.appendEncodedPath(pathTerm);
        Uri uri = builder.build();
        BufferedReader reader = null;
        try {
            URL url = new URL(uri.toString());
            mConnection = (HttpURLConnection) url.openConnection();

            mConnection.setRequestMethod("PUT");
            mConnection.setRequestProperty("Content-Type", "application/text");
            mConnection.setDoInput(true);
            mConnection.setDoOutput(true);
            TLog.d(TAG, "PUT " + uri.toString());
            TLog.d(TAG, "Body " + body);
            mConnection.connect();

            OutputStream os = mConnection.getOutputStream();
            os.write(body.getBytes("UTF-8"));
            os.close();

            int status = mConnection.getResponseCode();
            TLog.d(TAG, "STATUS: " + status);

            switch (status) {
                case 200://OK
                case 400://Bad request
                    InputStream inputStream = status < 400 ? mConnection.getInputStream() : mConnection.getErrorStream();
                    if (inputStream == null)
                        return new PtResponse(status, "");
                    StringBuffer buffer = new StringBuffer();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Unlike get and post, this joins lines with no separator, so a two-line
                        // reply "a" and "b" becomes "ab".
                        buffer.append(line);
                    }
                    return new PtResponse(200, buffer.toString());
                default:
                    return new PtResponse(status, "");
            }

        }
        catch (IOException e) {
            TLog.w("PT", "", e.fillInStackTrace());
        } finally {
            if (mConnection != null) {
                mConnection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {

                }
            }
        }
        return null;
    }

    /**
     * Instances come only from ParamsBuilder.build, which hands over the API key.
     */
    private PtClient(final ParamsBuilder params) {
        mApiKey = params.mApiKey;
    }

    /**
     * Holds the API key until build is called; each build call returns a new PtClient with the key
     * as it stands at that moment.
     */
    public static class ParamsBuilder {
        protected String mApiKey;

        public ParamsBuilder(String apiKey) {
            mApiKey = apiKey;
        }

        public PtClient build() {
            return new PtClient(this);
        }
    }

    /**
     * Posts JSON to a full address given by the caller and bypasses service.url, the stage path
     * and the API key header. Status handling matches the other post.
     */
    public PtResponse post(Uri uri, String body) {
        BufferedReader reader = null;
        try {
            URL url = new URL(uri.toString());
            mConnection = (HttpURLConnection) url.openConnection();

            mConnection.setRequestMethod("POST");
            mConnection.setRequestProperty("Content-Type", "application/json");
            mConnection.setDoInput(true);
            mConnection.setDoOutput(true);
            TLog.d(TAG, "POST " + uri.toString());
            TLog.d(TAG, "Body " + body);
            mConnection.connect();

            OutputStream os = mConnection.getOutputStream();
            os.write(body.getBytes("UTF-8"));
            os.close();

            int status = mConnection.getResponseCode();
            TLog.d(TAG, "STATUS: " + status);

            switch (status) {
                case 200://OK
                case 400://Bad request
                    InputStream inputStream = status < 400 ? mConnection.getInputStream() : mConnection.getErrorStream();
                    if (inputStream == null)
                        return new PtResponse(status, "");
                    StringBuffer buffer = new StringBuffer();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        buffer.append(line).append("\n");
                    }
                    return new PtResponse(200, buffer.toString());
                default:
                    return new PtResponse(status, "");
            }

        }
        catch (IOException e) {
            TLog.w("PT", "", e.fillInStackTrace());
        } finally {
            if (mConnection != null) {
                mConnection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {

                }
            }
        }
        return null;
    }

}
