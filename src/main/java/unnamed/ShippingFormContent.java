/*
 * Captures every argument of one ShippingFormKt.ShippingFormContent call so the composable can be
 * run again later. invoke receives a Composer and an int, ignores the int, and replays the stored
 * arguments with that composer. The last two flag words first go through CollectionKt.spreadBits,
 * with the changed word's lowest bit forced on. changedFlags and changedFlagsExtra are passed
 * through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShippingFormContent extends Lambda implements Function2 {
    public final EditOperation value;
    public final Function1 onValueChange;
    public final ComposeShape visualTransform;
    public final boolean enabled;
    public final FontResolver shape;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean singleLine;
    public final KeyboardSettings colors;
    public final FieldColors border;
    public final int changedFlags;
    public final int changedFlagsExtra;
    public final ComposeBorder contentPadding;
    public final TypographyStyle interactionSource;
    public final int changedBits;
    public final int defaultBits;

    public ShippingFormContent(EditOperation value, Function1 onValueChange, ComposeShape visualTransform,
                               boolean enabled, FontResolver shape, Function2 leadingIcon, Function2 trailingIcon,
                               boolean singleLine, KeyboardSettings colors, FieldColors border,
                               int changedFlags, int legacyFlags, ComposeBorder contentPadding,
                               TypographyStyle interactionSource, int changedBits, int defaultBits) {
        // Arity 2 matches invoke's two arguments, the composer and a flags number.
        super(2);
        this.value = value;
        this.onValueChange = onValueChange;
        this.visualTransform = visualTransform;
        this.enabled = enabled;
        this.shape = shape;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.singleLine = singleLine;
        this.colors = colors;
        this.border = border;
        this.changedFlags = changedFlags;
        // The constructor's legacyFlags parameter is stored here and later passed in the slot
        // after changedFlags.
        this.changedFlagsExtra = legacyFlags;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        // The incoming int was only unboxed and dropped, so only the captured bits reach the call.
        // OR-ing in 1 sets the lowest bit whatever was captured.
        int y0 = CollectionKt.spreadBits(this.changedBits | 1);
        int y01 = CollectionKt.spreadBits(this.defaultBits);
        ShippingFormKt.ShippingFormContent(
                this.value, this.onValueChange, this.visualTransform, this.enabled, this.shape, this.leadingIcon,
                this.trailingIcon, this.singleLine, this.colors, this.border, this.changedFlags,
                this.changedFlagsExtra, this.contentPadding, this.interactionSource, composer, y0, y01);
        // Unit fills Function2's Object return, since nothing from the call is handed back.
        return Unit.INSTANCE;
    }
}
