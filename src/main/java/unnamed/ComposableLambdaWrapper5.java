/*
 * Packs up to three arguments and a set of stored change flags into a two-argument function that
 * the composition runtime calls with a composer and a change mask. The integer id chosen at
 * construction selects which composable the arguments are cast to and forwarded to. Most ids
 * ignore the incoming mask and instead pass on the stored flags with the lowest bit set. Id 4 is
 * the exception: it runs its own skip check against the incoming mask. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Two-argument composable lambda; {@code id} selects which composable it calls. */
public final class ComposableLambdaWrapper5 extends FunctionBase implements Function2 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 22, including a negative one, lands in
     * the default branch, which expects a list host and an Object array.
     */
    public final int id;
    /**
     * The three argument slots are typed Object and only cast inside invoke. A slot whose runtime
     * type does not match what its id expects therefore fails with ClassCastException when the
     * function is called, not when it is built.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Change flags captured from the enclosing call. Every branch except id 4 forwards them with
     * bit 0 set, so flags of 0 arrive as 1 before spreadBits runs. Id 4 uses only bits 13 to 15 of
     * them.
     */
    public final int changedFlags;

    public ComposableLambdaWrapper5(Object first, Object second, Object third, int changedFlags, int id) {
        // Passes 2 to the base, matching the two arguments invoke receives.
        super(2);
        this.id = id;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.id;
        int flags = this.changedFlags;
        Composer composer = (Composer) composerArg;
        // The second argument must be a Number. Only id 4 reads this incoming mask; the other
        // branches rely on the stored flags instead.
        int changed = ((Number) changedArg).intValue();
        switch (id) {
            case 0:
                // Pattern shared by the plain branches: cast the three slots to the target's
                // parameter types, then pass the composer plus spreadBits of the stored flags with
                // bit 0 forced on.
                EventListFilter.FilterContent((List) this.firstArg, (Set) this.secondArg, (UiEventHandler) this.thirdArg, composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
            case 1:
                ContextHelper.ContextContent((Function0) this.firstArg, (ContextProvider) this.secondArg, (ComposableContent4) this.thirdArg, composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
            case 2:
                EventListFilter.IdContent((IdSource) this.firstArg, (IdentifierConfig) this.secondArg, (ComposableContent4) this.thirdArg, composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
            case 3:
                LabelProvider labelProvider = (LabelProvider) this.firstArg;
                MandateUpdater.LabelledContent(labelProvider, (Function0) this.secondArg, (Function0) this.thirdArg, composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
            case 4:
                // Skips only when the composer is skipping and the incoming mask ANDed with 11
                // equals 2. A mask of 2 skips. A mask of 3 (bit 0 set) gives 3, and a mask of 10
                // (bit 3 set) gives 10, so both recompose.
                if ((changed & 11) == 2 && ((ComposerRuntime) composer).getSkipping()) {
                    ((ComposerRuntime) composer).skipToGroupEnd();
                } else {
                    ComposerRuntime composerRuntime = (ComposerRuntime) composer;
                    composerRuntime.startReplaceableGroup(-236494333);
                    // Logos show whenever the payload flag is true; only when it is false is
                    // LocalShowLogos read. That read sits inside a replaceable group that is
                    // opened and closed on every pass.
                    boolean showLogos = ((MerchantLogosPayload) this.firstArg).shouldShowMerchantLogos ? true : ((Boolean) composerRuntime.consume(LocalSettings.LocalShowLogos)).booleanValue();
                    composerRuntime.endReplaceableGroup(false);
                    // Shifts the stored flags right by 3 and keeps bits 10 to 12 (mask 7168),
                    // which moves bits 13 to 15 into place. For example, flags of 57344 become
                    // 7168, and flags with none of those bits set give 0. The model is wrapped by
                    // stateOf before being passed on.
                    RecomposeSupport.ScreenContent(showLogos, RecomposeSupport.stateOf((ScreenModel) this.secondArg), false, (ScreenActions) this.thirdArg, composerRuntime, flags >> 3 & 7168, 4);
                }
                return Unit.INSTANCE;
            case 5:
                CardJsonParser.Card((CardData) this.firstArg, (Function0) this.secondArg, ModifierCompanion.INSTANCE, (ActivityResult2) this.thirdArg, composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
            case 6:
                SectionComponents.TitleRow((String) this.firstArg, (BackgroundTask) this.secondArg, (Function0) (FunctionBase) this.thirdArg, composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
            case 7:
                SectionComponents.Details((SectionData) this.firstArg, (Function0) this.secondArg, (ActivityResult2) this.thirdArg, composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
            case 8:
                IconComponents.Icon((IconSpec) this.firstArg, (ItemContent) this.secondArg, (ItemContent) this.thirdArg, composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
            case 9:
                PlannedDowntimeNotice downtimeNotice = (PlannedDowntimeNotice) this.firstArg;
                IconComponents.Notice(downtimeNotice, (Function0) this.secondArg, (Function0) this.thirdArg, composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
            case 10:
                IconComponents.Footer((FooterSpec) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
            case 11:
                EventListFilter.WeightedItem((LayoutWeightElement) this.firstArg, (ItemState2) this.secondArg, (BridgeFunction) this.thirdArg, composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
            case 12:
                DialogState dialogState = (DialogState) this.firstArg;
                FunctionBase functionBase = (FunctionBase) this.thirdArg;
                CtrlKeyEvents.DataDialogContent(dialogState, (OneArgFunction) this.secondArg, (Function0) functionBase, composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
            case 13:
                CtrlKeyEvents.LegalDetailsContent((LegalDetailsState) this.firstArg, (UiEventHandler) this.secondArg, (LegalDetailsActions) this.thirdArg, composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
            case 14:
                com.stripe.android.financialconnections.features.partnerauth.b.c((ViewModelAction) this.firstArg, (OptionsBundle) this.secondArg, (ActionHandler) this.thirdArg,
                        composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
            case 15:
                IconComponents.Message((Combiner) this.firstArg, (PartnerNotice) this.secondArg, (ActionHandler) this.thirdArg, composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
            case 16:
                AppContainer.drawLayeredContent((ComposableContent4) this.firstArg, (ComposableContent4) this.secondArg, (Combiner) this.thirdArg, composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
            case 17:
                ((ContentVariant) this.firstArg).Content((SheetModel) this.secondArg, (Combiner) this.thirdArg, composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
            case 18:
                ((ContentVariant) this.firstArg).Content((SheetModel) this.secondArg, (Combiner) this.thirdArg, composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
            case 19:
                ((ContentVariant) this.firstArg).Content((SheetModel) this.secondArg, (Combiner) this.thirdArg, composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
            case 20:
                ((OtherContentVariant) this.firstArg).Content((SheetModel) this.secondArg, (Combiner) this.thirdArg, composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
            case 21:
                JsonUtils.valueSection((ValueHolder9) this.firstArg, (Combiner) this.secondArg, (BindingInflater) this.thirdArg, composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
            case 22:
                ComposeHelpers.render((RenderSource) this.firstArg, (Combiner) this.secondArg, (Function2) this.thirdArg, composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
            default:
                // Fallback for every other id. The second slot must be an Object array, and the
                // host receives a new array of the same length made by Arrays.copyOf rather than
                // the stored array.
                ItemListHost itemListHost = (ItemListHost) this.firstArg;
                Object[] objArr = (Object[]) this.secondArg;
                itemListHost.content(Arrays.copyOf(objArr, objArr.length), (OneArgFunction) this.thirdArg, composer, RecomposeSupport.spreadBits(flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the id-12 form directly. The action is cast to FunctionBase when stored, so an action
     * that is not a FunctionBase throws ClassCastException here; invoke later casts it back to
     * Function0.
     */
    public ComposableLambdaWrapper5(DialogState dialogState, OneArgFunction callback, Function0 action, int changedFlags) {
        super(2);
        this.id = 12;
        this.firstArg = dialogState;
        this.secondArg = callback;
        this.thirdArg = (FunctionBase) action;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds the id-6 form. Like the id-12 constructor, it requires the action to be a
     * FunctionBase at construction time.
     */
    public ComposableLambdaWrapper5(String title, BackgroundTask backgroundTask, Function0 action, int changedFlags) {
        super(2);
        this.id = 6;
        this.firstArg = title;
        this.secondArg = backgroundTask;
        this.thirdArg = (FunctionBase) action;
        this.changedFlags = changedFlags;
    }
}
