package eld.jalvomex.backendapi.apiinterfaces.unidentifiedapiinterface;

import java.util.List;
import java.util.Map;

import unnamed.Intrinsics;
import unnamed.JsonKey;

/**
 * Result split into ids in success and a failure map from id to text. Either field may be null,
 * since the constructor does not check them.
 */
public final class UnidentifiedRecords$AssumeRejectForCanadaResponse {
    @JsonKey("success")
    private final List<Long> success;
    @JsonKey("failure")
    private final Map<Long, String> failure;

    public UnidentifiedRecords$AssumeRejectForCanadaResponse(List<Long> success, Map<Long, String> failure) {
        this.success = success;
        this.failure = failure;
    }

    public final Map getFailure() {
        return this.failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof UnidentifiedRecords$AssumeRejectForCanadaResponse
                    ? Intrinsics.h(this.success, ((UnidentifiedRecords$AssumeRejectForCanadaResponse) other).success)
                            && Intrinsics.h(this.failure, ((UnidentifiedRecords$AssumeRejectForCanadaResponse) other).failure)
                    : false;
        }
    }

    @Override
    public final int hashCode() {
        List<Long> success = this.success;
        // A null field contributes 0, so a null list and an empty list hash differently. An empty
        // list hashes to 1 and an empty map to 0.
        int failureHash = 0;
        int successHash;
        if (success == null) {
            successHash = 0;
        } else {
            successHash = success.hashCode();
        }

        Map<Long, String> failure = this.failure;
        if (failure != null) {
            failureHash = failure.hashCode();
        }

        // For example, both fields null gives 0*31+0 = 0.
        return successHash * 31 + failureHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AssumeRejectForCanadaResponse(success=");
        builder.append(this.success);
        builder.append(", failure=");
        builder.append(this.failure);
        builder.append(")");
        return builder.toString();
    }

}
