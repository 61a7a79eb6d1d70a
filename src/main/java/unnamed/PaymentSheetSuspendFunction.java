/*
 * Three five-argument coroutine bodies share this class and are chosen by kind. Kind 0 picks a
 * header title string resource, kind 1 merges form fields with initial values into a FormSnapshot,
 * and other kinds build a ParcelableSomething with a label, an action and an enabled flag, or pass
 * an existing one through. execute casts the four inputs, stores them on a fresh instance bound to
 * the same owner and runs invokeSuspend at once, with the continuation as the fifth argument.
 * invokeSuspend reads the stored fields back, so they must be set first, and none of the bodies
 * suspends.
 */
package unnamed;

import android.app.Application;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Lambda;

public final class PaymentSheetSuspendFunction extends SuspendLambda implements FiveArgAction {
    public boolean flag;
    /**
     * firstArg, secondArg and thirdArg hold the inputs copied in by execute, and their types
     * depend on kind: firstArg is a Map for kind 1 and an ExpandableContent otherwise.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public final int kind;
    /**
     * Holds a BaseSheetViewModel for kind 0, InitialValues for kind 1 and an AttachViewState
     * otherwise; execute and invokeSuspend cast it to that type.
     */
    public final Object owner;

    public PaymentSheetSuspendFunction(Object obj, Continuation continuation2, int i) {
        super(5, continuation2);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object execute(Object obj, Object obj1, Object obj2, Object obj3, Serializable serializable) {
        switch (this.kind) {
            case 0: {
                ExpandableContent expandableContent = (ExpandableContent) obj;
                // Unboxing means a null obj1 throws NullPointerException.
                boolean booleanValue = (Boolean) obj1;
                SelectionParams selectionParams = (SelectionParams) obj2;
                ParcelableLabel parcelableLabel = (ParcelableLabel) obj3;
                Continuation continuation2 = (Continuation) serializable;
                // Each call gets its own instance, so one call's stored arguments are never
                // overwritten by another.
                PaymentSheetSuspendFunction function = new PaymentSheetSuspendFunction((BaseSheetViewModel) this.owner, continuation2, 0);
                function.firstArg = expandableContent;
                function.flag = booleanValue;
                function.secondArg = selectionParams;
                function.thirdArg = parcelableLabel;
                return function.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                Map map = (Map) obj;
                Set set = (Set) obj1;
                boolean booleanValue = (Boolean) obj2;
                FormOptions formOptions = (FormOptions) obj3;
                Continuation continuation2 = (Continuation) serializable;
                PaymentSheetSuspendFunction function = new PaymentSheetSuspendFunction((InitialValues) this.owner, continuation2, 1);
                function.firstArg = map;
                function.secondArg = set;
                function.flag = booleanValue;
                function.thirdArg = formOptions;
                return function.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ExpandableContent expandableContent = (ExpandableContent) obj;
                boolean booleanValue = (Boolean) obj1;
                ParcelableFlag parcelableFlag = (ParcelableFlag) obj2;
                ParcelableSomething parcelableSomething = (ParcelableSomething) obj3;
                Continuation continuation2 = (Continuation) serializable;
                PaymentSheetSuspendFunction function = new PaymentSheetSuspendFunction((AttachViewState) this.owner, continuation2, 2);
                function.firstArg = expandableContent;
                function.flag = booleanValue;
                function.secondArg = parcelableFlag;
                function.thirdArg = parcelableSomething;
                return function.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object owner = this.owner;
        switch (this.kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ExpandableContent expandableContent = (ExpandableContent) this.firstArg;
                boolean booleanValue = this.flag;
                SelectionParams selectionParams = (SelectionParams) this.secondArg;
                ParcelableLabel parcelableLabel = (ParcelableLabel) this.thirdArg;
                BaseSheetViewModel baseSheetViewModel = (BaseSheetViewModel) owner;
                Object result = null;
                boolean validVariant = true;
                // A null content gives null with no further work.
                if (expandableContent != null) {
                    HeaderTextFactory headerTextFactory = baseSheetViewModel.headerTextFactory;
                    boolean skipTitle = false;
                    // skipTitle is true when the flag is set or the selection is EmptyParams, and
                    // it suppresses the add title and, on the enabled path, the default title.
                    if (booleanValue || selectionParams instanceof EmptyParams) {
                        skipTitle = true;
                    }
                    // The requirement list is read for every non-null content, though only the
                    // disabled path consults it.
                    List list = parcelableLabel.getUnmetRequirements();
                    headerTextFactory.getClass();
                    ContentVariant primary = ContentVariant.PRIMARY;
                    ContentVariant tertiary = ContentVariant.TERTIARY;
                    ContentVariant secondary = ContentVariant.SECONDARY;
                    Integer selectTitle = com.jalvomex.eld.R.string.stripe_paymentsheet_select_payment_method;
                    Intrinsics.checkNotNullParameter(list, "types");
                    boolean enabled = headerTextFactory.enabled;
                    DefaultContent defaultContent = DefaultContent.INSTANCE;
                    // Enabled path: default content gives the select title unless skipTitle is
                    // set, secondary gives the add title unless skipTitle is set, primary and
                    // tertiary give null, and any other variant throws.
                    if (enabled) {
                        if (!expandableContent.equals(defaultContent)) {
                            if (expandableContent.equals(secondary)) {
                                Integer addTitle = com.jalvomex.eld.R.string.stripe_paymentsheet_add_payment_method_title;
                                if (!skipTitle) {
                                    result = addTitle;
                                }
                                return result;
                            }
                            // Passes for tertiary, because validVariant stays true, and for
                            // primary; every other content throws IllegalStateCode(12).
                            if (!expandableContent.equals(tertiary) ? !expandableContent.equals(primary) : !validVariant) {
                                throw new IllegalStateCode(12);
                            }
                            return result;
                        }
                        if (skipTitle) {
                            return result;
                        }
                    } else {
                        // Disabled path: tertiary gives null, default gives the select title even
                        // when skipTitle is set, secondary or primary get a title chosen by the
                        // first unmet requirement, and anything else throws.
                        if (expandableContent.equals(tertiary)) {
                            return result;
                        }
                        if (!expandableContent.equals(defaultContent)) {
                            if (!expandableContent.equals(secondary) ? !expandableContent.equals(primary) : !validVariant) {
                                throw new IllegalStateCode(12);
                            }
                            // Requirements starting with "card" give the add-a-card title, while
                            // an empty list or another first entry gives the choose title.
                            return Intrinsics.areEqual(ListUtils.firstOrNull(list), "card")
                                    ? com.jalvomex.eld.R.string.stripe_title_add_a_card
                                    : com.jalvomex.eld.R.string.stripe_paymentsheet_choose_payment_method;
                        }
                    }
                    // Reached only for default content, either on the enabled path without
                    // skipTitle or on the disabled path.
                    result = selectTitle;
                }
                return result;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Map map = (Map) this.firstArg;
                Set set = (Set) this.secondArg;
                boolean booleanValue = this.flag;
                FormOptions formOptions = (FormOptions) this.thirdArg;
                // The owner's values fill in fields that are missing or empty.
                LinkedHashMap initialValues = ((InitialValues) owner).values;
                Map filtered = new LinkedHashMap<>();
                // Drops entries whose key is in set and keeps the rest in insertion order.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (!set.contains(entry.getKey())) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }
                LinkedHashMap fields = MapHelpers.toMutableMap(filtered);
                for (Map.Entry entry : (Set<Map.Entry>) initialValues.entrySet()) {
                    FormFieldEntry formFieldEntry = (FormFieldEntry) fields.get(entry.getKey());
                    String current = formFieldEntry != null ? formFieldEntry.value : null;
                    // A field that already has a non-blank value keeps it, so only missing,
                    // null-valued or blank fields are filled.
                    if (current != null && !StringExtensions.isBlank(current)) {
                        continue;
                    }
                    CharSequence value = (CharSequence) entry.getValue();
                    // A blank or null initial value is not written, so an initial {a: ""} leaves
                    // field a as it was.
                    if (value != null && !StringExtensions.isBlank(value)) {
                        fields.put(entry.getKey(), new FormFieldEntry((String) entry.getValue(), true));
                    }
                }
                // Shares the fields map, so the snapshot carries the filled-in values.
                FormSnapshot formSnapshot = new FormSnapshot(fields, booleanValue, formOptions);
                Iterable iterable = (Iterable) fields.values();
                int capacity = CollectionsKt2.collectionSizeOrDefault(iterable, 10);
                ArrayList completeFlags = new ArrayList<>(capacity);
                for (FormFieldEntry fieldEntry : (Iterable<FormFieldEntry>) iterable) {
                    completeFlags.add(Boolean.valueOf(fieldEntry.isComplete));
                }
                // The snapshot is only emitted once every field is complete.
                int size = completeFlags.size();
                // An empty field map produces no flags, so the snapshot is returned.
                for (int index = 0; index < size; index++) {
                    if (!(Boolean) completeFlags.get(index)) {
                        return null;
                    }
                }
                return formSnapshot;
            }
            default: {
                AttachViewState attachViewState = (AttachViewState) owner;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ExpandableContent expandableContent = (ExpandableContent) this.firstArg;
                boolean booleanValue = this.flag;
                ParcelableFlag parcelableFlag = (ParcelableFlag) this.secondArg;
                ParcelableSomething parcelableSomething = (ParcelableSomething) this.thirdArg;
                // A non-null incoming state is returned unchanged; a new one is built only when it
                // is absent.
                if (parcelableSomething == null) {
                    ParcelableTarget parcelableTarget = (ParcelableTarget) attachViewState.config;
                    // The label comes from the config when it has one, otherwise from the
                    // continue-button string resource.
                    String str = parcelableTarget != null ? parcelableTarget.primaryButtonLabel : null;
                    if (str == null) {
                        str = ((Application) attachViewState.context).getString(com.jalvomex.eld.R.string.stripe_continue_button_label);
                        Intrinsics.checkNotNullExpressionValue(str, "context.getString(Stripe\u2026pe_continue_button_label)");
                    }
                    Lambda action = (Lambda) attachViewState.action;
                    // Enabled only when the flag is true and parcelableFlag exists; the last
                    // constructor argument is always false here.
                    boolean enabled = booleanValue && parcelableFlag != null;
                    parcelableSomething = new ParcelableSomething(str, (NullaryFunction) action, enabled, false);
                    // The built state is discarded and null returned when the content is not
                    // visible and parcelableFlag is missing or inactive.
                    if (!expandableContent.isVisible() && (parcelableFlag == null || !parcelableFlag.isActive())) {
                        return null;
                    }
                }
                return parcelableSomething;
            }
        }
    }
}
