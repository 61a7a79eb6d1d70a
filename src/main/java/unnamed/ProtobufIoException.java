/*
 * IOException subclass with several constructors, each building its message a different way: two
 * file paths plus a reason, a locale-formatted message about two scales, a message with a status
 * code, a fixed message for a full flat byte array, and plain message or cause forms.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public class ProtobufIoException extends IOException
{
    public ProtobufIoException(File path, File pathToOther, String reason) {
        super(buildMessage(path, pathToOther, reason));
    }

    /**
     * For example, paths "a" and "b" with reason "exists" give "a -> b: exists"; with no second
     * file the message is "a: exists".
     */
    private static String buildMessage(File file, File file2, String reason) {
        StringBuilder builder = new StringBuilder(file.toString());
        if (file2 != null) {
            builder.append(" -> " + file2);
        }
        builder.append(": ".concat(reason));
        String string = builder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public ProtobufIoException(String message, String path, float genomeScale, float modelScale) {
        // `message` is a format string that receives path, genomeScale and modelScale in that
        // order; number formatting follows the device's default locale.
        super(String.format(Locale.getDefault(), message, path, genomeScale, modelScale));
    }


    public ProtobufIoException(String errorMessage, int responseCode, IOException e) {
        // For example, "failed" with code 404 gives "failed, status code: 404", and `e` is kept as
        // the cause.
        super(errorMessage + ", status code: " + responseCode, e);
    }


    public ProtobufIoException(IndexOutOfBoundsException indexOutOfBoundsException) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", indexOutOfBoundsException);
    }

    public ProtobufIoException(String str) {
        super(str);
    }


    public ProtobufIoException(String str, Throwable th) {
        super(str, th);
    }

}
