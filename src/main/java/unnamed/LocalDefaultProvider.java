package unnamed;

import java.lang.annotation.Annotation;
import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 class serves many default-value lambdas; the kind field picks which one invoke()
 * runs, so each constant below must keep its own kind number matching its switch case.
 */
public final class LocalDefaultProvider extends FunctionBase implements Function0 {

    public static final LocalDefaultProvider placeholderZero = new LocalDefaultProvider(0, 0);
    public static final LocalDefaultProvider placeholderOne = new LocalDefaultProvider(0, 1);
    public static final LocalDefaultProvider autofillManagerLocal = new LocalDefaultProvider(0, 2);
    public static final LocalDefaultProvider autofillTreeLocal = new LocalDefaultProvider(0, 3);
    public static final LocalDefaultProvider clipboardLocal = new LocalDefaultProvider(0, 4);
    public static final LocalDefaultProvider clipboardManagerLocal = new LocalDefaultProvider(0, 5);
    public static final LocalDefaultProvider trueFlag = new LocalDefaultProvider(0, 6);
    public static final LocalDefaultProvider densityLocal = new LocalDefaultProvider(0, 7);
    public static final LocalDefaultProvider focusManagerLocal = new LocalDefaultProvider(0, 8);
    public static final LocalDefaultProvider fontFamilyResolverLocal = new LocalDefaultProvider(0, 9);
    public static final LocalDefaultProvider fontLoaderLocal = new LocalDefaultProvider(0, 10);
    public static final LocalDefaultProvider graphicsContextLocal = new LocalDefaultProvider(0, 11);
    public static final LocalDefaultProvider hapticFeedbackLocal = new LocalDefaultProvider(0, 12);
    public static final LocalDefaultProvider inputManagerLocal = new LocalDefaultProvider(0, 13);
    public static final LocalDefaultProvider layoutDirectionLocal = new LocalDefaultProvider(0, 14);
    public static final LocalDefaultProvider placeholderFifteen = new LocalDefaultProvider(0, 15);
    public static final LocalDefaultProvider falseFlag = new LocalDefaultProvider(0, 16);
    public static final LocalDefaultProvider placeholderSeventeen = new LocalDefaultProvider(0, 17);
    public static final LocalDefaultProvider placeholderEighteen = new LocalDefaultProvider(0, 18);
    public static final LocalDefaultProvider textToolbarLocal = new LocalDefaultProvider(0, 19);
    public static final LocalDefaultProvider uriHandlerLocal = new LocalDefaultProvider(0, 20);
    public static final LocalDefaultProvider viewConfigurationLocal = new LocalDefaultProvider(0, 21);
    public static final LocalDefaultProvider windowInfoLocal = new LocalDefaultProvider(0, 22);
    public static final LocalDefaultProvider canceledState = new LocalDefaultProvider(0, 23);
    public static final LocalDefaultProvider finishedState = new LocalDefaultProvider(0, 24);
    public static final LocalDefaultProvider unitScale = new LocalDefaultProvider(0, 25);
    public static final LocalDefaultProvider durationHolder = new LocalDefaultProvider(0, 26);
    public static final LocalDefaultProvider currentTimeMillis = new LocalDefaultProvider(0, 27);
    public static final LocalDefaultProvider emptyValue = new LocalDefaultProvider(0, 28);
    public static final LocalDefaultProvider defaultFlag = new LocalDefaultProvider(0, 29);

    public final int kind;

    /**
     * arityState goes to FunctionBase unchanged; every shared constant here passes 0.
     */
    public LocalDefaultProvider(final int arityState, final int flag) {
        super(arityState);
        this.kind = flag;
    }

    @Override
    public final Object invoke() {
        // Cases that call LocalErrors.missingProvider expect that call to throw; the following
        // throw null only ends the branch for the compiler and would raise NullPointerException if
        // it ever returned.
        switch (kind) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                LocalErrors.missingProvider("LocalAutofillManager");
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
            case 6:
                return true;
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
            case 15:
                return null;
            case 16:
                return false;
            case 17:
                return null;
            case 18:
                return null;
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
            case 23:
                return new SingletonSerializer("canceled", CanceledStateFactory.INSTANCE, new Annotation[0]);
            case 24:
                return new SingletonSerializer("finished", FinishedStateFactory.INSTANCE, new Annotation[0]);
            case 25:
                return Float.valueOf(1.0F);
            case 26:
                // A new DurationValue is built per call from DurationValue.ZERO, so callers do not
                // share one holder.
                return new DurationValue(DurationValue.ZERO);
            case 27:
                // Read fresh on every invoke, so each call yields the current wall-clock time
                // rather than a cached one.
                return Long.valueOf(Calendar.getInstance().getTimeInMillis());
            case 28:
                return Unit.INSTANCE;
            default:
                // Any kind outside 0..28, including 29 for defaultFlag, lands here and returns a
                // new state holding false on every call.
                return StateFactories.stateOf(Boolean.FALSE);
        }
    }
}
