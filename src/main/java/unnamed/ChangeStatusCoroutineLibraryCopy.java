/*
 * Runs one of twelve small bodies, chosen by caseIndex, against a single target object. The
 * coroutine path starts at invoke, which calls create to build a fresh ChangeStatusCoroutine
 * carrying the same target and case number, and then runs that object's invokeSuspend with Unit.
 * This class's own invokeSuspend maps the same case numbers to direct bodies that do not suspend:
 * flag setters, system bar styling, cache deletion, a preference read, activity registration,
 * hiding the keyboard and a reflective state-class check. All bodies return Unit except case 12,
 * which returns an AppInfo or null, and invoke passes a result back only for case 12.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.Pair;
import android.view.Window;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity;
import com.stripe.android.financialconnections.FinancialConnectionsSheetState;
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentViewModel;
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationViewModel;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeState;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;
import com.jalvomex.messenger.database.entity.Session;
import com.jalvomex.messenger.ui.ChatFragment;

import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverAPIInterface;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.services.core.PushRequestWorker;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.text.Format;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.reflect.KClass;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.KSerializer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Cases 3, 4, 5, 10, 12, 15, 16, 18, 19, 21, 24 and 26 of ChangeStatusCoroutine, moved out of the
 * merged class: copies of library coroutines (Stripe Financial Connections attach-payment, sheet
 * activities and Link step-up/sign-up, system bar styling, PDF viewer cache cleanup, WorkManager
 * constraint logging, Stripe 3DS2 SDK app-info read, Compose state and keyboard hiding, Mavericks
 * state-class validation). No app code constructs these cases and the libraries own lambdas are not
 * public. Kept as a repeat, out of the build.
 */
public final class ChangeStatusCoroutineLibraryCopy extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The object the chosen case acts on. Its runtime type must match the cast that create and
     * invokeSuspend use for caseIndex, or a ClassCastException is thrown when the case runs.
     */
    public final Object target;
    /**
     * Picks the body in invoke, create and invokeSuspend. Only the twelve listed values are
     * handled; any other value makes each of those three methods throw IllegalStateException
     * naming the value.
     */
    public final int caseIndex;

    /**
     * Arity 2 goes to SuspendLambda because invoke takes the receiver and the continuation. The
     * superclass keeps the continuation, and both fields are set once here and never change.
     */
    public ChangeStatusCoroutineLibraryCopy(Object target, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    // Checks that the Mavericks state is a data class without mutable collections, vars or functions.
    private final Object validateStateClass(Object $result) {
        // Nothing in the check suspends, so the whole check finishes in a single call and never
        // hands back the suspension marker.
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any reflection runs.
        ResultKt.throwOnFailure($result);
        MavericksViewModelDelegate target = (MavericksViewModelDelegate) this.target;
        // The checked class is that of the store's stateDelegate object. The Kotlin class is used
        // in the error messages and its Java class for reflection.
        KClass kClassKotlin = Reflection.getOrCreateKotlinClass(target.store.stateDelegate.getClass());
        Class clazz = BundleUtils.getJavaClass(kClassKotlin);
        Method[] methods = clazz.getDeclaredMethods();
        Intrinsics.checkNotNullExpressionValue(methods, "declaredMethods");
        int length = methods.length;
        // First gate: a synthetic method named copy$default, which Kotlin generates for a data
        // class's copy with default arguments. A linear scan keeps the first match, or null when
        // there is none.
        int i = 0;
        Object obj;
        while (true) {
            if (i >= length) {
                obj = null;
                break;
            }
            Method it = methods[i];
            if (!Intrinsics.areEqual(it.getName(), "copy$default") || !it.isSynthetic()) {
                i++;
            } else {
                obj = it;
                break;
            }
        }
        Method copyDefaultDeclaredMethod = (Method) obj;
        // The four gates are nested. If any lookup comes back null, control skips all the inner
        // blocks and reaches the data-class error at the end.
        if (copyDefaultDeclaredMethod != null) {
            Method[] methods2 = clazz.getDeclaredMethods();
            Intrinsics.checkNotNullExpressionValue(methods2, "declaredMethods");
            int length2 = methods2.length;
            int i2 = 0;
            Object obj2;
            while (true) {
                if (i2 >= length2) {
                    obj2 = null;
                    break;
                }
                Method it2 = methods2[i2];
                String name = it2.getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                // The prefix test is case-sensitive. It accepts component1 and also any longer
                // name that begins with it.
                if (!StringsKt__StringsJVMKt.startsWith(name, "component1", false)) {
                    i2++;
                } else {
                    obj2 = it2;
                    break;
                }
            }
            Method componentOneDeclaredMethod = (Method) obj2;
            if (componentOneDeclaredMethod != null) {
                Method[] methods3 = clazz.getDeclaredMethods();
                Intrinsics.checkNotNullExpressionValue(methods3, "declaredMethods");
                int length3 = methods3.length;
                int i3 = 0;
                Object obj3;
                while (true) {
                    if (i3 >= length3) {
                        obj3 = null;
                        break;
                    }
                    Method it3 = methods3[i3];
                    // Matched by name alone, so a declared equals with any parameter list passes
                    // this gate.
                    if (!Intrinsics.areEqual(it3.getName(), "equals")) {
                        i3++;
                    } else {
                        obj3 = it3;
                        break;
                    }
                }
                Method equalsDeclaredMethod = (Method) obj3;
                if (equalsDeclaredMethod != null) {
                    Method[] methods4 = clazz.getDeclaredMethods();
                    Intrinsics.checkNotNullExpressionValue(methods4, "declaredMethods");
                    int length4 = methods4.length;
                    int i4 = 0;
                    Object obj4;
                    while (true) {
                        if (i4 >= length4) {
                            obj4 = null;
                            break;
                        }
                        Method it4 = methods4[i4];
                        if (!Intrinsics.areEqual(it4.getName(), "hashCode")) {
                            i4++;
                        } else {
                            obj4 = it4;
                            break;
                        }
                    }
                    Method hashCodeDeclaredMethod = (Method) obj4;
                    // From here on the class counts as a data class, and each field is checked
                    // next.
                    if (hashCodeDeclaredMethod != null) {
                        Object obj5;
                        // Each type is looked up in its own try. A lookup that throws becomes a
                        // failure value and then null, so a class that is not present leaves a
                        // null entry in the list and does not stop the check.
                        try {
                            obj5 = Class.forName("android.util.SparseArray");
                        } catch (Throwable th) {
                            obj5 = ResultKt.createFailure(th);
                        }
                        Class cls = (Class) (obj5 instanceof ResultFailure ? null : obj5);
                        Object obj6;
                        try {
                            obj6 = EventMap.class;
                        } catch (Throwable th3) {
                            obj6 = ResultKt.createFailure(th3);
                        }
                        Class clazz2 = (Class) (obj6 instanceof ResultFailure ? null : obj6);
                        Object obj7;
                        try {
                            obj7 = IntSource.class;
                        } catch (Throwable th4) {
                            obj7 = ResultKt.createFailure(th4);
                        }
                        Class clazz3 = (Class) (obj7 instanceof ResultFailure ? null : obj7);
                        Object obj8;
                        try {
                            obj8 = ArrayBackedMap.class;
                        } catch (Throwable th5) {
                            obj8 = ResultKt.createFailure(th5);
                        }
                        Class clazz4 = (Class) (obj8 instanceof ResultFailure ? null : obj8);
                        Object obj9;
                        try {
                            obj9 = Class.forName("android.util.ArrayMap");
                        } catch (Throwable th6) {
                            obj9 = ResultKt.createFailure(th6);
                        }
                        Class clazz5 = (Class) (obj9 instanceof ResultFailure ? null : obj9);
                        // Mutable collection types that a state field may not use. The list can
                        // hold null entries from lookups that failed above.
                        ArrayList allowedNonImmutables = ArrayUtils.asArrayList(new Class[]{ArrayList.class, HashMap.class, cls, clazz2, clazz3, clazz4, clazz5});
                        Field[] javaFields = BundleUtils.getJavaClass(kClassKotlin).getDeclaredFields();
                        Intrinsics.checkNotNullExpressionValue(javaFields, "kClass.java.declaredFields");
                        // Transient fields are left out of every later check.
                        ArrayList adapterFields = new ArrayList();
                        for (Field field : javaFields) {
                            if (!Modifier.isTransient(field.getModifiers())) {
                                adapterFields.add(field);
                            }
                        }
                        int fieldCount = adapterFields.size();
                        int fieldIndex = 0;
                        // Fields are checked in declaration-array order, and the first bad field
                        // ends the loop with an exception.
                        while (fieldIndex < fieldCount) {
                            Field prop = (Field) adapterFields.get(fieldIndex);
                            fieldIndex++;
                            int typeCount = allowedNonImmutables.size();
                            int typeIndex = 0;
                            Object obj11;
                            // Finds the first listed type that matchesType reports for this field,
                            // or null when none applies.
                            while (true) {
                                if (typeIndex >= typeCount) {
                                    obj11 = null;
                                    break;
                                }
                                Object candidate = allowedNonImmutables.get(typeIndex);
                                typeIndex++;
                                Class it5 = (Class) candidate;
                                Intrinsics.checkNotNullExpressionValue(prop, "prop");
                                if (CoroutineAwaiter.matchesType(prop, BundleUtils.toKotlinClass(it5))) {
                                    obj11 = candidate;
                                    break;
                                }
                            }
                            Class match = (Class) obj11;
                            // The checks run in order and the first that applies wins. A non-final
                            // field, which is a var, is reported even if its type is also a listed
                            // collection. Next comes a listed collection type, named by its simple
                            // name. Last comes a field typed as Subscription2 or DbListener,
                            // reported as a function. Example: a field declared as var items:
                            // ArrayList gets only the val-or-var message.
                            String errorMessage = !Modifier.isFinal(prop.getModifiers()) ? "State property " + prop.getName() + " must be a val, not a var." : match != null ? "You cannot use " + match.getSimpleName() + " for " + prop.getName() + ".\nUse the immutable listOf(...) method instead. You can append it with `val newList = listA + listB`" : CoroutineAwaiter.matchesType(prop, Reflection.getOrCreateKotlinClass(Subscription2.class), Reflection.getOrCreateKotlinClass(DbListener.class)) ? "You cannot use functions inside Mavericks state. Only pure data should be represented: " + prop.getName() : null;
                            if (errorMessage != null) {
                                // The message names the state class and then the reason. Fields
                                // after the first bad one are not examined.
                                throw new IllegalArgumentException("Invalid property in state " + kClassKotlin.c() + ": " + errorMessage);
                            }
                        }
                        // Every non-transient field passed, so the case completes with Unit.
                        return Unit.INSTANCE;
                    }
                }
            }
        }
        // Reached when any of copy$default, a component1-prefixed method, equals or hashCode is
        // missing from the declared methods.
        String message = "Mavericks state must be a data class! - " + kClassKotlin.c();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Builds a new coroutine with create and runs its first step at once on the caller's thread,
     * passing Unit as the resumed value. p1 is cast to the case's receiver type but is only handed
     * to create, which does not read it.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 3: {
                // The cast still checks p1's type, so a receiver of the wrong type throws
                // ClassCastException here before any coroutine is built.
                com.stripe.android.financialconnections.model.s sVar = (com.stripe.android.financialconnections.model.s) p1;
                ((ChangeStatusCoroutine) create((Continuation) p2, sVar)).invokeSuspend(Unit.INSTANCE);
                // The step's return value is dropped here. Only case 12 passes its result on to
                // the caller.
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineScope coroutineScope4 = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create((Continuation) p2, coroutineScope4)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineScope coroutineScope5 = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create((Continuation) p2, coroutineScope5)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                LocationHolder locationHolder = (LocationHolder) p1;
                ((ChangeStatusCoroutine) create((Continuation) p2, locationHolder)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12: {
                CoroutineScope coroutineScope11 = (CoroutineScope) p1;
                // Case 12 alone returns the step's value, so the caller receives the app info or
                // null.
                return ((ChangeStatusCoroutine) create((Continuation) p2, coroutineScope11)).invokeSuspend(Unit.INSTANCE);
            }
            case 15: {
                FinancialConnectionsSheetState financialConnectionsSheetState = (FinancialConnectionsSheetState) p1;
                ((ChangeStatusCoroutine) create((Continuation) p2, financialConnectionsSheetState)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 16: {
                FinancialConnectionsSheetNativeState financialConnectionsSheetNativeState = (FinancialConnectionsSheetNativeState) p1;
                ((ChangeStatusCoroutine) create((Continuation) p2, financialConnectionsSheetNativeState)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 18: {
                CoroutineScope coroutineScope15 = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create((Continuation) p2, coroutineScope15)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 19: {
                ScopeHolder scopeHolder = (ScopeHolder) p1;
                ((ChangeStatusCoroutine) create((Continuation) p2, scopeHolder)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21: {
                CoroutineScope coroutineScope17 = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create((Continuation) p2, coroutineScope17)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 24: {
                FinancialConnectionsSessionManifest financialConnectionsSessionManifest = (FinancialConnectionsSessionManifest) p1;
                ((ChangeStatusCoroutine) create((Continuation) p2, financialConnectionsSessionManifest)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 26: {
                CoroutineScope coroutineScope20 = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create((Continuation) p2, coroutineScope20)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        throw new IllegalStateException("Unexpected caseIndex " + this.caseIndex);
    }

    /**
     * Ignores obj and makes a ChangeStatusCoroutine from this object's target, the given
     * continuation and the same case number. Each cast checks the target's type before it is
     * handed on.
     */
    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        switch (this.caseIndex) {
            case 3:
                return new ChangeStatusCoroutine((AttachPaymentViewModel) this.target, continuation2, 3);
            case 4:
                return new ChangeStatusCoroutine((StatusBarStyler) this.target, continuation2, 4);
            case 5:
                return new ChangeStatusCoroutine((Context) this.target, continuation2, 5);
            case 10:
                return new ChangeStatusCoroutine((WorkerConfig) this.target, continuation2, 10);
            case 12:
                return new ChangeStatusCoroutine((TaggedValueHolder) this.target, continuation2, 12);
            case 15:
                return new ChangeStatusCoroutine((FinancialConnectionsSheetActivity) this.target, continuation2, 15);
            case 16:
                return new ChangeStatusCoroutine((FinancialConnectionsSheetNativeActivity) this.target, continuation2, 16);
            case 18:
                return new ChangeStatusCoroutine((MutableState) this.target, continuation2, 18);
            case 19:
                return new ChangeStatusCoroutine((LinkStepUpVerificationViewModel) this.target, continuation2, 19);
            case 21:
                return new ChangeStatusCoroutine((MavericksViewModelDelegate) this.target, continuation2, 21);
            case 24:
                return new ChangeStatusCoroutine((NetworkingLinkSignupViewModel) this.target, continuation2, 24);
            case 26:
                return new ChangeStatusCoroutine((SoftwareKeyboardController) this.target, continuation2, 26);
        }
        throw new IllegalStateException("Unexpected caseIndex " + this.caseIndex);
    }

    /**
     * Runs the chosen case's body straight through, without keeping state between calls. No case
     * suspends, so each one returns its final value on the first call.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        // The try wraps every case, so any throwable, checked or not, leaves through sneakyThrow
        // as the same object.
        try {
            int i = this.caseIndex;
            switch (i) {
                case 3: {
                    CoroutineSingletons coroutine_SUSPENDED4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // In every case a failed resume value is rethrown before the body runs.
                    ResultKt.throwOnFailure($result);
                    AttachPaymentViewModel attachPaymentViewModel = (AttachPaymentViewModel) this.target;
                    try {
                        // Sets the view model's flag to true. Any throwable from this call is
                        // wrapped in a failure value and dropped, so the case still returns Unit.
                        attachPaymentViewModel.f.e(true);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    CoroutineSingletons coroutine_SUSPENDED5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    StatusBarStyler statusBarStyler = (StatusBarStyler) this.target;
                    // The navigation bar gets the default color. The light-content transform is
                    // only checked for null here.
                    long navigationColor = ColorDefaults.DEFAULT_COLOR;
                    ColorTransform lightContentTransform = ColorTransforms.LIGHT_CONTENT;
                    Window window = statusBarStyler.window;
                    Intrinsics.checkNotNullParameter(lightContentTransform, "transformColorForLightContent");
                    CursorUtil cursorUtil = statusBarStyler.callback;
                    // When a callback is set, its system bar controller is switched off before the
                    // window is changed.
                    if (cursorUtil != null) {
                        ((SystemBarController) cursorUtil.target).setEnabled(false);
                    }
                    // Edge-to-edge setup runs only on API 29 and above, and only when there is a
                    // window.
                    if (Build.VERSION.SDK_INT >= 29 && window != null) {
                        WindowUtils.configureEdgeToEdge(window);
                    }
                    if (window != null) {
                        // The color value is converted to an ARGB int before it is set. A null
                        // window skips this step, and the case still returns Unit.
                        window.setNavigationBarColor(ColorConversions.toArgb(navigationColor));
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    CoroutineSingletons coroutine_SUSPENDED6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    // The PDF cache directory sits under the app's cache dir. It is deleted with
                    // all of its contents, and a directory that is not there is left alone.
                    File file = new File(((Context) this.target).getCacheDir(), "___pdf___cache___");
                    if (file.exists()) {
                        FilesKt.deleteRecursively(file);
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    CoroutineSingletons coroutine_SUSPENDED11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    String str3 = ConstraintTrackingUtil.TAG;
                    WorkerConfig workerConfig = (WorkerConfig) this.target;
                    Logger4 logger4 = Logger4.getInstance();
                    Objects.toString(workerConfig);
                    logger4.getClass();
                    return Unit.INSTANCE;
                }
                case 12: {
                    CoroutineSingletons coroutine_SUSPENDED13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    TaggedValueHolder taggedValueHolder = (TaggedValueHolder) this.target;
                    // Reads the stored app version, which is 0 when absent, and then the stored
                    // app id, which is null when absent.
                    int appVersion = taggedValueHolder.getSharedPrefs().getInt("app_version", 0);
                    String appId = taggedValueHolder.getSharedPrefs().getString("sdk_app_id", null);
                    // With no stored id the result is null. Otherwise the id and the version form
                    // the AppInfo; for example, a stored id with no stored version gives version
                    // 0.
                    return appId != null ? new AppInfo(appId, appVersion) : null;
                }
                case 15: {
                    CoroutineSingletons coroutine_SUSPENDED16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    FinancialConnectionsSheetActivity activity = (FinancialConnectionsSheetActivity) this.target;
                    // The activity's identity hash code is the registry key. Set add returns false
                    // for a key already present, so each activity is posted to the handler at most
                    // once. The message's what field is that same hash and its obj is the
                    // activity.
                    if (ActivityRegistry.activities.add(System.identityHashCode(activity))) {
                        Handler handler = ActivityRegistry.handler;
                        handler.sendMessage(Message.obtain(handler, System.identityHashCode(activity), activity));
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    CoroutineSingletons coroutine_SUSPENDED17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    FinancialConnectionsSheetNativeActivity activity2 = (FinancialConnectionsSheetNativeActivity) this.target;
                    // Same registration as case 15, applied to the native sheet activity and using
                    // the same shared set and handler.
                    if (ActivityRegistry.activities.add(System.identityHashCode(activity2))) {
                        Handler handler2 = ActivityRegistry.handler;
                        handler2.sendMessage(Message.obtain(handler2, System.identityHashCode(activity2), activity2));
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    CoroutineSingletons coroutine_SUSPENDED18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Marks the Compose state as true. Readers of that state see the change on
                    // their next recomposition.
                    ResultKt.throwOnFailure($result);
                    ((MutableState) this.target).setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                case 19: {
                    CoroutineSingletons coroutine_SUSPENDED19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    // The view model is used through its Launchers type, and LAMBDA_11 selects
                    // what launch runs.
                    Launchers launchers = (LinkStepUpVerificationViewModel) this.target;
                    LambdaSwitch lambda = LambdaSwitch.LAMBDA_11;
                    LinkStepUpVerificationViewModel.Companion companion = LinkStepUpVerificationViewModel.Companion;
                    launchers.launch(lambda);
                    return Unit.INSTANCE;
                }
                case 21:
                    // Case 21 runs the data-class and field checks. It throws
                    // IllegalArgumentException on the first problem and returns Unit otherwise.
                    return validateStateClass($result);
                case 24: {
                    CoroutineSingletons coroutine_SUSPENDED22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // As in case 3, the view model's flag is set to true, but here nothing catches
                    // a throwable from that call.
                    ResultKt.throwOnFailure($result);
                    ((NetworkingLinkSignupViewModel) this.target).f_2.e(true);
                    return Unit.INSTANCE;
                }
                case 26: {
                    CoroutineSingletons coroutine_SUSPENDED24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) this.target;
                    // A null controller is skipped. Otherwise the cast requires the controller to
                    // be the SoftwareKeyboardControllerImpl class.
                    if (softwareKeyboardController != null) {
                        ((SoftwareKeyboardControllerImpl) softwareKeyboardController).hide();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Only the twelve handled cases return. Any other caseIndex ends here, and the throw
            // passes through the catch below unchanged.
            throw new IllegalStateException("Unexpected caseIndex " + i);
        } catch (Throwable thrown) {
            // Rethrows the caught throwable as it is, so callers see the real exception type
            // rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
