/*
 * Serializable record of an upload: a type code, file name, size and summ string. The constructor
 * that takes a mask serves deserialization and rejects data with any field missing. The
 * three-argument constructor fixes type at 5. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import android.annotation.SuppressLint;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@SuppressLint("UnsafeOptInUsageError")
public final class Upload {
    public static final UploadCompanion Companion = new UploadCompanion();
    public final int type;
    public final String fileName;
    public final int fileSize;
    public final String summ;

    public Upload(int seenFields, int type, int fileSize, String fileName, String summ) {
        // all four fields must have been read
        if (15 != (seenFields & 0xf)) {
            // Example: seenFields 7 (binary 0111) masks to 7, not 15, so this throws. Bits above
            // the lowest four are ignored, so 31 passes.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, UploadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.summ = summ;
    }

    public Upload(String fileName, int fileSize, String summ) {
        // Every value built in code through this constructor has type 5.
        this.type = 5;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.summ = summ;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Upload)) return false;
        Upload that = (Upload) other;
        if (this.type != that.type) return false;
        if (!Intrinsics.areEqual(this.fileName, that.fileName)) return false;
        if (this.fileSize != that.fileSize) return false;
        return Intrinsics.areEqual(this.summ, that.summ);
    }

    @Override
    public final int hashCode() {
        // type and fileName go through HashUtils.combineHash, fileSize is added, and that sum
        // times 31 is added to summ's hash; summ is dereferenced directly here, so it must be
        // non-null.
        return this.summ.hashCode() + ((HashUtils.combineHash(this.type * 31, 31, this.fileName) + this.fileSize) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Upload(type=");
        sb.append(this.type);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", fileSize=");
        sb.append(this.fileSize);
        sb.append(", summ=");
        sb.append(this.summ);
        sb.append(")");
        return sb.toString();
    }
}
