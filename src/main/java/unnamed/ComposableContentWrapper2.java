/*
 * A two-argument function object that captures every parameter of a text field call and replays
 * that call with a given Composer. invoke ignores its incoming changed value. It recomputes the
 * changed flags from the captured ones with bit 1 forced on and passes the captured default flags
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableContentWrapper2 extends FunctionBase implements Function2 {
    public final boolean enabled;
    /**
     * Declared as Object, although the constructor only accepts a Function1 here and invoke casts
     * it back.
     */
    public final Object content;

    public final String value;

    public final DefaultProcessSettings state;

    public final boolean isSingleLine;
    public final boolean isFocusable;
    public final int minLines;
    public final int maxLines;
    /**
     * changedFlags and defaultFlags are the flag words for the replayed call; only changedFlags is
     * altered before use.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public final Function2 prefixSlot;
    public final Function2 trailingSlot;
    public final Function2 leadingSlot;
    public final Function2 suffixSlot;

    public final Combiner config;

    public final TypographyStyle interactionSource;

    public final Resolver visualTransformation;

    public final ComposeBorder colors;

    public final KeyboardOptionsSpec keyboardOptions;

    public final KeyboardActionsSpec keyboardActions;

    public ComposableContentWrapper2(String value, Function1 content, Combiner config, boolean isEnabled, DefaultProcessSettings state, Function2 leadingSlot, Function2 trailingSlot, Function2 prefixSlot, Function2 suffixSlot, boolean isSingleLine, Resolver visualTransformation, KeyboardOptionsSpec keyboardOptions, KeyboardActionsSpec keyboardActions, boolean isFocusable, int minLines, int maxLines, ComposeBorder colors, TypographyStyle interactionSource, int changedFlags, int defaultFlags) {
        super(2);
        this.value = value;
        this.content = content;
        this.config = config;
        this.enabled = isEnabled;
        this.state = state;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.prefixSlot = prefixSlot;
        this.suffixSlot = suffixSlot;
        this.isSingleLine = isSingleLine;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.isFocusable = isFocusable;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing with 1 sets the lowest bit before updateChangedFlags transforms the value; for
        // example, captured flags 6 are passed in as 7.
        int updatedFlags = CommonHelpers.updateChangedFlags(this.changedFlags | 1);
        int defaultFlags = this.defaultFlags;
        // Arguments follow the constructor's parameter order, with the composer inserted before
        // the two flag words, so both lists must stay aligned when a parameter is added.
        TextFieldComposables.textField(
                this.value,
                (Function1) this.content,
                this.config,
                this.enabled,
                this.state,
                this.leadingSlot,
                this.trailingSlot,
                this.prefixSlot,
                this.suffixSlot,
                this.isSingleLine,
                this.visualTransformation,
                this.keyboardOptions,
                this.keyboardActions,
                this.isFocusable,
                this.minLines,
                this.maxLines,
                this.colors,
                this.interactionSource,
                composer,
                updatedFlags,
                defaultFlags
        );
        // Function2 needs an Object result, so Unit is returned.
        return Unit.INSTANCE;
    }
}
