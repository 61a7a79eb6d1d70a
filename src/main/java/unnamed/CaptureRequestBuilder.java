/*
 * Builds a set of capture options and wraps a copy of them as a TaggedDelegate. Kind 1 tags the
 * options with the CaptureTarget class and a unique name, while the create factory uses kind 2 and
 * hooks the builder to a controller through a callback. setOption stores camera2 request keys as
 * required options before build is called.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.UUID;

public final class CaptureRequestBuilder implements ConfigHolder {
    public final int kind;
    public final EditableOptions builder;

    public CaptureRequestBuilder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                EditableOptions builder = EditableOptions.create();
                this.builder = builder;
                CaptureOption targetClassOption = TargetOptions.TARGET_CLASS;
                Object targetName = null;
                Object targetClass = null;
                try {
                    // getOption throws IllegalArgumentException for an absent option, so
                    // targetClass stays null and the check below passes.
                    targetClass = builder.getOption(targetClassOption);
                } catch (IllegalArgumentException e) {
                    // option not set yet
                }
                Class cls = (Class) targetClass;
                // A target class that is already set must be CaptureTarget; any other class is
                // rejected before the option is overwritten.
                if (cls != null && !cls.equals(CaptureTarget.class)) {
                    throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
                }
                builder.putOption(TargetOptions.TARGET_CLASS, CaptureTarget.class);
                CaptureOption targetNameOption = TargetOptions.TARGET_NAME;
                try {
                    targetName = builder.getOption(targetNameOption);
                } catch (IllegalArgumentException e) {
                    // option not set yet
                }
                if (targetName == null) {
                    // The random UUID suffix gives each default name its own value, so builders
                    // created without a name do not collide.
                    String canonicalName = CaptureTarget.class
                            .getCanonicalName() + "-" + UUID.randomUUID();
                    builder.putOption(TargetOptions.TARGET_NAME, canonicalName);
                }
                return;
            case 2:
                this.builder = EditableOptions.create();
                return;
            default:
                this.builder = EditableOptions.create();
                return;
        }
    }

    public static CaptureRequestBuilder create(CallbackHost cameraController) {
        final CaptureRequestBuilder builder = new CaptureRequestBuilder(2);
        // Registers a SwitchCallback carrying this builder on the controller before returning it.
        cameraController.addCallback(new SwitchCallback(3, builder, cameraController));
        return builder;
    }

    public TaggedDelegate build() {
        return new TaggedDelegate(16, ConfigSnapshots.copyOf(this.builder));
    }

    public void setOption(CaptureRequest.Key key, Object value) {
        // Converts the camera2 key to an option and stores it at REQUIRED priority.
        this.builder.putOptionWithPriority(CaptureOptions.fromKey(key), OptionLevel.REQUIRED, value);
    }

    @Override
    public ReadableOptions getConfig() {
        switch (kind) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }
}
