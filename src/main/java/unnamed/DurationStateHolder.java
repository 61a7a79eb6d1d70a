/*
 * Holds one mutable state created with an IntSizeValue of zero.
 */
package unnamed;

public final class DurationStateHolder implements DurationState {

    public final MutableBoolean durationState = ComposableKt.mutableStateOf(new IntSizeValue(0L));
}
