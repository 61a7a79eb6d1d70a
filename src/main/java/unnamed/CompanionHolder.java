package unnamed;

@Serializable2
public final class CompanionHolder extends SerializedBody {
    public static final CompanionFactory Companion = new CompanionFactory();
    public final ConfigKeys settings;

    public CompanionHolder(int i, ConfigKeys configKeys) {
        // Bit 0 of the mask marks whether the value was present
        this.settings = (i & 1) == 0 ? ConfigKeys.DEFAULT : configKeys;
    }

    static {
        ConfigKeysCompanion companion = ConfigKeys.Companion;
    }
}
