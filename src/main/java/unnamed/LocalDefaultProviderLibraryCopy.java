/*
 * Turns a kind number into a default value on demand: each static constant fixes one kind, and
 * invoke switches on that kind each time it is called. Most kinds report a missing
 * composition-local provider through LocalErrors.missingProvider and never return a value. The
 * rest build a new object on every call: a singleton serializer, a duration holder starting at
 * zero, or a state holding false. The only state is the final kind field, so calls may come in any
 * order.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * Kinds 2-5, 7-14, 19-24, 26 and 29 (the default branch) of LocalDefaultProvider, moved out of the
 * merged class with their constants: copies of the UI toolkit's composition-local defaults
 * (missing-provider errors, state holders, duration holder) and of a library's state
 * serializers. No app code reads these constants or constructs these kinds, and the libraries'
 * own lambdas of this shape are not public (nor served). Kept as a repeat, out of the build.
 */
final class LocalDefaultProviderLibraryCopy {

    /**
     * The second argument becomes the kind and the first is dropped; densityLocal, for example,
     * passes 7 and so reaches the LocalDensity branch of invoke.
     */
    public static final LocalDefaultProviderLibraryCopy autofillManagerLocal = new LocalDefaultProviderLibraryCopy(0, 2);
    public static final LocalDefaultProviderLibraryCopy autofillTreeLocal = new LocalDefaultProviderLibraryCopy(0, 3);
    public static final LocalDefaultProviderLibraryCopy clipboardLocal = new LocalDefaultProviderLibraryCopy(0, 4);
    public static final LocalDefaultProviderLibraryCopy clipboardManagerLocal = new LocalDefaultProviderLibraryCopy(0, 5);
    public static final LocalDefaultProviderLibraryCopy densityLocal = new LocalDefaultProviderLibraryCopy(0, 7);
    public static final LocalDefaultProviderLibraryCopy focusManagerLocal = new LocalDefaultProviderLibraryCopy(0, 8);
    public static final LocalDefaultProviderLibraryCopy fontFamilyResolverLocal = new LocalDefaultProviderLibraryCopy(0, 9);
    public static final LocalDefaultProviderLibraryCopy fontLoaderLocal = new LocalDefaultProviderLibraryCopy(0, 10);
    public static final LocalDefaultProviderLibraryCopy graphicsContextLocal = new LocalDefaultProviderLibraryCopy(0, 11);
    public static final LocalDefaultProviderLibraryCopy hapticFeedbackLocal = new LocalDefaultProviderLibraryCopy(0, 12);
    public static final LocalDefaultProviderLibraryCopy inputManagerLocal = new LocalDefaultProviderLibraryCopy(0, 13);
    public static final LocalDefaultProviderLibraryCopy layoutDirectionLocal = new LocalDefaultProviderLibraryCopy(0, 14);
    public static final LocalDefaultProviderLibraryCopy textToolbarLocal = new LocalDefaultProviderLibraryCopy(0, 19);
    public static final LocalDefaultProviderLibraryCopy uriHandlerLocal = new LocalDefaultProviderLibraryCopy(0, 20);
    public static final LocalDefaultProviderLibraryCopy viewConfigurationLocal = new LocalDefaultProviderLibraryCopy(0, 21);
    public static final LocalDefaultProviderLibraryCopy windowInfoLocal = new LocalDefaultProviderLibraryCopy(0, 22);
    public static final LocalDefaultProviderLibraryCopy canceledState = new LocalDefaultProviderLibraryCopy(0, 23);
    public static final LocalDefaultProviderLibraryCopy finishedState = new LocalDefaultProviderLibraryCopy(0, 24);
    public static final LocalDefaultProviderLibraryCopy durationHolder = new LocalDefaultProviderLibraryCopy(0, 26);
    public static final LocalDefaultProviderLibraryCopy defaultFlag = new LocalDefaultProviderLibraryCopy(0, 29);

    /**
     * Set once by the constructor and read only by invoke to pick a branch.
     */
    public final int kind;

    /**
     * arityState is accepted but never stored, so only flag affects behaviour.
     */
    LocalDefaultProviderLibraryCopy(final int arityState, final int flag) {
        this.kind = flag;
    }

    /**
     * Provider kinds end by throwing; every other kind returns a newly built object, so two calls
     * never share a result.
     */
    public final Object invoke() {
        switch (kind) {
            case 2:
                LocalErrors.missingProvider("LocalAutofillManager");
                // throw null makes sure the branch ends even if missingProvider were to return: a
                // NullPointerException is then raised instead of falling into the next case or
                // returning a value.
                throw null;
            case 3:
                LocalErrors.missingProvider("LocalAutofillTree");
                throw null;
            case 4:
                LocalErrors.missingProvider("LocalClipboard");
                throw null;
            case 5:
                LocalErrors.missingProvider("LocalClipboardManager");
                throw null;
            case 7:
                LocalErrors.missingProvider("LocalDensity");
                throw null;
            case 8:
                LocalErrors.missingProvider("LocalFocusManager");
                throw null;
            case 9:
                LocalErrors.missingProvider("LocalFontFamilyResolver");
                throw null;
            case 10:
                LocalErrors.missingProvider("LocalFontLoader");
                throw null;
            case 11:
                LocalErrors.missingProvider("LocalGraphicsContext");
                throw null;
            case 12:
                LocalErrors.missingProvider("LocalHapticFeedback");
                throw null;
            case 13:
                LocalErrors.missingProvider("LocalInputManager");
                throw null;
            case 14:
                LocalErrors.missingProvider("LocalLayoutDirection");
                throw null;
            case 19:
                LocalErrors.missingProvider("LocalTextToolbar");
                throw null;
            case 20:
                LocalErrors.missingProvider("LocalUriHandler");
                throw null;
            case 21:
                LocalErrors.missingProvider("LocalViewConfiguration");
                throw null;
            case 22:
                LocalErrors.missingProvider("LocalWindowInfo");
                throw null;
            // Kinds 23 and 24 give serializers named "canceled" and "finished", each tied to its
            // factory's INSTANCE and given an empty annotation array.
            case 23:
                return new SingletonSerializer("canceled", CanceledStateFactory.INSTANCE, new Annotation[0]);
            case 24:
                return new SingletonSerializer("finished", FinishedStateFactory.INSTANCE, new Annotation[0]);
            // Wraps DurationValue.ZERO in a new holder on each call, so changing one holder leaves
            // the others unchanged.
            case 26:
                return new DurationValue(DurationValue.ZERO);
            // Every kind without its own case lands here, 29 (defaultFlag) among them; a kind with
            // no constant, such as 6, also gets a false state instead of an error.
            default:
                return StateFactories.stateOf(Boolean.FALSE);
        }
    }
}
