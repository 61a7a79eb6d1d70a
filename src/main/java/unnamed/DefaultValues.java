package unnamed;

import com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod;

import java.lang.annotation.Annotation;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * One class serves many zero-argument lambdas; the kind field selects which body b() runs, so each
 * constant's kind must match its switch case.
 */
public final class DefaultValues extends Lambda implements Function0 {
    public static final DefaultValues DISPLAY_FIELD_SERIALIZER = new DefaultValues(0,0);
    public static final DefaultValues TRUE_FIRST = new DefaultValues(0,1);
    /**
     * Evaluated on every call to b(), not once, so each invocation yields a fresh timestamp.
     */
    public static final DefaultValues CURRENT_TIME_MILLIS = new DefaultValues(0,2);
    public static final DefaultValues CREATE_DEFAULT = new DefaultValues(0,3);
    public static final DefaultValues SHARED_DEFAULT_FIRST;
    public static final DefaultValues EMPTY_FORM_SPEC_SERIALIZER;
    public static final DefaultValues TRUE_SECOND;
    public static final DefaultValues UNIT_FIRST;
    public static final DefaultValues FIELD_TYPE_SERIALIZER;
    public static final DefaultValues SHARED_INSTANCE_FIRST;
    public static final DefaultValues SHARED_INSTANCE_SECOND;
    public static final DefaultValues ACCOUNT_STATUS_MAP;
    public static final DefaultValues SHARED_INSTANCE_THIRD;
    public static final DefaultValues SHARED_INSTANCE_FOURTH;
    public static final DefaultValues SHARED_INSTANCE_FIFTH;
    public static final DefaultValues SESSION_STATUS_SERIALIZER;
    public static final DefaultValues SHARED_INSTANCE_SIXTH;
    public static final DefaultValues MISSING_IMAGE_LOADER;
    public static final DefaultValues MISSING_NAV_HOST_CONTROLLER;
    public static final DefaultValues MISSING_REDUCED_BRANDING;
    public static final DefaultValues FALSE_FIRST;
    public static final DefaultValues UNIT_SECOND;
    public static final DefaultValues SHARED_DEFAULT_SECOND;
    public static final DefaultValues FALSE_SECOND;
    public static final DefaultValues TRUE_THIRD;
    public static final DefaultValues KEYBOARD_TYPE_SERIALIZER;
    public static final DefaultValues CREATE_STORE;
    public static final DefaultValues UNIT_THIRD;
    public static final DefaultValues MICRODEPOSIT_VERIFICATION_METHOD_SERIALIZER;
    public static final DefaultValues UNIT_FOURTH;
    public final int kind;

    static {
        SHARED_DEFAULT_FIRST = new DefaultValues(0,4);
        EMPTY_FORM_SPEC_SERIALIZER = new DefaultValues(0,5);
        TRUE_SECOND = new DefaultValues(0,6);
        UNIT_FIRST = new DefaultValues(0,7);
        FIELD_TYPE_SERIALIZER = new DefaultValues(0,8);
        SHARED_INSTANCE_FIRST = new DefaultValues(0,9);
        SHARED_INSTANCE_SECOND = new DefaultValues(0,10);
        ACCOUNT_STATUS_MAP = new DefaultValues(0,11);
        SHARED_INSTANCE_THIRD = new DefaultValues(0,12);
        SHARED_INSTANCE_FOURTH = new DefaultValues(0,13);
        SHARED_INSTANCE_FIFTH = new DefaultValues(0,14);
        SESSION_STATUS_SERIALIZER = new DefaultValues(0,15);
        SHARED_INSTANCE_SIXTH = new DefaultValues(0,16);
        MISSING_IMAGE_LOADER = new DefaultValues(0,17);
        MISSING_NAV_HOST_CONTROLLER = new DefaultValues(0,18);
        MISSING_REDUCED_BRANDING = new DefaultValues(0,19);
        FALSE_FIRST = new DefaultValues(0,20);
        UNIT_SECOND = new DefaultValues(0,21);
        SHARED_DEFAULT_SECOND = new DefaultValues(0,22);
        FALSE_SECOND = new DefaultValues(0,23);
        TRUE_THIRD = new DefaultValues(0,24);
        KEYBOARD_TYPE_SERIALIZER = new DefaultValues(0,25);
        CREATE_STORE = new DefaultValues(0,26);
        UNIT_THIRD = new DefaultValues(0,27);
        MICRODEPOSIT_VERIFICATION_METHOD_SERIALIZER = new DefaultValues(0,28);
        UNIT_FOURTH = new DefaultValues(0,29);
    }

    public DefaultValues(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Returns the value for this instance's kind; an unmatched kind falls through to Unit.a rather
     * than failing.
     */
    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                // The name array lists serial names in the same order as DisplayField.values();
                // the annotation array needs one entry per name.
                return wa4.i0("com.stripe.android.ui.core.elements.DisplayField", DisplayField.values(), new String[]{"country"}, new Annotation[][]{null});
            case 1:
                return Boolean.TRUE;
            case 2:
                // Boxed into a Long because the method returns Object.
                return System.currentTimeMillis();
            case 3:
                return new x03(0);
            case 4:
                return tk2.a;
            case 5:
                return new ObjectSerializer("com.stripe.android.ui.core.elements.EmptyFormSpec", EmptyFormSpec.INSTANCE, new Annotation[0]);
            case 6:
                return Boolean.TRUE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                // Eight serial names paired by position with FieldType.values(), with eight
                // matching null annotation entries; reordering the enum silently remaps names.
                return wa4.i0("com.stripe.android.uicore.address.FieldType", FieldType.values(), new String[]{"addressLine1", "addressLine2", "locality", "dependentLocality", "postalCode", "sortingCode", "administrativeArea", "name"}, new Annotation[][]{null, null, null, null, null, null, null, null});
            case 9:
                return fn3.e;
            case 10:
                return in3.e;
            case 11:
                return AccountStatusMap.e;
            case 12:
                return mn3.e;
            case 13:
                return on3.e;
            case 14:
                return io3.e;
            case 15:
                return SessionStatusSerializer.e;
            case 16:
                return zq3.e;
            // Kinds 17 to 19 are defaults that fail loudly, so reading one means the real value
            // was never supplied.
            case 17:
                throw new IllegalStateException("No ImageLoader provided");
            case 18:
                throw new IllegalStateException("No NavHostController provided");
            case 19:
                throw new IllegalStateException("No ReducedBranding provided");
            case 20:
                return Boolean.FALSE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return rk2.a;
            case 23:
                return Boolean.FALSE;
            case 24:
                return Boolean.TRUE;
            case 25:
                // Serial names map by position to KeyboardType.values(); the eight names and eight
                // annotation entries must stay the same length.
                return wa4.i0("com.stripe.android.ui.core.elements.KeyboardType", KeyboardType.values(), new String[]{"text", "ascii", "number", "phone", "uri", "email", "password", "number_password"}, new Annotation[][]{null, null, null, null, null, null, null, null});
            case 26:
                return new Store(3);
            case 27:
                return Unit.INSTANCE;
            case 28:
                // Three serial names paired by position with the enum constants, including a
                // fallback "unknown" entry.
                return wa4.i0("com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount.MicrodepositVerificationMethod", LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod.values(), new String[]{"amounts", "descriptor_code", "unknown"}, new Annotation[][]{null, null, null});
            default:
                return Unit.INSTANCE;
        }
    }

    public static final int DEFAULT_VALUE = 0;


    static {
        // Created once when the class is first loaded.
        new DefaultSlot(0);
    }
}
