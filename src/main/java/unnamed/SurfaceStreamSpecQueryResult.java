/*
 * Immutable result holding two stream-spec maps and a maximum frame rate, with value equality over
 * all three fields.
 */
package unnamed;

import java.util.HashMap;

public final class SurfaceStreamSpecQueryResult {
    public final HashMap attachedSurfaceStreamSpecs;
    public final int maxSupportedFrameRate;
    public final HashMap useCaseStreamSpecs;

    public SurfaceStreamSpecQueryResult(HashMap useCaseStreamSpecs, HashMap attachedSurfaceStreamSpecs, int maxSupportedFrameRate) {
        this.useCaseStreamSpecs = useCaseStreamSpecs;
        this.attachedSurfaceStreamSpecs = attachedSurfaceStreamSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurfaceStreamSpecQueryResult)) {
            return false;
        }
        SurfaceStreamSpecQueryResult other = (SurfaceStreamSpecQueryResult) obj;
        // Maps compare by content through HashMap.equals. A null map field throws
        // NullPointerException here and in hashCode.
        return this.useCaseStreamSpecs.equals(other.useCaseStreamSpecs) && this.attachedSurfaceStreamSpecs.equals(other.attachedSurfaceStreamSpecs) && this.maxSupportedFrameRate == other.maxSupportedFrameRate;
    }

    @Override
    public final int hashCode() {
        // 31-based polynomial: for useCase hash 1, attached hash 2 and rate 30, it gives (2 + 1 *
        // 31) * 31 + 30 = 1053, so equal results hash alike.
        return ((this.attachedSurfaceStreamSpecs.hashCode() + (this.useCaseStreamSpecs.hashCode() * 31)) * 31) + this.maxSupportedFrameRate;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SurfaceStreamSpecQueryResult(useCaseStreamSpecs=");
        sb.append(this.useCaseStreamSpecs);
        sb.append(", attachedSurfaceStreamSpecs=");
        sb.append(this.attachedSurfaceStreamSpecs);
        sb.append(", maxSupportedFrameRate=");
        // Appends the rate and the closing parenthesis and returns the built string.
        return StringUtils.appendAndBuild(sb, this.maxSupportedFrameRate, ')');
    }
}
