/*
 * Immutable record of one logged event: wall-clock and uptime timestamps, an optional event code,
 * compliance data, a source extension as bytes or JSON text, a timezone offset, network details
 * and experiment ids. Equality, hashing and text output all cover the same nine fields. The byte
 * array is compared and printed by content.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
    public final long eventTimeMs;
    /**
     * Boxed so it can be null; two null codes are equal to each other and a null code hashes as 0.
     */
    public final Integer eventCode;
    public final ComplianceData complianceData;
    public final long eventUptimeMs;
    /**
     * Stored as the array passed in, not a copy, so later changes to that array alter equals and
     * hashCode results.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;
    public final ExperimentIds experimentIds;

    public LogEvent(long eventTimeMs, Integer eventCode, ComplianceData complianceData, long eventUptimeMs, byte[] sourceExtension,
                    String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo,
                    ExperimentIds experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof LogEventBase) {
            // Any LogEventBase passed is cast to LogEvent, so the argument is expected to be a
            // LogEvent.
            LogEventBase logEventDropped = (LogEventBase) obj;
            LogEvent event = (LogEvent) logEventDropped;

            ExperimentIds experimentIds = event.experimentIds;
            NetworkConnectionInfo networkConnectionInfo = event.networkConnectionInfo;
            String s = event.sourceExtensionJsonProto3;
            ComplianceData complianceData = event.complianceData;
            Integer eventCode = event.eventCode;

            // Nullable fields treat two nulls as equal; sourceExtension uses Arrays.equals, which
            // compares bytes and accepts null arrays.
            return this.eventTimeMs == event.eventTimeMs && (this.eventCode == null ? eventCode == null : this.eventCode.equals(eventCode)) && (this.complianceData == null ? complianceData == null : this.complianceData.equals(complianceData)) && this.eventUptimeMs == event.eventUptimeMs &&
                    Arrays.equals(sourceExtension, logEventDropped instanceof LogEvent ? ((LogEvent) logEventDropped).sourceExtension : event.sourceExtension) && (this.sourceExtensionJsonProto3 == null ? s == null : this.sourceExtensionJsonProto3.equals(s)) && this.timezoneOffsetSeconds == event.timezoneOffsetSeconds && (this.networkConnectionInfo == null ? networkConnectionInfo == null : this.networkConnectionInfo.equals(networkConnectionInfo)) && (this.experimentIds == null ? experimentIds == null : this.experimentIds.equals(experimentIds));
        }

        return false;
    }

    @Override
    public final int hashCode() {
        long timeMs = eventTimeMs;
        int codeHash = eventCode == null ? 0 : eventCode.hashCode();
        // Each long is folded into an int by XORing its high and low halves; for example,
        // 4294967298 (high 1, low 2) folds to 3. Every field is then mixed in by multiplying by
        // 1000003 and XORing the next hash, with null fields counting as 0.
        int h1 = (((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003) ^ codeHash) * 1000003;

        ComplianceData complianceData = this.complianceData;

        int complianceHash = complianceData == null ? 0 : complianceData.hashCode();
        long uptimeMs = eventUptimeMs;
        int h2 = ((h1 ^ complianceHash) * 1000003) ^ ((int) (uptimeMs ^ (uptimeMs >>> 32)));
        int h3 = ((h2 * 1000003) ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String jsonProto3 = this.sourceExtensionJsonProto3;
        int jsonHash = jsonProto3 == null ? 0 : jsonProto3.hashCode();
        int h4 = h3 ^ jsonHash;
        int h5 = h4 * 1000003;
        long offsetSeconds = timezoneOffsetSeconds;
        return (((((h5 ^ ((int) (offsetSeconds ^ (offsetSeconds >>> 32)))) * 1000003) ^ (networkConnectionInfo == null ? 0 : networkConnectionInfo.hashCode())) * 1000003)) ^ (experimentIds != null ? experimentIds.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Bytes print as a bracketed decimal list through Arrays.toString rather than the array's
        // identity string.
        return "LogEvent{eventTimeMs=" + eventTimeMs + ", eventCode=" + eventCode + ", complianceData=" + complianceData + ", eventUptimeMs=" + eventUptimeMs + ", sourceExtension=" + Arrays.toString(sourceExtension) + ", sourceExtensionJsonProto3=" + sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + timezoneOffsetSeconds + ", networkConnectionInfo=" + networkConnectionInfo + ", experimentIds=" + experimentIds + "}";
    }
}
