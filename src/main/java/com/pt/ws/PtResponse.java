package com.pt.ws;

/**
 * A web service answer: the HTTP status and the body text.
 */
public class PtResponse {
    public final int mStatusCode;
    public final String mJson;

    public PtResponse(int statusCode, String json) {
        mStatusCode = statusCode;
        mJson = json;
    }
}
