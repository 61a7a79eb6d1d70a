/*
 * Holds every argument of one StyledTextField call so the call can be run again later with a new
 * Composer. invoke replays the call with the stored values and places the composer just before the
 * two flag masks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextFieldContent extends FunctionBase implements Function2 {
    public final BindingInflater visualTransformation;
    public final boolean singleLine;
    public final TextStyleProvider textStyleHolder;
    public final float alpha;
    public final long focusedColor;
    public final ComposableContent4 colorsHolder;
    public final ComposeBorder interactionSource;
    public final ComposableContent4 trailingIcon;
    public final long backgroundColor;
    public final long disabledColor;
    public final Function2 onValueChange;
    public final Function2 placeholder;
    public final long unfocusedColor;
    public final Combiner valueHolder;
    /**
     * Passed through c2a.y0 as it is, unlike changedFlags, which has its lowest bit set first.
     */
    public final int defaultFlags;
    public final TextValue text;
    public final int changedFlags;
    public final long contentColor;
    public final int maxLines;

    /**
     * Parameter order matches the StyledTextField call in invoke. Five long colors, two
     * ComposableContent4 values and two Function2 values share types, so a swapped position still
     * compiles but passes the wrong value.
     */
    public StyledTextFieldContent(
            final TextValue text,
            final Combiner valueHolder,
            final TextStyleProvider textStyleHolder,
            final ComposableContent4 colorsHolder,
            final Function2 onValueChange,
            final BindingInflater visualTransformation,
            final Function2 placeholder,
            final int maxLines,
            final boolean singleLine,
            final ComposeBorder interactionSource,
            final float alpha,
            final long contentColor,
            final long backgroundColor,
            final long focusedColor,
            final long unfocusedColor,
            final long disabledColor,
            final ComposableContent4 trailingIcon,
            final int changedFlags,
            final int defaultFlags
    ) {
        // 2 matches the two parameters that invoke takes.
        super(2);

        this.text = text;
        this.valueHolder = valueHolder;

        this.textStyleHolder = textStyleHolder;
        this.colorsHolder = colorsHolder;
        this.onValueChange = onValueChange;

        this.visualTransformation = visualTransformation;
        this.placeholder = placeholder;
        this.maxLines = maxLines;

        this.singleLine = singleLine;
        this.interactionSource = interactionSource;
        this.alpha = alpha;

        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.focusedColor = focusedColor;

        this.unfocusedColor = unfocusedColor;
        this.disabledColor = disabledColor;
        this.trailingIcon = trailingIcon;

        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // ORing in 1 sets the lowest bit of the captured mask before c2a.y0 is applied: a mask of
        // 6 becomes 7, and a mask of 7 stays 7.
        int changed = c2a.y0(this.changedFlags | 1);
        int defaults = c2a.y0(this.defaultFlags);
        StyledTextFieldKt.StyledTextField(this.text, this.valueHolder, this.textStyleHolder, this.colorsHolder, this.onValueChange, this.visualTransformation, this.placeholder, this.maxLines, this.singleLine, this.interactionSource, this.alpha, this.contentColor, this.backgroundColor, this.focusedColor, this.unfocusedColor, this.disabledColor, this.trailingIcon, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
