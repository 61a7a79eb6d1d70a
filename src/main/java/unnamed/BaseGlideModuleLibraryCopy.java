/*
 * Static helpers of several kinds. Parcel field readers decode a header word with readHeaderSize
 * and return null for a zero size. Otherwise they read the value and set the position to the
 * field's start plus its size. URL percent-encoding and percent-decoding build their output in a
 * TextBuffer only once a character needs changing. Collection and function-arity checks throw
 * ClassCastException through throwClassCast. Compose functions follow the composer's restart-group
 * and remembered-value protocol. Color, duration, decimal and font helpers round out the set. The
 * three static constants are set once in the static block, and the instance methods are empty
 * hooks.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.runtime.Composer;

import eld.jalvomex.backendapi.GlideAppModule;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;

/**
 * The library parts of BaseGlideModule, moved out of the merged class: Glide's module base
 * (applyOptions, registerComponents), Play services SafeParcelReader, OkHttp URL encoding and
 * task logging, Material color helpers, Compose helpers (dialog close button, modifiers, font
 * variation), Stripe helpers (component registry, 3DS directory server, card networks), Kotlin
 * collection helpers. No app code calls these; the app's own statics (cycle limit and adverse
 * conditions, decimal text) stay in BaseGlideModule (its engine data record, which nothing calls,
 * is in BaseGlideModuleUnreached). Kept as a repeat, out of the build.
 */
abstract class BaseGlideModuleLibraryCopy implements ResponseParser {
    public static final FloatPair UNIT_SCALE;

    public static final Pool POOL;

    /**
     * Hex digits indexed by nibble value 0 to 15. urlEncodeInternal writes each escaped byte as
     * '%' followed by two entries, so escapes come out upper-case, such as %3C.
     */
    public static final char[] HEX_DIGITS;

    /**
     * Derives a unique key from Factory's simple name and builds a ServiceGraph from every
     * argument, boxing the logging and live-mode flags. It takes the component from the graph's
     * registry, attaches the graph to it and registers the component under that key. A class with
     * no simple name throws IllegalArgumentException before anything is built.
     */
    public static InjectableComponent createAndRegister(Context context, PaymentAnalyticsRequestFactory requestFactory, boolean enableLogging, ScopeContext workContext, ScopeContext uiContext, Map map, Function0 function0, Set productUsage, boolean isLiveMode) {
        Intrinsics.checkNotNullParameter(productUsage, "productUsage");
        IdGenerator idGenerator = IdGenerator.INSTANCE;
        String className = Reflection.getOrCreateKotlinClass(Factory.class).getSimpleName();
        if (className == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        String uniqueKey = IdGenerator.uniqueName(className);
        ServiceGraph service = new ServiceGraph(new DynamiteHelper(20), new CompatHelper(20), context, requestFactory, Boolean.valueOf(enableLogging), workContext, uiContext, map, uniqueKey, function0, productUsage, Boolean.valueOf(isLiveMode));
        InjectableComponent instance = (InjectableComponent) service.registry.get();
        instance.getClass();
        instance.graph = service;
        idGenerator.registerKey(instance, uniqueKey);
        return instance;
    }

    /**
     * Reads an object's first int, checks its low 16 bits against the header marker and returns
     * the absolute end: the position after the size plus the size. For example, a size of 12 read
     * with the position at 8 gives 20. enforceNoOverread throws unless the position equals such an
     * end value.
     */
    public static int readObjectHeader(Parcel parcel) {
        int start = parcel.readInt();
        int header_size = readHeaderSize(parcel, start);
        int dataPosition = parcel.dataPosition();
        // The low 16 bits of the first int must carry the object header marker.
        if ((char) start != '\u4f45') {
            throw new IllegalStateCode(parcel, "Expected object header. Got 0x".concat(Integer.toHexString(start)));
        }
        int parcel_size = header_size + dataPosition;
        // A negative size, or one that overflows the int sum, puts the end before the start. An
        // end past the parcel's data size is rejected too; both cases throw IllegalStateCode.
        if (parcel_size < dataPosition || parcel_size > parcel.dataSize()) {
            throw new IllegalStateCode(parcel, EldModelUtils.FormatPair(dataPosition, parcel_size, "Size read is invalid start=", " end="));
        }
        return parcel_size;
    }

    /**
     * i is the field header that was already read. A size of zero means the field is absent: the
     * method returns null with the position just after the header. Otherwise it reads the array
     * and moves to the field's end.
     */
    public static int[] readIntArray(Parcel parcel, int i) {
        int header_size = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (header_size == 0) {
            return null;
        }
        int[] intArray = parcel.createIntArray();
        // The position is set from the header's size, not from how far createIntArray read, so
        // bytes left inside the field are skipped.
        parcel.setDataPosition(dataPosition + header_size);
        return intArray;
    }

    /**
     * Takes a size, not a header, and accepts only 4. For example, 8 gives the message "Expected
     * size 4 got 8 (0x8)".
     */
    public static void enforceSize4(Parcel parcel, int i) {
        if (i != 4) {
            throw new IllegalStateCode(parcel, "Expected size 4 got " + i + " (0x" + Integer.toHexString(i) + ")");
        }
    }

    /**
     * The field body starts with its own count, followed by that many ints, each boxed. A count of
     * zero or less yields an empty list, because the loop does not run.
     */
    public static ArrayList readIntegerList(Parcel parcel, int i) {
        int header_size = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (header_size == 0) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        int size = parcel.readInt();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(Integer.valueOf(parcel.readInt()));
        }
        parcel.setDataPosition(dataPosition + header_size);
        return arrayList;
    }

    /**
     * Decodes the size from header i and throws unless it equals i2. readBoolean, readByte and
     * readInt require 4, and readLong requires 8.
     */
    public static void enforceSize(Parcel parcel, int i, int i2) {
        int header_size = readHeaderSize(parcel, i);
        if (header_size != i2) {
            throw new IllegalStateCode(parcel, EldModelUtils.AppendBoth(BuilderUtils.startSizeMessage("Expected size ", i2, " got ", header_size, " (0x"), Integer.toHexString(header_size), ")"));
        }
    }

    public static CollectionBuilder newPool() {
        return new CollectionBuilder(10);
    }

    /**
     * The creator reads the object's fields. The position is then reset to the field end, whatever
     * the creator consumed.
     */
    public static Parcelable readParcelable(Parcel parcel, int i, Parcelable.Creator creator) {
        int header_size = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (header_size == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + header_size);
        return parcelable;
    }

    public static String readString(Parcel parcel, int i) {
        int header_size = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (header_size == 0) {
            return null;
        }
        String string = parcel.readString();
        parcel.setDataPosition(dataPosition + header_size);
        return string;
    }

    /**
     * Same pattern as readString, for a String array; a zero-size field returns null.
     */
    public static String[] readStringArray(Parcel parcel, int i) {
        int header_size = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (header_size == 0) {
            return null;
        }
        String[] stringArray = parcel.createStringArray();
        parcel.setDataPosition(dataPosition + header_size);
        return stringArray;
    }

    public static Object[] readTypedArray(Parcel parcel, int i, Parcelable.Creator creator) {
        int header_size = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (header_size == 0) {
            return null;
        }
        Object[] typedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + header_size);
        return typedArray;
    }

    /**
     * Builds the list with the creator and then jumps to the field end, like the other readers.
     */
    public static ArrayList readTypedList(Parcel parcel, int i, Parcelable.Creator creator) {
        int header_size = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (header_size == 0) {
            return null;
        }
        ArrayList typedList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + header_size);
        return typedList;
    }

    /**
     * Equality is required, so a read that stops before the end throws as well as one that runs
     * past it.
     */
    public static void enforceNoOverread(Parcel parcel, int i) {
        if (parcel.dataPosition() != i) {
            throw new IllegalStateCode(parcel, ViewUtils2.concatInt(i, "Overread allowed size end="));
        }
    }

    /**
     * The same reference, including two nulls, is equal. A null first argument against a non-null
     * one is not; otherwise equals decides.
     */
    public static boolean equalsSafe(Object obj, Object obj2) {
        if (obj != obj2) {
            return obj != null && obj.equals(obj2);
        }
        return true;
    }

    /**
     * Takes nanoseconds and rounds to µs, ms or s, right-aligned in 6 characters. Half a unit is
     * added, or subtracted for negatives, before the truncating division, so rounding is half away
     * from zero. For example, 1,500,000 gives (1,500,000 + 500,000) / 1,000,000 = 2, shown as "  2
     * ms". The switch points (999,500 and 999,500,000) keep a rounded value from reading 1000 µs
     * or 1000 ms. The seconds unit " s " has three characters, like " ms".
     */
    public static final String formatDuration(long j) {
        String strAppendValue;
        if (j <= -999500000) {
            strAppendValue = BuilderUtils.appendValue(new StringBuilder(), (j - 500000000) / 1000000000, " s ");
        } else if (j <= -999500) {
            strAppendValue = BuilderUtils.appendValue(new StringBuilder(), (j - 500000) / 1000000, " ms");
        } else if (j <= 0) {
            strAppendValue = BuilderUtils.appendValue(new StringBuilder(), (j - 500) / 1000, " µs");
        } else if (j < 999500) {
            strAppendValue = BuilderUtils.appendValue(new StringBuilder(), (j + 500) / 1000, " µs");
        } else if (j < 999500000) {
            strAppendValue = BuilderUtils.appendValue(new StringBuilder(), (j + 500000) / 1000000, " ms");
        } else {
            strAppendValue = BuilderUtils.appendValue(new StringBuilder(), (j + 500000000) / 1000000000, " s ");
        }
        return String.format("%6s", Arrays.copyOf(new Object[]{strAppendValue}, 1));
    }

    /**
     * API 24 and later go through HtmlApi24; older versions use the one-argument Html.fromHtml.
     */
    public static Spanned fromHtmlCompat(String html) {
        if (Build.VERSION.SDK_INT >= 24) {
            return HtmlApi24.fromHtml(html);
        }
        return Html.fromHtml(html);
    }

    /**
     * Resolves attribute i. A resource id is loaded as a color, and a raw value is used as the
     * color itself. An attribute that does not resolve yields the fallback i2.
     */
    public static int resolveColorAttr(Context context, int i, int i2) {
        Integer num;
        TypedValue typedValue = CursorUtil.resolveAttribute(context, i);
        if (typedValue != null) {
            int i3 = typedValue.resourceId;
            num = Integer.valueOf(i3 != 0 ? context.getColor(i3) : typedValue.data);
        } else {
            num = null;
        }
        return num != null ? num.intValue() : i2;
    }

    /**
     * Same lookup against the view's theme, keyed by the view class's canonical name, with no
     * fallback for an unresolved attribute.
     */
    public static int getThemeColor(View view, int i) {
        Context context = view.getContext();
        TypedValue typedValue = CursorUtil.resolveThemeAttribute(view.getContext(), view.getClass().getCanonicalName(), i);
        int i2 = typedValue.resourceId;
        return i2 != 0 ? context.getColor(i2) : typedValue.data;
    }

    /**
     * Returns the smaller of the current elevation and the default spacing, in dp; on a tie the
     * elevation is kept.
     */
    public static final float clampToDefaultSpacing(ElevationHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        DpValue elevation = new DpValue(holder.source.currentValue());
        DpValue defaultSpacing = new DpValue(Defaults7.DEFAULT_SPACING);
        if (elevation.compareTo(defaultSpacing) <= 0) {
            defaultSpacing = elevation;
        }
        return defaultSpacing.value;
    }

    /**
     * Runs from 0 to size - 1 in steps of 1, so an empty collection gives 0..-1, an empty range.
     */
    public static EmptyIntRange indicesOf(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return new EmptyIntRange(0, collection.size() - 1, 1);
    }

    /**
     * Returns -1 for an empty list.
     */
    public static int lastIndexOf(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }

    /**
     * A stored byte array comes back as a copy, so the caller's changes do not reach the stored
     * value. A missing or null value yields the given default.
     */
    public static final Object getValueOrDefault(SessionEditor editor, SessionKey key, Serializable serializable) {
        Intrinsics.checkNotNullParameter(editor, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Object obj = editor.values.get(key);
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            obj = Arrays.copyOf(bArr, bArr.length);
            Intrinsics.checkNotNullExpressionValue(obj, "copyOf(this, size)");
        }
        return obj == null ? serializable : obj;
    }

    /**
     * A zero color is always false. Otherwise the result is true only when luminance is above 0.5.
     */
    public static boolean isOpaqueEnough(int i) {
        return i != 0 && ColorMath.luminance(i) > 0.5d;
    }

    /**
     * True for null, "" and "[]". Whitespace is not trimmed, so " " counts as non-blank.
     */
    public static final boolean isBlankOrEmptyArray(String str) {
        if (str != null && str.length() != 0 && !Intrinsics.areEqual(str, "[]")) {
            return false;
        }
        return true;
    }

    /**
     * Works only for objects that implement Subscription2; every other object gives false. A
     * CountedItem reports its own count; otherwise the first matching interface from Function0 to
     * Function21 sets the arity. An object with no match keeps -1, so it matches only a request
     * for -1.
     */
    public static boolean isTypeOf(int i, Object obj) {
        boolean isFunction = obj instanceof Subscription2;
        int arity = -1;
        if (isFunction) {
            if (obj instanceof CountedItem) {
                arity = ((CountedItem) obj).count();
            } else if (obj instanceof Function0) {
                arity = 0;
            } else if (obj instanceof Function1) {
                arity = 1;
            } else if (obj instanceof Function2) {
                arity = 2;
            } else if (obj instanceof Function3) {
                arity = 3;
            } else if (obj instanceof QuadFunction) {
                arity = 4;
            } else if (obj instanceof FiveArgAction) {
                arity = 5;
            } else if (obj instanceof HexaFunction) {
                arity = 6;
            } else {
                boolean isLarge = obj instanceof LargeArityFunction;
                if (isLarge) {
                    arity = 7;
                } else if (obj instanceof Function8) {
                    arity = 8;
                } else if (obj instanceof Function9) {
                    arity = 9;
                } else if (obj instanceof Function10) {
                    arity = 10;
                } else if (obj instanceof Function11) {
                    arity = 11;
                } else if (obj instanceof Function12) {
                    arity = 12;
                } else if (obj instanceof Function13) {
                    arity = 13;
                } else if (obj instanceof Function14) {
                    arity = 14;
                } else if (obj instanceof Function15) {
                    arity = 15;
                } else if (obj instanceof Function16) {
                    arity = 16;
                } else if (obj instanceof Function17) {
                    arity = 17;
                } else if (obj instanceof Function18) {
                    arity = 18;
                } else if (obj instanceof Function19) {
                    arity = 19;
                } else if (obj instanceof Function20) {
                    arity = 20;
                } else if (obj instanceof Function21) {
                    arity = 21;
                }
            }
            if (arity == i) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when index i starts "%XY" and both X and Y are hex digits before limit i2. For example,
     * in "a%2Fb" with i = 1 and i2 = 5, index 3 is below 5 and '2' and 'F' are hex.
     */
    public static final boolean isPercentEncoded(int i, int i2, String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        int i3 = i + 2;
        return i3 < i2 && str.charAt(i) == '%' && HexUtils.hexDigitValue(str.charAt(i + 1)) != -1 && HexUtils.hexDigitValue(str.charAt(i3)) != -1;
    }

    /**
     * Compose header with a close button. The dirty bits come from changed and defaults for each
     * parameter, and the body is skipped when nothing changed and the composer allows skipping.
     * Parameters left at their default take the dark theme from AppLocals, an elevation of 0 and a
     * visible back button.
     */
    public static final void closeButton(boolean darkTheme, float elevation, boolean showBackButton, Function0 onCloseClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-1942829731);
        int dirty = (changed & 14) == 0 ? (((defaults & 1) == 0 && composerImplStartRestartGroup.changed(darkTheme) ? 4 : 2) | changed) : changed;
        int elevationDefault = defaults & 2;
        if (elevationDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImplStartRestartGroup.changed(elevation) ? 32 : 16;
        }
        int showBackDefault = defaults & 4;
        if (showBackDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImplStartRestartGroup.changed(showBackButton) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImplStartRestartGroup.changed(onCloseClick) ? 2048 : 1024;
        }
        if ((dirty & 5851) != 1170 || !composerImplStartRestartGroup.getSkipping()) {
            composerImplStartRestartGroup.startDefaultsGroup();
            // Defaults apply on first composition or when they are invalid. Otherwise the defaults
            // group is skipped and the earlier values stand.
            if ((changed & 1) == 0 || composerImplStartRestartGroup.getDefaultsInvalid()) {
                if ((defaults & 1) != 0) {
                    darkTheme = (Boolean) composerImplStartRestartGroup.consume(AppLocals.darkTheme);
                    dirty &= -15;
                }
                if (elevationDefault != 0) {
                    elevation = 0;
                }
                if (showBackDefault != 0) {
                    showBackButton = true;
                }
            } else {
                composerImplStartRestartGroup.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
            }
            composerImplStartRestartGroup.endDefaultsGroup();
            BackDispatcherOwner owner = BackDispatcherLocal.currentOwner(composerImplStartRestartGroup);
            androidx.activity.a dispatcher = owner != null ? owner.dispatcher() : null;
            NavigationState navigation = (NavigationState) composerImplStartRestartGroup.consume(AppLocals.navigator);
            ComposableContent icon = darkTheme ? HeaderIcons.darkIcon : HeaderIcons.lightIcon;
            // A back button appears only when the navigator has a current entry and showBackButton
            // is true. Its lambda gets the back dispatcher, which is null when no owner is found.
            ComposableContent backButton = (navigation.currentEntry() == null || !showBackButton) ? null : ComposableLambdas.composableLambda(composerImplStartRestartGroup, -1359544719, new ComposeLambdaWrapper2(11, dispatcher));
            composerImplStartRestartGroup.startReplaceableGroup(-2124194779);
            // Header background and content colors are read from the theme colors local, each
            // inside its own replaceable group.
            long j = ((AppColors) composerImplStartRestartGroup.consume(ThemeLocals.colors)).headerBackground;
            composerImplStartRestartGroup.endReplaceableGroup(false);
            composerImplStartRestartGroup.startReplaceableGroup(-2124194779);
            long j2 = ((AppColors) composerImplStartRestartGroup.consume(ThemeLocals.colors)).headerContent;
            composerImplStartRestartGroup.endReplaceableGroup(false);
            DialogContent.DialogHeader(icon, null, backButton, ComposableLambdas.composableLambda(composerImplStartRestartGroup, -1955077106, new CloseActionLambda(dirty, 2, onCloseClick)), j, j2, elevation, composerImplStartRestartGroup, ((dirty << 15) & 3670016) | 3072, 2);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // When the composer returns a restart scope, recomposition calls this function again with
        // the same arguments and flags.
        TextLayoutHost scope = composerImplStartRestartGroup.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new BorderedContent(darkTheme, elevation, showBackButton, onCloseClick, changed, defaults);
    }

    /**
     * The node is both owner and receiver of the delegate built from block.
     */
    public static DelegatingNode newNode(Function2 block) {
        DelegatingNode node = new DelegatingNode();
        node.delegate = CalendarUtils.create(node, node, block);
        return node;
    }

    /**
     * Provides a saveable PickerState through the host local to content. The state is restored
     * with a saver built from the reducer and the host-and-scope lambda. Its initial-value factory
     * is remembered and rebuilt only when host or scope changes. rememberSaveable is keyed on
     * host, so a new host starts a fresh state.
     */
    public static final void provideScope(ComposableContent content, Composer composer, int changed) {
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(674185128);
        if (composerImplStartRestartGroup.shouldExecute(changed & 1, (changed & 3) != 2)) {
            LocalKey hostLocal = PickerLocals.host;
            PickerHost host = (PickerHost) composerImplStartRestartGroup.consume(hostLocal);
            ScopeHandle scope = ScopeHelpers.rememberScope(composerImplStartRestartGroup);
            StateReducer reducer = StateReducer.pickerAccountCopier;
            StateLambda stateLambda = new StateLambda(8, host, scope);
            DeleteAction saver = new DeleteAction(26, reducer, stateLambda);
            boolean zChanged = composerImplStartRestartGroup.changed(host) | composerImplStartRestartGroup.changed(scope);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == ComposerConstants.EMPTY) {
                objRememberedValue = new SuspendLambdaDispatcher(29, host, scope);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            PickerState state = (PickerState) CompositionKeyHelper.rememberSaveable(new Object[]{host}, saver, (Function0) objRememberedValue, composerImplStartRestartGroup, 0, 4);
            StringResolver.provideAndRender(hostLocal.provides(state), ComposableLambdas.composableLambdaInstance(1863926504, new ComposeLambda5(24, content, state), composerImplStartRestartGroup), composerImplStartRestartGroup, 56);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        TextLayoutHost restartScope = composerImplStartRestartGroup.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ComposeContentLambda4(content, changed, 2);
        }
    }

    /**
     * Scales i2's alpha by f, rounding, and composites the result over i. For example, an alpha of
     * 200 with f = 0.5 becomes 100.
     */
    public static int blendColor(int i, float f, int i2) {
        return ColorMath.compositeOver(ColorMath.setAlpha(i2, Math.round(Color.alpha(i2) * f)), i);
    }

    /**
     * Only the start side is set; the other three sides are 0.
     */
    public static PaddingSpec startPadding(float f) {
        return new PaddingSpec(f, 0, 0, 0);
    }

    public static List singletonList2(Object obj) {
        List<Object> listSingletonList = Collections.singletonList(obj);
        Intrinsics.checkNotNullExpressionValue(listSingletonList, "singletonList(...)");
        return listSingletonList;
    }

    /**
     * The message is padded to 22 characters, left-aligned, between the task key's name and the
     * task name.
     */
    public static final void logFine(Logger logger, NamedTask task, TaskKey taskKey, String str) {
        logger.fine(taskKey.name + " " + String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1)) + ": " + task.name);
    }

    /**
     * No elements returns the shared EmptyList; otherwise the elements are wrapped as a list.
     */
    public static List listOfVarargs(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return elements.length > 0 ? ArrayUtils.asList(elements) : EmptyList.INSTANCE;
    }

    /**
     * Trims the name and compares it, ignoring case, with each server's name; the first match
     * wins. When nothing matches, a failure listing every supported name is reported through
     * errorReporter and Unknown is returned instead of throwing.
     */
    public static DirectoryServer parseDirectoryServer(String directoryServerName, ErrorReporter errorReporter) {
        Object objFailure;
        Intrinsics.checkNotNullParameter(directoryServerName, "directoryServerName");
        Intrinsics.checkNotNullParameter(errorReporter, "errorReporter");
        DirectoryServer[] servers = DirectoryServer.values();
        int length = servers.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                objFailure = null;
                break;
            }
            DirectoryServer server = servers[i];
            if (StringsKt.equals(server.serverName, StringExtensions.trim(directoryServerName).toString(), true)) {
                objFailure = server;
                break;
            }
            i++;
        }
        if (objFailure == null) {
            DirectoryServer[] allServers = DirectoryServer.values();
            ArrayList arrayList = new ArrayList(allServers.length);
            for (DirectoryServer server2 : allServers) {
                arrayList.add(server2.serverName);
            }
            objFailure = ResultKt.createFailure(new IllegalStateCode("Directory server name '" + directoryServerName + "' is not supported. Must be one of " + arrayList + ".", 0));
        }
        Throwable error = Result.exceptionOrNull(objFailure);
        if (error != null) {
            ((DefaultErrorReporter) errorReporter).reportError(error);
        }
        return (DirectoryServer) (objFailure instanceof Failure ? DirectoryServer.Unknown : objFailure);
    }

    /**
     * An empty array gives a fresh empty list; otherwise the elements are copied into a new list.
     * arrayListOfCopy does the same.
     */
    public static ArrayList arrayListOf(Object... objArr) {
        return objArr.length == 0 ? new ArrayList() : new ArrayList(new ArrayAsCollection(objArr, true));
    }

    public static ArrayList arrayListOfCopy(Object... objArr) {
        return objArr.length == 0 ? new ArrayList() : new ArrayList(new ArrayAsCollection(objArr, true));
    }

    /**
     * Objects that implement Serializable3 but not Owner are rejected. throwClassCast always
     * throws, so the "throw null" after it is never reached.
     */
    public static Collection asMutableCollection(LinkedHashSet collection) {
        if ((collection instanceof Serializable3) && !(collection instanceof Owner)) {
            throwClassCast(collection, "kotlin.collections.MutableCollection");
            throw null;
        }
        return collection;
    }

    /**
     * Size 0 gives EmptyList and size 1 gives a new singleton list. A larger list is returned
     * itself, not copied.
     */
    public static final List toSingletonOrEmpty(List list) {
        int size = list.size();
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        if (size != 1) {
            return list;
        }
        return singletonList2(list.get(0));
    }

    /**
     * A value that is not a Map fails the cast. The ClassCastException is rethrown with its stack
     * trace trimmed at BaseGlideModule.
     */
    public static Map asMutableMap(Object obj) {
        if ((obj instanceof Serializable3) && !(obj instanceof ReadOnlyMap)) {
            throwClassCast(obj, "kotlin.collections.MutableMap");
            throw null;
        }
        try {
            return (Map) obj;
        } catch (ClassCastException e) {
            Intrinsics.sanitizeStackTrace(e, BaseGlideModule.class.getName());
            throw e;
        }
    }

    /**
     * The "available" entries become strings in a set, so duplicates collapse, and a missing array
     * gives an empty set. Selection is mandatory only when the key is present and true, and
     * "preferred" may be absent.
     */
    public static CardNetworks parseSelection(JSONObject json) {
        Iterable iterable = CommonKt.toIterable(json.optJSONArray("available"));
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        Iterable iterable2 = iterable;
        ArrayList arrayList = new ArrayList(CollectionsKt2.collectionSizeOrDefault(iterable2, 10));
        for (Object item : iterable2) {
            arrayList.add(item.toString());
        }
        Set set = ListUtils.toSet(arrayList);
        return new CardNetworks(set, json.has("selection_mandatory") && json.optBoolean("selection_mandatory", false), CommonKt.optStringOrNull("preferred", json));
    }

    /**
     * null always passes. Any other value must be a function of arity i, or a ClassCastException
     * names FunctionN.
     */
    public static void checkFunctionType(int i, Object obj) {
        if (obj != null && !isTypeOf(i, obj)) {
            throwClassCast(obj, "kotlin.jvm.functions.Function" + i);
            throw null;
        }
    }

    /**
     * Bits in defaults reset arguments: bit 1 sets pos to 0, bit 2 sets limit to the string's
     * length, and bit 4 clear turns on '+' as space. The first scan looks for '%', or for '+' when
     * '+' means space; if neither appears, the plain substring is returned.
     */
    public static String decodeUrlComponent(int pos, int limit, int defaults, String str) {
        int plusIsSpace = 0;
        if ((defaults & 1) != 0) {
            pos = 0;
        }
        if ((defaults & 2) != 0) {
            limit = str.length();
        }
        if ((defaults & 4) == 0) {
            plusIsSpace = 1;
        }
        Intrinsics.checkNotNullParameter(str, "<this>");
        int i = pos;
        while (i < limit) {
            char charAt = str.charAt(i);
            if (charAt != '%' && (charAt != '+' || plusIsSpace == 0)) {
                i++;
                continue;
            }
            TextBuffer buffer = new TextBuffer();
            buffer.writeRange(pos, i, str);
            // Escapes are collected as bytes in the buffer and read back as text at the end, so a
            // character escaped as several bytes is rebuilt. For example, "a%20b+c" with '+' as
            // space decodes to "a b c".
            while (i < limit) {
                int codePoint = str.codePointAt(i);
                int lowIndex;
                // A '%' with fewer than two characters after it, or with a non-hex digit, falls
                // through and is written as itself.
                if (codePoint == 37 && (lowIndex = i + 2) < limit) {
                    int high = HexUtils.hexDigitValue(str.charAt(i + 1));
                    int low = HexUtils.hexDigitValue(str.charAt(lowIndex));
                    if (high != -1 && low != -1) {
                        buffer.writeByte((high << 4) + low);
                        // '%' is one char, so i lands just past the second hex digit.
                        i = Character.charCount(codePoint) + lowIndex;
                        continue;
                    }
                } else if (codePoint == 43 && plusIsSpace != 0) {
                    buffer.writeByte(32);
                    i++;
                    continue;
                }
                buffer.writeCodePoint(codePoint);
                i += Character.charCount(codePoint);
            }
            return buffer.readText();
        }
        String strSubstring = str.substring(pos, limit);
        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        return strSubstring;
    }

    /**
     * Searches the whole list and returns the index of a match or -(insertion point + 1). For
     * example, searching [1, 3, 5] for 4: mid 1 holds 3, which is below 4, so low becomes 2. Mid 2
     * holds 5, so high becomes 1, and the result is -(2 + 1) = -3.
     */
    public static int binarySearch(ArrayList arrayList, Comparable comparable) {
        int size = arrayList.size();
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        int size2 = arrayList.size();
        checkRange(size2, size);
        int i = size - 1;
        int i2 = 0;
        while (i2 <= i) {
            // The unsigned shift keeps the midpoint right even if low + high overflows int.
            int i3 = (i2 + i) >>> 1;
            int iCompareValues = ComparisonUtils.compareValues((Comparable) arrayList.get(i3), comparable);
            if (iCompareValues < 0) {
                i2 = i3 + 1;
            } else {
                if (iCompareValues <= 0) {
                    return i3;
                }
                i = i3 - 1;
            }
        }
        return -(i2 + 1);
    }

    /**
     * i is the size and i2 the end index. A negative end throws IllegalArgumentException, and one
     * past the size throws IndexOutOfBoundsException.
     */
    public static final void checkRange(int i, int i2) {
        if (i2 < 0) {
            throw new IllegalArgumentException(MiscHelpers.concatWithInt("fromIndex (0) is greater than toIndex (", i2, ")."));
        }
        if (i2 > i) {
            throw new IndexOutOfBoundsException("toIndex (" + i2 + ") is greater than size (" + i + ").");
        }
    }

    /**
     * The builder becomes read-only. An empty one is swapped for the shared EMPTY instance.
     */
    public static CollectionBuilder seal(CollectionBuilder builder) {
        builder.checkIsMutable();
        builder.isReadOnly = true;
        return builder.size > 0 ? builder : CollectionBuilder.EMPTY;
    }

    /**
     * Reads a 4-byte field; any nonzero int is true.
     */
    public static boolean readBoolean(Parcel parcel, int i) {
        enforceSize(parcel, i, 4);
        return parcel.readInt() != 0;
    }

    /**
     * Bits 1 and 2 of defaults pick the whole string. Bits 8, 16, 32 and 64, when clear, turn on
     * alreadyEncoded, strict, plusIsSpace and unicodeAllowed. The internal call passes 128, which
     * sets none of the bits it tests, so every value computed here is used as is.
     */
    public static String urlEncode(int pos, int limit, int defaults, String str, String encodeSet) {
        int start = (defaults & 1) != 0 ? 0 : pos;
        int end = (defaults & 2) != 0 ? str.length() : limit;
        boolean alreadyEncoded = (defaults & 8) == 0;
        boolean strict = (defaults & 16) == 0;
        boolean plusIsSpace = (defaults & 32) == 0;
        boolean unicodeAllowed = (defaults & 64) == 0;
        Intrinsics.checkNotNullParameter(str, "<this>");
        return urlEncodeInternal(str, start, end, encodeSet, alreadyEncoded, strict, plusIsSpace, unicodeAllowed, 128);
    }

    /**
     * Reads a 4-byte field and keeps only its low byte.
     */
    public static byte readByte(Parcel parcel, int i) {
        enforceSize(parcel, i, 4);
        return (byte) parcel.readInt();
    }

    /**
     * The first scan looks for a code point that must change. A control character, DEL, non-ASCII
     * without allowUnicode, a member of encodeSet, a '%' that is not kept, or a '+' meaning space
     * all count. If none is found, the substring comes back unchanged. Otherwise the prefix is
     * copied and the rest is rewritten one code point at a time.
     */
    public static String urlEncodeInternal(String str, int pos, int limit, String encodeSet, boolean alreadyEncoded, boolean strict, boolean plusIsSpace, boolean unicodeAllowed, int defaults) {
        boolean allowUnicode = false;
        if ((defaults & 1) != 0) {
            pos = 0;
        }
        if ((defaults & 2) != 0) {
            limit = str.length();
        }
        if ((defaults & 8) != 0) {
            alreadyEncoded = false;
        }
        if ((defaults & 16) != 0) {
            strict = false;
        }
        if ((defaults & 64) == 0) {
            allowUnicode = unicodeAllowed;
        }
        Intrinsics.checkNotNullParameter(str, "<this>");
        int i = pos;
        while (i < limit) {
            int codePoint = str.codePointAt(i);
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || allowUnicode) && !StringExtensions.containsChar(encodeSet, (char) codePoint)
                    && (codePoint != 37 || alreadyEncoded && (!strict || isPercentEncoded(i, limit, str))) && (codePoint != 43 || !plusIsSpace)) {
                i += Character.charCount(codePoint);
                continue;
            }
            TextBuffer out = new TextBuffer();
            out.writeRange(pos, i, str);
            TextBuffer utf8 = null;
            int codePoint2;
            for (; i < limit; i += Character.charCount(codePoint2)) {
                codePoint2 = str.codePointAt(i);
                // When alreadyEncoded is set, tab, line feed, form feed and carriage return are
                // dropped and nothing is written for them.
                if (!alreadyEncoded || codePoint2 != 9 && codePoint2 != 10 && codePoint2 != 12 && codePoint2 != 13) {
                    String plus = "+";
                    // Identity comparison: only the form encode set turns spaces into '+'.
                    if (codePoint2 == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                        out.writeText("+");
                    } else if (codePoint2 == 43 && plusIsSpace) {
                        if (!alreadyEncoded) {
                            plus = "%2B";
                        }
                        out.writeText(plus);
                    } else if (codePoint2 >= 32 && codePoint2 != 127 && (codePoint2 < 128 || allowUnicode)
                            && !StringExtensions.containsChar(encodeSet, (char) codePoint2) && (codePoint2 != 37 || alreadyEncoded && (!strict || isPercentEncoded(i, limit, str)))) {
                        out.writeCodePoint(codePoint2);
                    } else {
                        // Every other code point is written into a scratch buffer and escaped byte
                        // by byte. For example, a byte 0x3C becomes '%', HEX_DIGITS[3] and
                        // HEX_DIGITS[12], giving "%3C".
                        if (utf8 == null) {
                            utf8 = new TextBuffer();
                        }
                        utf8.writeCodePoint(codePoint2);
                        while (!utf8.exhausted()) {
                            byte b = utf8.readByte();
                            out.writeByte(37);
                            out.writeByte(HEX_DIGITS[(b & 0xff) >> 4 & 0xf]);
                            out.writeByte(HEX_DIGITS[b & 0xf]);
                        }
                    }
                }
            }
            return out.readText();
        }
        String strSubstring = str.substring(pos, limit);
        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        return strSubstring;
    }

    public static IBinder readStrongBinder(Parcel parcel, int i) {
        int header_size = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (header_size == 0) {
            return null;
        }
        IBinder strongBinder = parcel.readStrongBinder();
        parcel.setDataPosition(dataPosition + header_size);
        return strongBinder;
    }

    /**
     * The field must be exactly 4 bytes.
     */
    public static int readInt(Parcel parcel, int i) {
        enforceSize(parcel, i, 4);
        return parcel.readInt();
    }

    /**
     * The field must be exactly 8 bytes.
     */
    public static long readLong(Parcel parcel, int i) {
        enforceSize(parcel, i, 8);
        return parcel.readLong();
    }

    /**
     * Bit 1 of defaults sets enabled to true.
     */
    public static UiModifier clickableSingle(int defaults, Function0 onClick, UiModifier modifier, boolean enabled) {
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        Intrinsics.checkNotNullParameter(modifier, "$this$clickableSingle");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        return ModifierUtils.then(modifier, new ClickableSingleElement(1, onClick, enabled));
    }

    /**
     * For example, a header of 0x000C0005 gives a size of 12. In the follow-int case the size is
     * read from the next int, so the position moves 4 bytes further.
     */
    public static int readHeaderSize(Parcel parcel, int i) {
        // The size lives in the high 16 bits unless they hold the marker for a following int.
        if ((i & (-65536)) != -65536) {
            return (char) (i >> 16);
        }
        return parcel.readInt();
    }

    /**
     * Multiplies the alpha by i2 / 255 in integer arithmetic. For example, an alpha of 255 with i2
     * = 128 gives 128.
     */
    public static int withAlpha(int i, int i2) {
        return ColorMath.setAlpha(i, Color.alpha(i) * i2 / 255);
    }

    /**
     * When the target unit is finer, one source unit converts to a positive count and d is
     * multiplied by it. Otherwise that count truncates to 0, so d is divided by the number of
     * target units per source unit. For example, 2 s to ms gives 2 × 1000, and 2 ms to s gives 2 /
     * 1000.
     */
    public static final double convertDuration(double d, DurationUnitWrapper sourceUnit, DurationUnitWrapper targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        TimeUnit timeUnit = targetUnit.timeUnit;
        TimeUnit timeUnit2 = sourceUnit.timeUnit;
        long jConvert = timeUnit.convert(1L, timeUnit2);
        return jConvert > 0 ? d * jConvert : d / timeUnit2.convert(1L, timeUnit);
    }

    /**
     * Moves past a field's body whatever its type, using only the size in its header.
     */
    public static void skipField(Parcel parcel, int i) {
        int header_size = readHeaderSize(parcel, i);
        parcel.setDataPosition(parcel.dataPosition() + header_size);
    }

    /**
     * TimeUnit.convert truncates toward zero and saturates at the long range.
     */
    public static final long convertLong(long j, DurationUnitWrapper sourceUnit, DurationUnitWrapper targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return targetUnit.timeUnit.convert(j, sourceUnit.timeUnit);
    }

    /**
     * A null prefix is false and an empty prefix is true. A prefix longer than the array is false.
     */
    public static boolean startsWithBytes(byte[] bArr, byte[] bArr2) {
        if (bArr2 == null || bArr.length < bArr2.length) {
            return false;
        }
        int length = bArr2.length;
        for (int i = 0; i < length; i++) {
            if (bArr[i] != bArr2[i]) {
                return false;
            }
        }
        return true;
    }

    public static final long convertLongUnit(long j, DurationUnitWrapper sourceUnit, DurationUnitWrapper targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return targetUnit.timeUnit.convert(j, sourceUnit.timeUnit);
    }

    /**
     * Anything that is not a Typeface is returned unchanged. Bit 1 asks for bold only when the
     * target weight reaches the bold threshold and the font's own weight is below it. Bit 2 asks
     * for a style change only when the styles differ. If neither applies, the typeface comes back
     * unchanged.
     */
    public static final Object applyFontVariation(int flags, Object typeface, FontSpec font, FontWeightSpec targetWeight, int targetStyle) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        int style = 0;
        int needsBold;
        if ((flags & 1) != 0 && !Intrinsics.areEqual(font.weight, targetWeight)) {
            FontWeightSpec threshold = FontWeightSpec.BOLD_THRESHOLD;
            if (targetWeight.compareTo(threshold) >= 0 && Intrinsics.compare(font.weight.weight, threshold.weight) < 0) {
                needsBold = 1;
            } else {
                needsBold = 0;
            }
        } else {
            needsBold = 0;
        }
        int needsStyle;
        if ((flags & 2) != 0 && targetStyle != font.style) {
            needsStyle = 1;
        } else {
            needsStyle = 0;
        }
        if (needsStyle == 0 && needsBold == 0) {
            return typeface;
        }
        // Before API 28 only the four Typeface styles exist, so bold and italic are combined into
        // 0, 1, 2 or 3.
        if (Build.VERSION.SDK_INT < 28) {
            int italic;
            if (needsStyle != 0 && targetStyle == 1) {
                italic = 1;
            } else {
                italic = 0;
            }
            if (italic != 0 && needsBold != 0) {
                style = 3;
            } else if (needsBold != 0) {
                style = 1;
            } else if (italic != 0) {
                style = 2;
            }
            return Typeface.create((Typeface) typeface, style);
        }
        // API 28 and later take an exact weight and an italic flag. The font's own weight and
        // style are kept for whatever does not need changing.
        int weight = needsBold != 0 ? targetWeight.weight : font.weight.weight;
        int italic = (needsStyle != 0 ? targetStyle == 1 : font.style == 1) ? 1 : style;
        return Typeface.create((Typeface) typeface, weight, italic != 0);
    }

    /**
     * An int array is widened into a new long array. A long array is returned as is, and anything
     * else gives null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] iArr = (int[]) serializable;
            long[] jArr = new long[iArr.length];
            for (int i = 0; i < iArr.length; i++) {
                jArr[i] = iArr[i];
            }
            return jArr;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    /**
     * Always throws; the message names the object's class, or "null".
     */
    public static void throwClassCast(Object obj, String str) {
        String message = StringUtils.concatThree(obj == null ? "null" : obj.getClass().getName(), " cannot be cast to ", str);
        ClassCastException classCastException = new ClassCastException(message);
        Intrinsics.sanitizeStackTrace(classCastException, BaseGlideModule.class.getName());
        throw classCastException;
    }

    /**
     * Zero gives "0.0" with scale 1. Otherwise the scale is the number of characters after the '.'
     * in the double's string form, so 2.5 keeps scale 1. A string with no '.' is given scale 8.
     */
    public static BigDecimal toBigDecimal(double d) {
        if (d == 0.0d) {
            return new BigDecimal("0.0");
        }
        String strValueOf = String.valueOf(d);
        int dotIndex = StringExtensions.indexOf(strValueOf, ".", 0, false);
        BigDecimal scale = dotIndex >= 0 ? new BigDecimal(strValueOf).setScale((strValueOf.length() - 1) - dotIndex, RoundingMode.HALF_UP) : new BigDecimal(strValueOf).setScale(8, RoundingMode.HALF_UP);
        Intrinsics.checkNotNull(scale);
        return scale;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Depth-first. Composite children are expanded in order, a wrapper adds its inner listener,
     * and any other listener is added wrapped in a ListenerAdapter.
     */
    public static void flattenInto(Listener4 listener, ArrayList arrayList) {
        if (listener instanceof CompositeListener) {
            ArrayList children = ((CompositeListener) listener).children;
            int size = children.size();
            int i = 0;
            while (i < size) {
                Object child = children.get(i);
                i++;
                flattenInto((Listener4) child, arrayList);
            }
        } else if (listener instanceof ListenerWrapper) {
            arrayList.add(((ListenerWrapper) listener).inner);
        } else {
            arrayList.add(new ListenerAdapter(listener));
        }
    }

    /**
     * Same pattern as the other readers: null for zero size, then the position moves to the field
     * end.
     */
    public static Bundle readBundle(Parcel parcel, int i) {
        int header_size = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (header_size == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + header_size);
        return bundle;
    }

    public static final int spreadBits(int i) {
        // Works on 3-bit groups: keeps the top bit and swaps the two lower bits of each group.
        int i2 = 0x12492492 & i;
        int i3 = 0x24924924 & i;
        return i & 0xc9249249 | (i3 >> 1 | i2) | i2 << 1 & i3;
    }

    /**
     * A zero-size field gives null, not an empty array.
     */
    public static byte[] readByteArray(Parcel parcel, int i) {
        int header_size = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (header_size == 0) {
            return null;
        }
        byte[] byteArray = parcel.createByteArray();
        parcel.setDataPosition(dataPosition + header_size);
        return byteArray;
    }

    /**
     * A thread without a looper also fails, because its looper is null.
     */
    public static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    static {
        UNIT_SCALE = new FloatPair(1.0f, 1.0f);
        POOL = new Pool(10);
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }

    /**
     * True for every subclass except GlideAppModule.
     */
    public boolean isNotGlideModule() {
        return !(this instanceof GlideAppModule);
    }

    /**
     * Empty hook for subclasses to register components.
     */
    public void registerComponents(Context context, GlideOptionsBuilder builder) {
    }

    /**
     * Empty hook for subclasses to change options on the builder.
     */
    public void applyOptions(Context context, com.bumptech.glide.a glide, ComponentRegistry registry) {
    }
}
