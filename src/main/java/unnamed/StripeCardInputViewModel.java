/*
 * A card-number field controller. Raw input is filtered to digits and kept in a state flow, from
 * which derived flows supply the label, content description, validity, error, icons and completion
 * state that the field UI reads through the getters. Each change is also sent to an ItemLoader,
 * whose loading state serves as the error flow. The constructor wires every flow before
 * setRawValue seeds the initial text, so all flows exist before the first update.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;

import com.jalvomex.eld.R;

public final class StripeCardInputViewModel extends CardFieldController {

    public final AutoSizeHelper CardInputFieldDecoration;
    public final boolean cardParcelable;
    public final int maxLength;
    public final CardResolver focusHandler;
    public final ResultCallback11 windowHeight;
    public final ResultCallback11 rawFieldValue;
    public final ResultCallback11 fieldValue;
    public final MappedState windowWidth;
    public final DerivedState unctionalityDecorations;
    public final boolean isLoading;
    public final DerivedState wrapExportDecorations;
    public final FlowOperator IContentDisplayDecorations;
    public final ResultCallback11 IDisplayDecorations;
    public final ItemLoader accountRangeService;
    public final LoadingState loadingFlow;
    public final FlowOperator isExpiredDecorations;
    public final FlowOperator SelectDecorations;
    public final FlowOperator invokeDecorations;

    public StripeCardInputViewModel(AutoSizeHelper config, Context context, String initialValue, boolean editable) {
        // The config holder built here, DispatchersIO and DefaultRanges are all handed to the
        // ItemLoader below.
        BroadcastsCenter from = new ElDataBase(context, new StoreOptions()).createConfigHolder();
        TaskDispatcher dispatcher = DispatcherHolder.DEFAULT;
        DispatchersIO map = DispatchersIO.INSTANCE;
        DefaultRanges ranges = new DefaultRanges();

        CardInputFieldDecoration = config;
        cardParcelable = editable;
        maxLength = 8;
        focusHandler = (CardResolver) config.resolver;

        windowHeight = StateFlowKt.MutableStateFlow(R.string.stripe_acc_label_card_number);
        rawFieldValue = StateFlowKt.MutableStateFlow("");
        // fieldValue and rawFieldValue are the same flow, so the digits written in onValueChanged
        // are what getTextState observers see.
        fieldValue = rawFieldValue;

        // The DerivedState variants 0, 1 and 2 each read fieldValue together with this controller.
        // Variant 0 feeds only the leading-icon flow.
        DerivedState mappedValue = new DerivedState(fieldValue, this, 0);
        windowWidth = new MappedState(fieldValue, 2);
        unctionalityDecorations = new DerivedState(fieldValue, this, 1);
        isLoading = true;
        wrapExportDecorations = new DerivedState(fieldValue, this, 2);
        // Validity combines the combined state with the text through ValidityCombiner. The
        // text-field, completion and leading-icon flows below are all built on it, so it must be
        // created first.
        IContentDisplayDecorations = new FlowOperator(unctionalityDecorations, fieldValue, new ValidityCombiner(this, null, 0), 1);

        IDisplayDecorations = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        accountRangeService = new ItemLoader(from, map, ranges, new ControllerCallback(21, this), new ControllerListener(15, this));
        loadingFlow = accountRangeService.loadingState;

        // The text-field flow mixes validity with the loading flag that setLoading writes, and
        // that flag starts as false.
        isExpiredDecorations = new FlowOperator(IContentDisplayDecorations, IDisplayDecorations, new FlowCombiner(3, null, 2), 1);

        SelectDecorations = new FlowOperator(isExpiredDecorations, IContentDisplayDecorations, new FlowCombiner(3, null, 1), 1);

        invokeDecorations = new FlowOperator(new SuspendingFlowAdapter(IContentDisplayDecorations, 0), mappedValue, new NamedSuspendLambda(3, null, 1), 1);

        // A null initial value is treated as empty, since onValueChanged reads its length.
        if (initialValue == null) initialValue = "";
        setRawValue(initialValue);
    }

    @Override
    public final ObservableState getLabel() {
        return this.windowHeight;
    }

    @Override
    public final int getMaxLength() {
        return this.maxLength;
    }

    @Override
    public final boolean isEditable() {
        // Always true, because the field is set once in the constructor.
        return isLoading;
    }

    @Override
    public final int getFlags() {
        return 0;
    }

    @Override
    public final ObservableState getErrorFlow() {
        return this.loadingFlow;
    }

    @Override
    public final ObservableState getTextFieldFlow() {
        return this.isExpiredDecorations;
    }

    @Override
    public final ObservableState getCombinedState() {
        return this.unctionalityDecorations;
    }

    @Override
    public final ObservableState getTextState() {
        return this.fieldValue;
    }

    @Override
    public final ObservableState getCompletionFlow() {
        return this.SelectDecorations;
    }

    @Override
    public final ObservableState getLeadingIconFlow() {
        return this.invokeDecorations;
    }

    @Override
    public final ObservableState getContentDescription() {
        return this.windowWidth;
    }

    @Override
    public final ObservableState getValidityFlow() {
        return this.IContentDisplayDecorations;
    }

    @Override
    public final ObservableState getTrailingIconFlow() {
        return this.wrapExportDecorations;
    }

    @Override
    public final Resolver getFocusHandler() {
        return this.focusHandler;
    }

    @Override
    public final void setLoading(boolean loading) {
        // Pushes the flag into IDisplayDecorations, which feeds the text-field flow.
        this.IDisplayDecorations.updateState(null, Boolean.valueOf(loading));
    }

    @Override
    public final void setRawValue(String rawValue) {
        onValueChanged(rawValue);
    }

    @Override
    public final FieldState onValueChanged(String displayFormatted) {
        // keep only the digits of the formatted input
        StringBuilder digits = new StringBuilder();
        // For example, "4242 4242" stores "42424242", while the ItemLoader receives the formatted
        // text unchanged.
        for (int i = 0; i < displayFormatted.length(); i++) {
            char charAt = displayFormatted.charAt(i);
            if (Character.isDigit(charAt)) digits.append(charAt);
        }

        String digitsOnly = digits.toString();
        this.rawFieldValue.updateState(null, digitsOnly);
        this.accountRangeService.onNumberChanged(new CardNumberInput(displayFormatted));

        // Always returns null.
        return null;
    }

    @Override
    public final boolean isPasswordField() {
        return false;
    }
}
