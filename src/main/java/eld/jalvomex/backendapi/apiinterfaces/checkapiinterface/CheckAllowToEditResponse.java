/*
 * Holds the server's answer on whether an edit session is open and when it began. Gson fills both
 * fields by their serialized names, and value-based equals, hashCode and toString let two answers
 * be compared.
 */
package eld.jalvomex.backendapi.apiinterfaces.checkapiinterface;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CheckAllowToEditResponse {
    @Expose
    @SerializedName("isSessionIsOpened")
    private boolean isSessionIsOpened;

    @Expose
    @SerializedName("sessionStartedAt")
    private long sessionStartedAt;

    public final long getSessionStartedAt() {
        return this.sessionStartedAt;
    }

    /**
     * Returns false both when the flag was sent as false and when it was missing from the
     * response, because the field starts as false.
     */
    public final boolean isSessionIsOpened() {
        return this.isSessionIsOpened;
    }

    /**
     * Mask 3 sets both low bits, so the delegating constructor drops the passed values and uses
     * false and 0L.
     */
    public CheckAllowToEditResponse() {
        this(false, 0L, 3, null);
    }

    @Override
    public int hashCode() {
        // Uses the same constants as Boolean.hashCode, then folds the 64-bit time into 32 bits as
        // Long.hashCode does; both fields are covered, matching equals.
        int result = isSessionIsOpened ? 1231 : 1237;
        long temp = sessionStartedAt;
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public CheckAllowToEditResponse(boolean isSessionIsOpened, long sessionStartedAt) {
        this.isSessionIsOpened = isSessionIsOpened;
        this.sessionStartedAt = sessionStartedAt;
    }

    // Default-arguments constructor: bits in mask select which values fall back to defaults
    public CheckAllowToEditResponse(boolean isSessionIsOpened, long sessionStartedAt, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : isSessionIsOpened, (mask & 2) != 0 ? 0L : sessionStartedAt);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CheckAllowToEditResponse)) return false;
        CheckAllowToEditResponse other = (CheckAllowToEditResponse) obj;
        if (isSessionIsOpened != other.isSessionIsOpened) return false;
        return sessionStartedAt == other.sessionStartedAt;
    }

    @Override
    public String toString() {
        return "CheckAllowToEditResponse(isSessionIsOpened=" + isSessionIsOpened + ", sessionStartedAt=" + sessionStartedAt + ")";
    }
}
