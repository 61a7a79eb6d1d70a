/*
 * Holds shared spring and vector-converter specs created once in the static initializer. It also
 * builds fade enter and exit transitions from either a given spec or a default spring spec.
 */
package unnamed;

public abstract class StoreFactoryKt {
    public static final FunctionPair defaultScope;
    public static final SpringAnimationSpec eventChannel;
    public static final SpringAnimationSpec stateFlow;
    public static final SpringAnimationSpec countFlow;

    static {
        ConverterLambda scope = ConverterLambda.toVector;
        InstitutionLambdaDispatch fromVector = InstitutionLambdaDispatch.millisFromRange;
        FunctionPair vectorConverter = VectorConverters.DEFAULT;
        defaultScope = new FunctionPair(scope, fromVector);
        eventChannel = RuntimeHelpers.spring(5, null);
        long one = 1L;
        // Packs 1 into both 32-bit halves of a long, giving 0x0000000100000001, which is reused
        // for both the offset spec and the size spec.
        long packed = (one & 0xFFFFFFFFL) | (one << 32);
        stateFlow = RuntimeHelpers.spring(1, new IntOffsetValue(packed));
        countFlow = RuntimeHelpers.spring(1, new IntSizeValue(packed));
    }

    public static EnterAnimationSet createEnterTransition(ProgressListener store0, int i) {
        AnimationSpecBase spec = store0;
        // When bit 0 of i is set, store0 is replaced by spring(5, null): i = 1 discards the given
        // spec, while i = 0 keeps it.
        if ((i & 1) != 0) {
            spec = RuntimeHelpers.spring(5, null);
        }
        return new EnterAnimationSet(new TransitionData(new FadeSpec(spec), null, null, null, 62));
    }

    public static ExitAnimationSet createExitTransition(ProgressListener store0, int i) {
        AnimationSpecBase spec = store0;
        // Same bit-0 default rule as createEnterTransition; only the fade spec is set, and the
        // other three transition parts stay null.
        if ((i & 1) != 0) {
            spec = RuntimeHelpers.spring(5, null);
        }
        return new ExitAnimationSet(new TransitionData(new FadeSpec(spec), null, null, null, 62));
    }
}
