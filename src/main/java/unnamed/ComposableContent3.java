/*
 * Two-argument lambda that performs one of several composable calls, picked by kind. invoke
 * receives the composer and an Integer of flags, casts data to the type the chosen branch expects
 * and renders it; most branches ignore the incoming flags and instead pass intArgument, with bit 0
 * set, through updateChangedFlags. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ComposableContent3 extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 8 each have a case and any other value falls to the label
     * branch.
     */
    public final int kind;
    public final Object data;
    /**
     * Depending on kind, a changed-flags word, a mask input, a list-wide item index or a string
     * resource id.
     */
    public final int intArgument;

    public ComposableContent3(int intArgument, int kind, Object data) {
        super(2);
        this.kind = kind;
        this.data = data;
        this.intArgument = intArgument;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Unit unit = Unit.INSTANCE;
        Object data = this.data;
        int intArgument = this.intArgument;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // Cases 0 and the default skip rendering when the masked flags equal 2 and the
                    // composer reports it is skipping, jumping to the group end instead.
                    if ((((Number) flagsObject).intValue() & 0xb) == 2) {
                        ComposerController controller = (ComposerController) composer;
                        if (controller.isSkipping()) {
                            controller.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The preference value is fetched with intArgument masked by 0xe and shown as
                    // text, with the remaining arguments passed as null or zero.
                    TextUtil.renderText(((SettingsPref2) data).get(intArgument & 0xe, composer).toString(), null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    ((Number) flagsObject).intValue();
                    IconComponents.renderIcon((EventTypeFactory) data, composer,
                            ComposeFlags.updateChangedFlags(intArgument | 1));
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    ((Number) flagsObject).intValue();
                    FinancialConnectionsSheetActivity.r1((FinancialConnectionsSheetActivity) data, composer,
                            ComposeFlags.updateChangedFlags(intArgument | 1));
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    ((Number) flagsObject).intValue();
                    EventListFilter.renderCallout((NeutralEvent) data, composer,
                            ComposeFlags.updateChangedFlags(intArgument | 1));
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    ((Number) flagsObject).intValue();
                    EventListFilter.renderItem((IRule) data, composer, ComposeFlags.updateChangedFlags(intArgument | 1));
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    int flags = ((Number) flagsObject).intValue();
                    // Items run only when shouldExecute accepts bit 0 of the flags and whether the
                    // low two bits differ from 2; otherwise the group is skipped.
                    boolean parametersChanged = (flags & 3) != 2;
                    int lowestBit = flags & 1;
                    ComposerController controller = (ComposerController) composer;
                    if (controller.shouldExecute(lowestBit, parametersChanged)) {
                        IntervalEntry entry = ((ListItemsProvider) data).content.intervals.get(intArgument);
                        // intArgument is the list-wide index; subtracting the interval's start
                        // gives the index inside that interval, so start 10 and index 13 give 3.
                        int localIndex = intArgument - entry.startIndex;
                        ComposableContent4 item = ((ListInterval) entry.value).item;
                        Integer boxedIndex = localIndex;
                        // The item lambda receives the shared list item scope, the local index,
                        // the composer and a fixed flags value of 6.
                        Integer boxedFlags = 6;
                        item.invoke(ListItemScope.INSTANCE, boxedIndex, controller, boxedFlags);
                    } else {
                        controller.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    int flags = ((Number) flagsObject).intValue();
                    boolean parametersChanged = (flags & 3) != 2;
                    int lowestBit = 1 & flags;
                    ComposerController controller = (ComposerController) composer;
                    if (controller.shouldExecute(lowestBit, parametersChanged)) {
                        GridItemsProvider provider = (GridItemsProvider) data;
                        // Same lookup as the list branch, but the item lambda receives the
                        // provider's own scope and flags 0.
                        IntervalEntry entry = provider.content.intervals.get(intArgument);
                        int localIndex = intArgument - entry.startIndex;
                        ((GridInterval) entry.value).item.invoke(provider.scope, localIndex, controller, 0);
                    } else {
                        controller.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    ((Number) flagsObject).intValue();
                    ContentComponents.renderContent((ContentState) data, composer,
                            ComposeFlags.updateChangedFlags(intArgument | 1));
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    ((Number) flagsObject).intValue();
                    // data must be an Integer icon id here.
                    IconComponents.renderIconId((Integer) data, composer, ComposeFlags.updateChangedFlags(intArgument | 1));
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) flagsObject).intValue() & 0xb) == 2) {
                        ComposerController controller = (ComposerController) composer;
                        if (controller.isSkipping()) {
                            controller.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // intArgument is read as a string resource id; when the screen state is
                    // optional the string is formatted into the optional-label resource, otherwise
                    // it is shown as is.
                    LabelComponents.renderLabel(((ScreenState) data).isOptional()
                            ? CompositionKeyHelper.getFormattedString(com.jalvomex.eld.R.string.stripe_form_label_optional,
                            new Object[]{CompositionKeyHelper.getString(intArgument, composer)}, composer)
                            : CompositionKeyHelper.getString(intArgument, composer), null, false, composer, 0, 6);
                    return unit;
                }
        }
    }
}
