/*
 * Serves capture settings from a MutableOptionsBundle that the constructor seeds with capture
 * options, an input format, a value class and a per-instance token. Typed getters read either
 * strictly through retrieveOption or leniently through retrieveOptionOrDefault with a fallback
 * value. HashUtils computes several derived values from this object, and lookup, priorities and
 * visiting delegate to the bundle. Because the bundle is a public field, changes made through it
 * show in every getter.
 */
package unnamed;

import android.util.Range;

import java.util.Set;
import java.util.UUID;

public final class CameraConfigBundle implements CameraConfig {
    public final MutableOptionsBundle bundle;

    @Override
    public boolean isDisabled() {
        return HashUtils.isDisabledValue(this);
    }

    @Override
    public int getSize() {
        return HashUtils.getSizeValue(this);
    }

    @Override
    public boolean isLocked() {
        return HashUtils.isSetValue(this);
    }

    @Override
    public String getTokenString() {
        // Strict read of the token the constructor inserts; unlike getTokenOr, a failed lookup
        // propagates instead of yielding a default.
        return (String) this.retrieveOption(MetadataKeys.TOKEN);
    }

    @Override
    public String getTokenOr(String defaultIfAbsent) {
        return (String) this.retrieveOptionOrDefault(MetadataKeys.TOKEN, defaultIfAbsent);
    }

    @Override
    public SessionType getSessionType() {
        return (SessionType) this.retrieveOptionOrDefault(SESSION_TYPE, null);
    }

    @Override
    public SessionType getSessionTypeRequired() {
        return (SessionType) this.retrieveOption(SESSION_TYPE);
    }

    @Override
    public Range getTargetResolution(Range defaultValue) {
        return (Range) this.retrieveOptionOrDefault(TARGET_RESOLUTION, defaultValue);
    }

    @Override
    public CaptureStatus getCaptureStatus() {
        return HashUtils.getCaptureStatus(this);
    }

    @Override
    public ResolutionSelector getResolutionSelector() {
        // Reads the SESSION_CONFIG key, while getSessionConfig below reads CAPTURE_OPTIONS, the
        // entry seeded with a NoOpHolder2.
        return (ResolutionSelector) this.retrieveOptionOrDefault(SESSION_CONFIG, null);
    }

    @Override
    public NoOpHolder2 getSessionConfig() {
        return (NoOpHolder2) this.retrieveOptionOrDefault(CameraConfig.CAPTURE_OPTIONS, null);
    }

    @Override
    public MeteringMode getMeteringMode() {
        return MeteringMode.METERING_REPEATING;
    }

    @Override
    public int getFlags() {
        return HashUtils.getFlagsValue(this);
    }

    @Override
    public Object getOptionWithPriority(CaptureOption id, OptionValue priority) {
        return this.bundle.getOptionWithPriority(id, priority);
    }

    @Override
    public Set getOptionKeys() {
        return this.bundle.getOptionKeys();
    }

    @Override
    public Object retrieveOption(CaptureOption id) {
        return this.bundle.retrieveOption(id);
    }

    @Override
    public boolean containsOption(CaptureOption id) {
        // Checks the bundle's option map directly, so a key counts as present even when it maps to
        // null.
        return this.bundle.options.containsKey(id);
    }

    @Override
    public OptionValue getOptionPriority(CaptureOption id) {
        return this.bundle.getOptionPriority(id);
    }

    @Override
    public Set getPriorities(CaptureOption id) {
        return this.bundle.getPriorities(id);
    }

    @Override
    public Object retrieveOptionOrDefault(CaptureOption id, Object defaultValue) {
        OptionsBundle options = this.bundle;
        // An IllegalArgumentException from the lookup counts as an unavailable option and yields
        // defaultValue; other exceptions still propagate. For example, getTokenOr("x") returns "x"
        // only when reading TOKEN throws that exception.
        try {
            return options.retrieveOption(id);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    @Override
    public boolean hasFormatOption() {
        return this.containsOption(ImageCaptureOptions.OPTION_ENABLED);
    }

    @Override
    public boolean hasTargetResolution() {
        return this.containsOption(CameraConfig.TARGET_RESOLUTION);
    }

    @Override
    public ReadableConfig getOptionsBundle() {
        return bundle;
    }

    @Override
    public boolean isEmpty() {
        return HashUtils.isEmptyConfig(this);
    }

    public CameraConfigBundle() {
        // All four entries are inserted before the bundle is assigned to the field, so getters
        // never see a partly seeded bundle.
        MutableOptionsBundle options = MutableOptionsBundle.create();
        options.insertOption(CameraConfig.CAPTURE_OPTIONS, new NoOpHolder2());
        Integer format = 34;
        options.insertOption(ImageCaptureOptions.OPTION_FORMAT, format);
        options.insertOption(MetadataKeys.VALUE_CLASS, SuspendOwner2.class);
        // The token is SuspendOwner2's canonical name, a hyphen and a fresh random UUID, so
        // separately built instances carry different tokens in practice.
        String token = SuspendOwner2.class.getCanonicalName() + "-" + UUID.randomUUID();
        options.insertOption(MetadataKeys.TOKEN, token);
        this.bundle = options;
    }

    @Override
    public int getRotation() {
        return HashUtils.getRotationValue(this);
    }

    @Override
    public CaptureSettings getCaptureSettings() {
        return HashUtils.getCaptureSettings(this);
    }

    @Override
    public void visitOptions(OptionVisitor visitor) {
        this.bundle.visitOptions(visitor);
    }

    @Override
    public int getInputFormat() {
        // Unboxes the stored format seeded in the constructor; a missing or null entry fails here
        // instead of returning a default.
        return (Integer) this.retrieveOption(ImageCaptureOptions.OPTION_FORMAT);
    }

    @Override
    public int getVersion() {
        return HashUtils.getVersionValue(this);
    }

    @Override
    public OptionsSnapshot toOptionsSnapshot() {
        // Passes this object as a MessageReader, so the result is the extension read under
        // MESSAGE_KEY, with DEFAULT_INSTANCE given as the fallback.
        return readInstance(this);
    }

    public static EventMessage readInstance(MessageReader messageReader) {
        EventMessage eventMessage = (EventMessage) messageReader.getExtension(Extensions.MESSAGE_KEY, EventMessage.DEFAULT_INSTANCE);
        return eventMessage;
    }
}
