/*
 * Immutable session value made of a generator, an identifier, an optional quality-session id, a
 * start time and optional end time, a crash flag, app info, optional user, OS, device and event
 * data, and a generator type. toBuilder copies each of the twelve fields into a SessionBuilder so
 * an edited copy can be built. equals, hashCode and toString cover the same twelve fields in the
 * same order, so equal sessions hash alike.
 */
package unnamed;

import java.util.List;

public final class Session3 extends SessionBase {

    /**
     * generator, identifier and app are dereferenced without null checks in equals and hashCode,
     * so all three must be non-null.
     */
    public final String generator;
    public final String identifier;
    public final String appQualitySessionId;
    public final long startedAt;
    /**
     * Boxed so that a missing end time can be null; it is compared with equals rather than ==.
     */
    public final Long endedAt;
    public final boolean crashed;
    public final AppInfo app;
    public final UserBase user;
    public final OsInfo os;
    public final DeviceInfo device;
    public final List events;
    public final int generatorType;

    /**
     * Stores each argument as given with no checks or copying, so the caller's events list is
     * shared by reference.
     */
    public Session3(
            String generator,
            String identifier,
            String appQualitySessionId,
            long startedAt,
            Long endedAt,
            boolean crashed,
            AppInfo app,
            UserBase user,
            OsInfo os,
            DeviceInfo device,
            List events,
            int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }

    @Override
    public final SessionBuilder toBuilder() {
        // Shares the same field references, so the events list is shared between this session and
        // the builder.
        SessionBuilder b = new SessionBuilder();
        b.generator = generator;
        b.identifier = identifier;
        b.appQualitySessionId = appQualitySessionId;
        b.startedAt = startedAt;
        b.endedAt = endedAt;
        b.crashed = crashed;
        b.app = app;
        b.user = user;
        b.os = os;
        b.device = device;
        b.events = events;
        b.generatorType = generatorType;
        b.initBits = 7;
        return b;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SessionBase) {
            Session3 that = (Session3) (SessionBase) o;
            // Each nullable field matches only when both sides are null or equals holds; for
            // example, endedAt null against 5L is unequal.
            return this.generator.equals(that.generator)
                    && this.identifier.equals(that.identifier)
                    && (this.appQualitySessionId == null
                    ? that.appQualitySessionId == null
                    : this.appQualitySessionId.equals(that.appQualitySessionId))
                    && this.startedAt == that.startedAt
                    && (this.endedAt == null ? that.endedAt == null : this.endedAt.equals(that.endedAt))
                    && this.crashed == that.crashed
                    && this.app.equals(that.app)
                    && (this.user == null ? that.user == null : this.user.equals(that.user))
                    && (this.os == null ? that.os == null : this.os.equals(that.os))
                    && (this.device == null ? that.device == null : this.device.equals(that.device))
                    && (this.events == null ? that.events == null : this.events.equals(that.events))
                    && this.generatorType == that.generatorType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        // Each step multiplies by 1000003 and then XORs in the next field's hash, and a null field
        // adds 0.
        h$ *= 1000003;
        h$ ^= this.generator.hashCode();
        h$ *= 1000003;
        h$ ^= this.identifier.hashCode();
        h$ *= 1000003;
        h$ ^= (this.appQualitySessionId == null) ? 0 : this.appQualitySessionId.hashCode();
        h$ *= 1000003;
        // Folds the 64-bit start time as its high half XOR its low half, the same value
        // Long.hashCode gives.
        h$ ^= (int) (this.startedAt ^ (this.startedAt >>> 32));
        h$ *= 1000003;
        h$ ^= (this.endedAt == null) ? 0 : this.endedAt.hashCode();
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h$ ^= this.crashed ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.app.hashCode();
        h$ *= 1000003;
        h$ ^= (this.user == null) ? 0 : this.user.hashCode();
        h$ *= 1000003;
        h$ ^= (this.os == null) ? 0 : this.os.hashCode();
        h$ *= 1000003;
        h$ ^= (this.device == null) ? 0 : this.device.hashCode();
        h$ *= 1000003;
        h$ ^= (this.events == null) ? 0 : this.events.hashCode();
        h$ *= 1000003;
        // The int generator type is XORed in directly as its own hash.
        h$ ^= this.generatorType;
        return h$;
    }

    @Override
    public final String toString() {
        // The label reads Session rather than the class name.
        return "Session{"
                + "generator="
                + this.generator
                + ", "
                + "identifier="
                + this.identifier
                + ", "
                + "appQualitySessionId="
                + this.appQualitySessionId
                + ", "
                + "startedAt="
                + this.startedAt
                + ", "
                + "endedAt="
                + this.endedAt
                + ", "
                + "crashed="
                + this.crashed
                + ", "
                + "app="
                + this.app
                + ", "
                + "user="
                + this.user
                + ", "
                + "os="
                + this.os
                + ", "
                + "device="
                + this.device
                + ", "
                + "events="
                + this.events
                + ", "
                + "generatorType="
                + this.generatorType
                + "}";
    }
}
