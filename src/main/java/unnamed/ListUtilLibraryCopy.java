package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * Library parts of ListUtil, moved out of the merged helper class: the CameraX camera-info check
 * over its feature handlers (isCameraInfoValid, called only by ForwardingCameraInfo), the Compose
 * flag binding builder (buildFlags, called only by NetworkingSaveToLinkVerificationComposables and
 * DropdownComponents) and an option-entry map helper nobody calls. No app code calls these and the
 * libraries' own helpers of this shape are not public. Kept as a repeat, out of the build.
 */
public abstract class ListUtilLibraryCopy {
    /**
     * Returns false as soon as any handler rejects the pair, so CameraSupportChecker runs only
     * after every handler has accepted.
     */
    public static boolean isCameraInfoValid(ScrollAnimator2 scrollAnimator2, Context2 context2, Asn1Writer asn1Writer) {
        for (BaseHandler isCameraInfoSupported : (LinkedHashSet<BaseHandler>) asn1Writer.handlers) {
            if (!isCameraInfoSupported.canHandle(scrollAnimator2, context2)) {
                isCameraInfoSupported.toString();
                AppUtils.logWarning("CameraInfoInternal");
                return false;
            }
        }
        try {
            CameraSupportChecker.check(scrollAnimator2, context2, asn1Writer);
            return true;
        } catch (IllegalArgumentException | CameraCheckException e) {
            AppUtils.log(3, AppUtils.formatTag("CameraInfoInternal"));
            return false;
        }
    }

    /**
     * Flags are added in argument order, so swapping arguments changes the built binding.
     */
    public static Binding buildFlags(FlagsBuilder builder, boolean z, boolean z2, boolean z3, boolean z4) {
        builder.add(z);
        builder.add(z2);
        builder.add(z3);
        builder.add(z4);
        return builder.build();
    }

    public static void putOptionEntry(int i, String str, HashMap hashMap, String str2) {
        hashMap.put(str2, new OptionEntry(i, str));
    }
}
