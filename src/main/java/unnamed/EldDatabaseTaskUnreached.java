package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 2, 3, 4, 5 and 7 of EldDatabaseTask, moved out of the merged class with their lines
 * unchanged: no code in the program constructs these kinds (the app builds kind 6 for its Json
 * configuration, and kinds 0, 8-10, 12, 14-16, 18, 20-22, 24, 25, 28 and 29), and they use classes
 * no class here holds (DbFailure, JsonConfigBuilder). Kept as a repeat, out of the build.
 */
final class EldDatabaseTaskUnreached implements Function1 {
    public final int dispatchIndex;

    EldDatabaseTaskUnreached(int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
    }

    @Override
    public final Object invoke(Object input) {
        int index = dispatchIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {
                case 2:
                    // Returns true for any input that is not a DbFailure, including null.
                    return !(input instanceof DbFailure);
                case 3:
                    {
                        JsonConfigBuilder builder = (JsonConfigBuilder) input;
                        // Cases 3 to 7 have the same effect: each sets optionEnabled on the given
                        // builder.
                        builder.optionEnabled = true;
                        return unit;
                    }
                case 4:
                    {
                        JsonConfigBuilder builder = (JsonConfigBuilder) input;
                        builder.optionEnabled = true;
                        return unit;
                    }
                case 5:
                    {
                        JsonConfigBuilder builder = (JsonConfigBuilder) input;
                        builder.optionEnabled = true;
                        return unit;
                    }
                case 7:
                    {
                        JsonConfigBuilder builder = (JsonConfigBuilder) input;
                        builder.optionEnabled = true;
                        return unit;
                    }
        }
        return null;
    }
}
