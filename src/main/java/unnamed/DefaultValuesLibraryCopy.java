/*
 * A zero-argument provider whose behaviour is set by kind: each static constant is one instance
 * fixed to one kind, and invoke switches on that kind. Depending on the kind, a call returns a
 * shared static object, builds a new object, hands an enum's values and string names to wa4.i0, or
 * throws IllegalStateException naming what was not provided.
 */
package unnamed;

import com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod;

import java.lang.annotation.Annotation;

/**
 * Kinds 0, 3-5, 8-19, 22, 25, 26 and 28 of DefaultValues, moved out of the merged class with their
 * constants: copies of library defaults (Stripe form-spec and account serializers, Stripe UI
 * composition locals, a library store factory). No app code reads these constants or constructs
 * these kinds, and the libraries' own lambdas of this shape are not public. Kept as a repeat, out
 * of the build.
 */
final class DefaultValuesLibraryCopy {
    /**
     * Every constant passes 0 as arity, and the second argument is the kind, so a constant's name
     * only labels the invoke branch it reaches.
     */
    public static final DefaultValuesLibraryCopy DISPLAY_FIELD_SERIALIZER = new DefaultValuesLibraryCopy(0,0);
    public static final DefaultValuesLibraryCopy CREATE_DEFAULT = new DefaultValuesLibraryCopy(0,3);
    /**
     * Assigned in the static block, which runs once, so each field holds a single instance for the
     * life of the class.
     */
    public static final DefaultValuesLibraryCopy SHARED_DEFAULT_FIRST;
    public static final DefaultValuesLibraryCopy EMPTY_FORM_SPEC_SERIALIZER;
    public static final DefaultValuesLibraryCopy FIELD_TYPE_SERIALIZER;
    public static final DefaultValuesLibraryCopy SHARED_INSTANCE_FIRST;
    public static final DefaultValuesLibraryCopy SHARED_INSTANCE_SECOND;
    public static final DefaultValuesLibraryCopy ACCOUNT_STATUS_MAP;
    public static final DefaultValuesLibraryCopy SHARED_INSTANCE_THIRD;
    public static final DefaultValuesLibraryCopy SHARED_INSTANCE_FOURTH;
    public static final DefaultValuesLibraryCopy SHARED_INSTANCE_FIFTH;
    public static final DefaultValuesLibraryCopy SESSION_STATUS_SERIALIZER;
    public static final DefaultValuesLibraryCopy SHARED_INSTANCE_SIXTH;
    public static final DefaultValuesLibraryCopy MISSING_IMAGE_LOADER;
    public static final DefaultValuesLibraryCopy MISSING_NAV_HOST_CONTROLLER;
    public static final DefaultValuesLibraryCopy MISSING_REDUCED_BRANDING;
    public static final DefaultValuesLibraryCopy SHARED_DEFAULT_SECOND;
    public static final DefaultValuesLibraryCopy KEYBOARD_TYPE_SERIALIZER;
    public static final DefaultValuesLibraryCopy CREATE_STORE;
    public static final DefaultValuesLibraryCopy MICRODEPOSIT_VERIFICATION_METHOD_SERIALIZER;
    /**
     * Final, so a given constant always takes the same branch of invoke.
     */
    public final int kind;

    static {
        SHARED_DEFAULT_FIRST = new DefaultValuesLibraryCopy(0,4);
        EMPTY_FORM_SPEC_SERIALIZER = new DefaultValuesLibraryCopy(0,5);
        FIELD_TYPE_SERIALIZER = new DefaultValuesLibraryCopy(0,8);
        SHARED_INSTANCE_FIRST = new DefaultValuesLibraryCopy(0,9);
        SHARED_INSTANCE_SECOND = new DefaultValuesLibraryCopy(0,10);
        ACCOUNT_STATUS_MAP = new DefaultValuesLibraryCopy(0,11);
        SHARED_INSTANCE_THIRD = new DefaultValuesLibraryCopy(0,12);
        SHARED_INSTANCE_FOURTH = new DefaultValuesLibraryCopy(0,13);
        SHARED_INSTANCE_FIFTH = new DefaultValuesLibraryCopy(0,14);
        SESSION_STATUS_SERIALIZER = new DefaultValuesLibraryCopy(0,15);
        SHARED_INSTANCE_SIXTH = new DefaultValuesLibraryCopy(0,16);
        MISSING_IMAGE_LOADER = new DefaultValuesLibraryCopy(0,17);
        MISSING_NAV_HOST_CONTROLLER = new DefaultValuesLibraryCopy(0,18);
        MISSING_REDUCED_BRANDING = new DefaultValuesLibraryCopy(0,19);
        SHARED_DEFAULT_SECOND = new DefaultValuesLibraryCopy(0,22);
        KEYBOARD_TYPE_SERIALIZER = new DefaultValuesLibraryCopy(0,25);
        CREATE_STORE = new DefaultValuesLibraryCopy(0,26);
        MICRODEPOSIT_VERIFICATION_METHOD_SERIALIZER = new DefaultValuesLibraryCopy(0,28);
    }

    /**
     * arity is not stored; only kind affects behaviour.
     */
    DefaultValuesLibraryCopy(int arity, int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 3, 5 and 26 build a new object on every call, while 4, 9 to 16 and 22 return the same
     * static field each time.
     */
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                // wa4.i0 gets the enum's full class name, its values, a string array and an
                // all-null annotation array of the same length: 1 here, 8 for kinds 8 and 25, 3
                // for kind 28.
                return wa4.i0("com.stripe.android.ui.core.elements.DisplayField", DisplayField.values(), new String[]{"country"}, new Annotation[][]{null});
            case 3:
                return new x03(0);
            case 4:
                return tk2.a;
            case 5:
                // Only the wrapper is new on each call; it wraps the shared EmptyFormSpec.INSTANCE
                // with an empty annotation array.
                return new ObjectSerializer("com.stripe.android.ui.core.elements.EmptyFormSpec", EmptyFormSpec.INSTANCE, new Annotation[0]);
            case 8:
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
            case 17:
                // Kinds 17, 18 and 19 never return a value, so reading them fails instead of
                // yielding null.
                throw new IllegalStateException("No ImageLoader provided");
            case 18:
                throw new IllegalStateException("No NavHostController provided");
            case 19:
                throw new IllegalStateException("No ReducedBranding provided");
            case 22:
                return rk2.a;
            case 25:
                return wa4.i0("com.stripe.android.ui.core.elements.KeyboardType", KeyboardType.values(), new String[]{"text", "ascii", "number", "phone", "uri", "email", "password", "number_password"}, new Annotation[][]{null, null, null, null, null, null, null, null});
            case 26:
                return new Store(3);
            case 28:
                // The class is imported by its binary name with $, while the string passed here
                // uses a dot before MicrodepositVerificationMethod.
                return wa4.i0("com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount.MicrodepositVerificationMethod", LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod.values(), new String[]{"amounts", "descriptor_code", "unknown"}, new Annotation[][]{null, null, null});
            // Kinds 1, 2, 6, 7, 20, 21, 23, 24, 27, negative kinds and kinds above 28 all yield
            // null.
            default:
                return null;
        }
    }
}
