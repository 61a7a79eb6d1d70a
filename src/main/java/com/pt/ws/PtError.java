/*
 * Carries the outcome of a web-service call as an HTTP-style status code, an error code string and
 * a free-text cause; the no-argument form stands for success.
 */
package com.pt.ws;

import java.io.Serializable;

public class PtError implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String EC_OK = "EC_NONE";
    public static final String EC_INVALID_PARAM = "EC_INVALID_PARAM";
    public static final String EC_NOT_FOUND = "EC_NOT_FOUND";
    public static final String EC_NOT_AUTHORIZED = "EC_NOT_AUTHORIZED";
    public static final String EC_CONSTRAINT_NOT_MET = "EC_CONSTRAINT_NOT_MET";
    public static final String EC_DUPLICATE = "EC_DUPLICATE_ENTITY";
    public static final String EC_INVALID_STATE = "EC_INAVLID_STATE";
    public static final String EC_FAIL = "EC_FAIL";

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("sc=");

        sb.append(statusCode);
        sb.append(",").append(error);
        if (cause != null)
            sb.append(",Cause=").append(cause);
        return sb.toString();
    }

    public Integer statusCode;
    public String error;
    public String cause;

    /**
     * Empty constructor
     */
    public PtError() {
        statusCode = 200;
        error = EC_OK;
        cause = "";
    }

    public PtError(Integer sc, String err, String cause) {
        statusCode = sc;
        error = err;
        this.cause = cause;
    }

}
