/*
 * Supplies default or fallback values through one create method, choosing what to return by the
 * integer code fixed at construction. The static constants cover codes 0 through 27 as shared
 * instances; code 28 and any other code have no constant here. Some codes build a new object on
 * every call, some return shared singletons, and codes 20 and 21 throw IllegalStateException
 * instead of returning, so reading them without a supplied value fails at once.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.Unit;

public final class PlaceholderFactory extends FunctionBase implements ComposeContentSlot {
    /**
     * Code 0, whose create returns null.
     */
    public static final PlaceholderFactory EMPTY = new PlaceholderFactory(0, 0);
    public static final PlaceholderFactory OS_SERVICE = new PlaceholderFactory(0, 1);
    public static final PlaceholderFactory PROVIDER_TWO = new PlaceholderFactory(0, 2);
    public static final PlaceholderFactory PROVIDER_THREE = new PlaceholderFactory(0, 3);
    public static final PlaceholderFactory PROVIDER_FOUR = new PlaceholderFactory(0, 4);
    public static final PlaceholderFactory PROVIDER_FIVE = new PlaceholderFactory(0, 5);
    public static final PlaceholderFactory PROVIDER_SIX = new PlaceholderFactory(0, 6);
    public static final PlaceholderFactory PROVIDER_SEVEN = new PlaceholderFactory(0, 7);
    public static final PlaceholderFactory PROVIDER_EIGHT = new PlaceholderFactory(0, 8);
    public static final PlaceholderFactory PROVIDER_NINE = new PlaceholderFactory(0, 9);
    public static final PlaceholderFactory PROVIDER_TEN = new PlaceholderFactory(0, 10);
    public static final PlaceholderFactory PROVIDER_ELEVEN = new PlaceholderFactory(0, 11);
    public static final PlaceholderFactory PROVIDER_TWELVE = new PlaceholderFactory(0, 12);
    public static final PlaceholderFactory PROVIDER_THIRTEEN = new PlaceholderFactory(0, 13);
    public static final PlaceholderFactory PROVIDER_FOURTEEN = new PlaceholderFactory(0, 14);
    public static final PlaceholderFactory PROVIDER_FIFTEEN = new PlaceholderFactory(0, 15);
    public static final PlaceholderFactory PROVIDER_SIXTEEN = new PlaceholderFactory(0, 16);
    public static final PlaceholderFactory PROVIDER_SEVENTEEN = new PlaceholderFactory(0, 17);
    public static final PlaceholderFactory PROVIDER_EIGHTEEN = new PlaceholderFactory(0, 18);
    public static final PlaceholderFactory PROVIDER_NINETEEN = new PlaceholderFactory(0, 19);
    public static final PlaceholderFactory PROVIDER_TWENTY = new PlaceholderFactory(0, 20);
    public static final PlaceholderFactory PROVIDER_TWENTY_ONE = new PlaceholderFactory(0, 21);
    public static final PlaceholderFactory PROVIDER_TWENTY_TWO = new PlaceholderFactory(0, 22);
    public static final PlaceholderFactory PROVIDER_TWENTY_THREE = new PlaceholderFactory(0, 23);
    public static final PlaceholderFactory PROVIDER_TWENTY_FOUR = new PlaceholderFactory(0, 24);
    public static final PlaceholderFactory PROVIDER_TWENTY_FIVE = new PlaceholderFactory(0, 25);
    public static final PlaceholderFactory PROVIDER_TWENTY_SIX = new PlaceholderFactory(0, 26);
    public static final PlaceholderFactory PROVIDER_TWENTY_SEVEN = new PlaceholderFactory(0, 27);
    /**
     * Selects the branch of create; the arity passed with it goes to FunctionBase unchanged.
     */
    public final int code;

    public PlaceholderFactory(int arity, int i) {
        super(arity);
        this.code = i;
    }

    @Override
    public final Object create() {
        // Codes 2 to 8, 13 and 26 all return Unit. Codes 1, 9, 16, 17, 22, 24, 25, 27, 28 and the
        // default build a new object on each call, while 10 to 12, 15, 18 and 19 return the same
        // shared object every time.
        switch (this.code) {
            case 0:
                return null;
            case 1:
                return new ShapeSet();
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return new CountedValue(5);
            case 10:
                return DefaultProviders.primary;
            case 11:
                return DefaultProviders.secondary;
            case 12:
                return DefaultProviders.tertiary;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return ConvertKt.stateOf(Boolean.FALSE);
            case 15:
                return ThemeLocals.DEFAULT;
            case 16:
                return new IntOffsetValue(0L);
            case 17:
                return new IntOffsetValue(0L);
            case 18:
                return ThemeDefaults2.DEFAULT;
            case 19:
                return EmptyValue.INSTANCE;
            case 20:
                throw new IllegalStateException("No FinancialConnectionsColors provided");
            case 21:
                throw new IllegalStateException("no FinancialConnectionsTypography provided");
            case 22:
                StateContainer stateContainer = new StateContainer(StatePolicies.DEFAULT);
                // initialize runs before the container is returned, so this path never hands out
                // an uninitialized container.
                stateContainer.initialize();
                return stateContainer;
            case 23:
                // Passes TranslationId.values() along with six serial names and six null
                // annotation entries, one per position.
                return EventListFilter.createEnumSerializer("com.stripe.android.ui.core.elements.TranslationId", TranslationId.values(), new String[]{"upe.labels.ideal.bank", "upe.labels.p24.bank", "upe.labels.eps.bank", "upe.labels.fpx.bank", "address.label.name", "upe.labels.name.onAccount"}, new Annotation[][]{null, null, null, null, null, null});
            case 24:
                return new ThemeConfig(null, null, null, null, null, null, 16383);
            case 25:
                return new PatternSource("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}");
            case 26:
                return Unit.INSTANCE;
            case 27:
                return new EmptyState();
            case 28:
                return new DrawerDensityHolder(DrawerPosition.Closed);
            default:
                // Reached for code 28's neighbours above it and for negative codes, none of which
                // have a constant.
                return new FlowStateHolder(0, 0);
        }
    }
}
