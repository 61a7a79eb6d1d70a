/*
 * Immutable request body carrying the ids of up to two drivers and two token strings for each.
 * toString, hashCode and equals all cover the same six fields. Two requests with equal values
 * therefore compare and hash alike, so they behave consistently as map keys or set members.
 */
package eld.jalvomex.backendapi.apiinterfaces.queueapiinterface;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SyncWithServerRequest {

    @SerializedName("driverId1")
    private final Long driverId1;

    @SerializedName("driverId2")
    private final Long driverId2;

    @SerializedName("driver1Token")
    private final String driver1Token;

    @SerializedName("driver1ConsumerToken")
    private final String driver1ConsumerToken;

    @SerializedName("driver2Token")
    private final String driver2Token;

    @SerializedName("driver2ConsumerToken")
    private final String driver2ConsumerToken;

    /**
     * Stores each argument as given, and any of them may be null.
     */
    public SyncWithServerRequest(Long driverId1, Long driverId2, String driver1Token, String driver1ConsumerToken, String driver2Token, String driver2ConsumerToken) {
        this.driverId1 = driverId1;
        this.driverId2 = driverId2;
        this.driver1Token = driver1Token;
        this.driver1ConsumerToken = driver1ConsumerToken;
        this.driver2Token = driver2Token;
        this.driver2ConsumerToken = driver2ConsumerToken;
    }

    @Override
    public final String toString() {
        Long driverId1 = this.driverId1;
        Long driverId2 = this.driverId2;
        String driver1Token = this.driver1Token;
        String driver1ConsumerToken = this.driver1ConsumerToken;
        String driver2Token = this.driver2Token;
        String driver2ConsumerToken = this.driver2ConsumerToken;
        return "SyncWithServerRequest(driverId1=" + driverId1 + ", driverId2=" + driverId2 + ", driver1Token=" + driver1Token + ", driver1ConsumerToken=" + driver1ConsumerToken + ", driver2Token=" + driver2Token + ", driver2ConsumerToken=" + driver2ConsumerToken + ")";
    }

    @Override
    public final int hashCode() {
        Long driverId1 = this.driverId1;
        // Folds the six fields in declaration order with a multiplier of 31, and a null field adds
        // 0. If only driverId1 is set to 1L, its hash of 1 is multiplied by 31 five times, giving
        // 28629151; with every field null the result is 0. Int overflow for large values simply
        // wraps around.
        int hash = (driverId1 == null ? 0 : driverId1.hashCode()) * 31;
        Long driverId2 = this.driverId2;
        int hash2 = (hash + (driverId2 == null ? 0 : driverId2.hashCode())) * 31;
        String driver1Token = this.driver1Token;
        int hash3 = (hash2 + (driver1Token == null ? 0 : driver1Token.hashCode())) * 31;
        String driver1ConsumerToken = this.driver1ConsumerToken;
        int hash4 = (hash3 + (driver1ConsumerToken == null ? 0 : driver1ConsumerToken.hashCode())) * 31;
        String driver2Token = this.driver2Token;
        int hash5 = (hash4 + (driver2Token == null ? 0 : driver2Token.hashCode())) * 31;
        String driver2ConsumerToken = this.driver2ConsumerToken;
        return hash5 + (driver2ConsumerToken != null ? driver2ConsumerToken.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof matches only SyncWithServerRequest itself, which keeps
        // equals symmetric.
        if (!(obj instanceof SyncWithServerRequest)) {
            return false;
        }
        SyncWithServerRequest request = (SyncWithServerRequest) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so fields are
        // compared by value; the chain stops at the first mismatch.
        return Intrinsics.areEqual(this.driverId1, request.driverId1) && Intrinsics.areEqual(this.driverId2, request.driverId2) && Intrinsics.areEqual(this.driver1Token, request.driver1Token) && Intrinsics.areEqual(this.driver1ConsumerToken, request.driver1ConsumerToken) && Intrinsics.areEqual(this.driver2Token, request.driver2Token) && Intrinsics.areEqual(this.driver2ConsumerToken, request.driver2ConsumerToken);
    }
}
