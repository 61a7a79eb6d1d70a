/*
 * Runs one of nine coroutine bodies chosen by caseId, each reading its inputs from receiver,
 * firstArg and secondArg. The bodies prune or clear entries beside a cache file, build and log an
 * analytics request, mark finished navigation entries, pass form state to a callback, clear focus
 * and hide the keyboard, set up a PDF rendering view, copy a file to a content Uri, launch two
 * flow collectors, and deliver or fail a channel value. invoke takes a CoroutineScope and a
 * Continuation, asks create for a fresh MultiTaskCoroutine with the same case and arguments, and
 * starts that object's invokeSuspend with Unit. create is where most arguments are first cast to
 * their expected types, so a wrong type usually shows up there as a ClassCastException. None of
 * the bodies returns COROUTINE_SUSPENDED, so each runs to the end in one call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.mivolix.ui.MivoLix;
import com.google.gson.Gson;
import com.rajat.pdfviewer.PdfRendererView;
import com.rajat.pdfviewer.PdfViewerActivity;
import com.rajat.pdfviewer.PinchZoomRecyclerView;
import eld.jalvomex.activityforms.host.ConnectHost;
import eld.jalvomex.backendapi.apiinterfaces.fuelpurchasereceiptapiinterface.IftaResponse;
import eld.jalvomex.backendapi.apiinterfaces.unidentifiedapiinterface.UnidentifiedRecords;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.file.CopyOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import androidx.room.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import retrofit2.Call;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kinds 0, 3, 4, 10, 11, 13, 16, 17 and 18 of MultiTaskCoroutine, moved out of the merged class:
 * copies of library coroutines (PDF viewer cache copy, page setup and save; Stripe analytics request;
 * Compose navigation transition cleanup; Compose pointer-input collectors, built only by the Compose
 * copy PointerHandler2; Stripe payment sheet result delivery, built only by the Stripe copies
 * PaymentResultCallback and EffectHandler; Stripe Link email form callbacks and focus/keyboard
 * handling). No app code constructs these kinds and the libraries' own lambdas are not public. Kept
 * as a repeat, out of the build.
 */
final class MultiTaskCoroutineLibraryCopy {
    /**
     * Selects the body that invoke, create and invokeSuspend run. The handled values are 0, 3, 4,
     * 10, 11, 13, 16, 17 and 18, and any other value makes all three methods return null without
     * doing anything.
     */
    public final int caseId;
    /**
     * The first argument is the cache file (0), event name (3), navigator (4), component factory
     * (10), keyboard controller (11), collector holder (13), channel value (16), loaded PDF file
     * (17) or destination Uri (18).
     */
    public final Object firstArg;
    /**
     * The second argument is the name to keep (0), parameter map (3), pending entries (4), form
     * state holder (10, 11), flow source (13), result callback (16), renderer core (17) or source
     * file path (18).
     */
    public final Object secondArg;
    /**
     * Not final, so it can be assigned after construction, as create does on the new coroutine for
     * cases 13 and 16, where invokeSuspend reads it as the CoroutineScope. In the other cases it
     * holds the mode, request holder, entries state, callback, focus holder, view or activity.
     */
    public Object receiver;

    /**
     * Stores the arguments without checking them. Note that receiver comes before firstArg here. A
     * type mismatch only fails later, at the casts in create or invokeSuspend.
     */
    MultiTaskCoroutineLibraryCopy(int caseId, Object receiver, Object firstArg, Object secondArg) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * value must be a CoroutineScope and continuation a Continuation, or the casts throw
     * ClassCastException. Six cases drop the body's result and return Unit. Cases 13, 17 and 18
     * pass it through: a Job for 13, Unit or null for 17, and the copied byte count or null for
     * 18.
     */
    public final Object invoke(Object value, Object continuation) {
        switch (this.caseId) {
            case 0:
                {
                    // The scope goes to create, but only cases 13 and 16 keep it; here it is
                    // dropped by the constructor call.
                    CoroutineScope scope = (CoroutineScope) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create((Continuation) continuation, scope);
                    Unit unit = Unit.INSTANCE;
                    // The work runs in the new coroutine's invokeSuspend, not in this object's,
                    // and its result is ignored for this case.
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create((Continuation) continuation, scope);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create((Continuation) continuation, scope);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create((Continuation) continuation, scope);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 11:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create((Continuation) continuation, scope);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 17:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    // From here on the body's own return value reaches the caller, so case 17 can
                    // hand back null when no status listener is set.
                    return ((MultiTaskCoroutine) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
                }
            case 18:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((MultiTaskCoroutine) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
                }
            case 13:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    // The result is the Job of the second of the two collectors the body launches.
                    return ((MultiTaskCoroutine) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
                }
            case 16:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create((Continuation) continuation, scope);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
        return null;
    }

    /**
     * Builds a new MultiTaskCoroutine bound to continuation, carrying this object's arguments and
     * caseId. The value parameter matters only for 13 and 16, where it becomes the new coroutine's
     * receiver. The other cases ignore it.
     */
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.caseId) {
            case 0:
                return new MultiTaskCoroutine((Object) (CacheMode) this.receiver, (Object) (File) this.firstArg, (Object) (String) this.secondArg, continuation, 0);
            case 3:
                return new MultiTaskCoroutine((AnalyticsRequestHolder) this.receiver, (AnalyticsEventName) this.firstArg, (Map) this.secondArg, continuation, 3);
            case 4:
                return new MultiTaskCoroutine((WebViewState) this.receiver, (EntryNavigator) this.firstArg, (PendingEntries) this.secondArg, continuation, 4);
            case 10:
                return new MultiTaskCoroutine((Function2) this.receiver, (ComponentFactory) this.firstArg, (WebViewState) this.secondArg, continuation, 10);
            case 11:
                return new MultiTaskCoroutine((FocusHolder) this.receiver, (SoftwareKeyboardController) this.firstArg, (WebViewState) this.secondArg, continuation, 11);
            case 17:
                // The arguments are passed as receiver, secondArg, firstArg, so the renderer core
                // comes before the file in this constructor call.
                return new MultiTaskCoroutine((PdfRendererView) this.receiver, (PdfRendererCore) this.secondArg, (File) this.firstArg, continuation, 17);
            case 18:
                return new MultiTaskCoroutine((Object) (PdfViewerActivity) this.receiver, (Object) (Uri) this.firstArg, (Object) (String) this.secondArg, continuation, 18);
            case 13:
                {
                    // The receiver is not a constructor argument here. It is set right after
                    // construction to the scope the caller gave, which the body later uses to
                    // launch.
                    MultiTaskCoroutine coroutine = new MultiTaskCoroutine((FlowCollectorHolder) this.firstArg, (FlowSource) this.secondArg, continuation, 13);
                    coroutine.receiver = value;
                    return coroutine;
                }
            case 16:
                {
                    MultiTaskCoroutine coroutine = new MultiTaskCoroutine((ChannelValue) this.firstArg, (ResultCallback) this.secondArg, continuation, 16);
                    coroutine.receiver = value;
                    return coroutine;
                }
        }
        return null;
    }

    /**
     * Each case first calls throwOnFailure on result, so a failed resume value is rethrown before
     * any work starts. Any throwable that leaves a case is caught by the outer handler and
     * rethrown inside a RuntimeException, so callers find the real error through getCause.
     */
    public final Object invokeSuspend(Object result) {
        try {
            Object returnValue = null;
            switch (this.caseId) {
                case 0:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        CacheMode mode = (CacheMode) this.receiver;
                        Objects.toString(mode);
                        File file = (File) this.firstArg;
                        Objects.toString(file);
                        // The mode is chosen by ordinal, not by name. Ordinal 0 clears the parent
                        // directory, ordinal 1 touches the file and prunes subdirectories, and
                        // ordinal 2 falls through to the Unit return.
                        int ordinal = mode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                // The error code exception thrown below does not leave this method
                                // as it is. The outer catch wraps it in a RuntimeException.
                                if (ordinal != 2) {
                                    // Any CacheMode ordinal other than 0, 1 or 2 gets error code
                                    // 12. Ordinal 2 does nothing.
                                    throw new ErrorCodeException(12);
                                }
                            } else {
                                // The current file is touched first so that its own directory, if
                                // it is a sibling here, counts as the newest and is not picked as
                                // the oldest.
                                file.setLastModified(System.currentTimeMillis());
                                // A file given as a bare relative name has no parent, so nothing
                                // is pruned. The file has still been touched.
                                File parentFile = file.getParentFile();
                                if (parentFile != null) {
                                    // listFiles returns null when the parent is not a readable
                                    // directory. In that case nothing is pruned.
                                    File[] files = parentFile.listFiles();
                                    if (files != null) {
                                        // Only subdirectories are collected. Plain files in the
                                        // same parent are never deleted in this mode.
                                        ArrayList directories = new ArrayList<>();
                                        for (File child : files) {
                                            if (child.isDirectory()) {
                                                directories.add(child);
                                            }
                                        }
                                        // Once the limit is reached, the directory modified longest ago is deleted
                                        if (directories.size() >= Math.max(5, 1)) {
                                            // Math.max(5, 1) is 5. Example: five subdirectories
                                            // with times 100, 40, 70, 40, 90 pick the first 40,
                                            // because only a strictly smaller time replaces the
                                            // current oldest. One directory is deleted per call,
                                            // leaving four.
                                            Iterator iterator = directories.iterator();
                                            Object oldest;
                                            if (!iterator.hasNext()) {
                                                oldest = null;
                                            } else {
                                                oldest = iterator.next();
                                                if (iterator.hasNext()) {
                                                    long lastModified = ((File) oldest).lastModified();
                                                    do {
                                                        Object candidate = iterator.next();
                                                        long candidateModified = ((File) candidate).lastModified();
                                                        if (lastModified > candidateModified) {
                                                            oldest = candidate;
                                                            lastModified = candidateModified;
                                                        }
                                                    } while (iterator.hasNext());
                                                }
                                            }
                                            // oldest could be null only for an empty list, and the
                                            // size check above has already ruled that out.
                                            File oldestDirectory = (File) oldest;
                                            if (oldestDirectory != null) {
                                                oldestDirectory.getAbsolutePath();
                                                FileUtils.delete(oldestDirectory);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Ordinal 0 deletes every entry in the file's parent directory except
                            // the one named keepName. A null keepName matches no name, so
                            // everything is deleted.
                            String keepName = (String) this.secondArg;
                            File parentFile = file.getParentFile();
                            if (parentFile != null) {
                                File[] files = parentFile.listFiles();
                                if (files != null) {
                                    for (File child : files) {
                                        child.getAbsolutePath();
                                        // areEqual compares with equals and accepts a null on
                                        // either side, so the match is exact and case sensitive. A
                                        // child with the kept name is skipped whether it is a file
                                        // or a directory.
                                        if (!Intrinsics.areEqual(child.getName(), keepName)) {
                                            FileUtils.delete(child);
                                        }
                                    }
                                }
                            }
                        }
                        // Every mode that does not throw ends here with Unit, including ordinal 2,
                        // which changes nothing.
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        AnalyticsRequestHolder holder = (AnalyticsRequestHolder) this.receiver;
                        // The executor and the builder come from the same holder, so the request
                        // is logged by the executor that belongs with that builder.
                        AnalyticsExecutor executor = holder.executor;
                        AnalyticsRequestBuilder builder = holder.builder;
                        AnalyticsEventName eventName = (AnalyticsEventName) this.firstArg;
                        Map params = (Map) this.secondArg;
                        // A null parameter map is replaced with an empty map before the request is
                        // built.
                        AnalyticsRequest request = builder.build(eventName, params == null ? EmptyMap.INSTANCE : params);
                        ((EventLogger) executor).logEvent(request);
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        Iterable entries = (Iterable) (Set) ((WebViewState) this.receiver).getValue();
                        NavigatorBase navigator = (EntryNavigator) this.firstArg;
                        PendingEntries pendingEntries = (PendingEntries) this.secondArg;
                        // Entries still on the back stack or still pending are skipped. Only
                        // entries that have left both are marked as finished transitioning.
                        for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) entries) {
                            // The back stack list is read again from its state flow for each
                            // entry, so every check sees the stack as it is at that moment. Both
                            // contains checks compare by equals.
                            if (!((List) navigator.getNavState().backStack.stateFlow.getValue()).contains(entry) && !pendingEntries.contains(entry)) {
                                // Example: with entries A, B and C, back stack [A] and pending
                                // {B}, only C is marked complete.
                                navigator.getNavState().markTransitionComplete(entry);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        ((Function2) this.receiver).invoke(((ComponentFactory) this.firstArg).getScope(), (EmailFormState) ((WebViewState) this.secondArg).getValue());
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        ValueHolder formState = (WebViewState) this.secondArg;
                        // Both conditions read the holder's current value. Focus is cleared only
                        // when the state is InputtingEmail and carries data. Any other kind, or
                        // null data, leaves focus and keyboard alone.
                        if (((EmailFormState) formState.getValue()).kind == ErrorKind.InputtingEmail && ((EmailFormState) formState.getValue()).data != null) {
                            ((FocusHolderImpl) (FocusHolder) this.receiver).clearFocus(true);
                            SoftwareKeyboardController controller = (SoftwareKeyboardController) this.firstArg;
                            // A null controller skips hiding the keyboard, but focus has already
                            // been cleared.
                            if (controller != null) {
                                ((KeyboardControllerImpl) controller).hide();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        PdfRendererView view = (PdfRendererView) this.receiver;
                        PdfRendererCore rendererCore = (PdfRendererCore) this.secondArg;
                        // A view that was already set up cancels its render job and drops its old
                        // views and adapter before the new core is attached, so two renderers
                        // never write to it.
                        if (view.isInitialized) {
                            view.renderJob.cancel(null);
                            view.removeAllViews();
                            if (view.renderState != null) {
                                view.getRecyclerView().setAdapter(null);
                            }
                        }
                        // The new core and the initialized flag are set before inflation, so the
                        // next call on this view takes the teardown branch above.
                        view.pdfRendererCore = rendererCore;
                        view.isInitialized = true;
                        // Inflating with attachToRoot false means the layout is only attached by
                        // this addView call. The recycler and page label lookups below depend on
                        // it being attached first.
                        view.addView(LayoutInflater.from(view.getContext())
                                .inflate(com.jalvomex.eld.R.layout.pdf_rendererview, view, false));
                        view.setRecyclerView((PinchZoomRecyclerView) view.findViewById(com.jalvomex.eld.R.id.recyclerView));
                        view.pageNo = (TextView) view.findViewById(com.jalvomex.eld.R.id.pageNumber);
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        PdfRendererCore core = view.pdfRendererCore;
                        // core is null only when secondArg was null. In that case this check
                        // throws, and the outer catch wraps the error.
                        if (core == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pdfRendererCore");
                            throw null;
                        }
                        Rect pageMargins = view.pageMargins;
                        boolean enableLoadingForPages = view.enableLoadingForPages;
                        view.pdfViewAdapter = new PdfViewAdapter(context, core, view, pageMargins, enableLoadingForPages);
                        PinchZoomRecyclerView recyclerView = view.getRecyclerView();
                        PdfViewAdapter adapter = view.pdfViewAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pdfViewAdapter");
                            throw null;
                        }
                        recyclerView.setAdapter(adapter);
                        recyclerView.setItemAnimator(new PageItemAnimator());
                        // A divider decoration is added only when showDivider is set. Without a
                        // dividerDrawable, the decoration keeps whatever divider it already has.
                        if (view.showDivider) {
                            PageDividerDecoration decoration = new PageDividerDecoration(recyclerView.getContext(), 1);
                            Drawable drawable = view.dividerDrawable;
                            if (drawable != null) {
                                decoration.divider = drawable;
                            }
                            recyclerView.addItemDecoration(decoration);
                        }
                        recyclerView.setZoomEnabled(view.zoomEnabled);
                        RecyclerView pagesView = view.getRecyclerView();
                        TextView pageNumberView = view.pageNo;
                        if (pageNumberView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pageNo");
                            throw null;
                        }
                        PdfViewFunction pageCountFunction = new PdfViewFunction(view, 1);
                        PdfViewCallback firstCallback = new PdfViewCallback(view, 1);
                        PdfViewCallback secondCallback = new PdfViewCallback(view, 2);
                        // The scroll listener receives the page number label plus a function and
                        // two callbacks, each bound to this view.
                        pagesView.addOnScrollListener(new PageScrollListener(pageNumberView, pageCountFunction, firstCallback, secondCallback));
                        // This task waits 500 ms, while the layout task below is posted with no
                        // delay. On the same looper, the layout task therefore runs first.
                        view.getRecyclerView().postDelayed(new PdfViewTask(view, 2), 500L);
                        view.getRecyclerView().setOnZoomChangeListener(new ZoomChangeHandler(3, view));
                        view.getRecyclerView().post(new PdfLayoutTask(view));
                        Number pendingPage = view.pendingPage;
                        if (pendingPage != null) {
                            int page = pendingPage.intValue();
                            // A pending page is used only when it is in range. If rendering has
                            // not started, the page is stored again. Otherwise the jump runs after
                            // 150 ms so layout can finish. It is cleared first, so only a stored
                            // page remains.
                            view.pendingPage = null;
                            // Example with 10 pages: page 10 or -1 is dropped. Page 3 is kept for
                            // later while renderState is null, and otherwise the view jumps to it
                            // after 150 ms.
                            if (page >= 0 && page < view.getTotalPageCount()) {
                                if (view.renderState == null) {
                                    view.pendingPage = page;
                                } else {
                                    view.getRecyclerView().postDelayed(new PageJumpTask(page, 5, view), 150L);
                                }
                            }
                        }
                        // The job starts in the view's own scope with the default start mode. This
                        // body does not wait for it, and later steps do not depend on it
                        // finishing.
                        BuildersKt.launch(view.viewScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PdfViewJob(view, null, 23));
                        StatusListener statusListener = view.getStatusListener();
                        if (statusListener != null) {
                            // The loaded file's absolute path is reported only to a listener that
                            // is set. This is the last step of the setup.
                            String absolutePath = ((File) this.firstArg).getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                            statusListener.onPdfLoaded(absolutePath);
                            // The result is Unit only when a listener was notified, and null
                            // otherwise.
                            returnValue = Unit.INSTANCE;
                        }
                        return returnValue;
                    }
                case 18:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        // openOutputStream can throw, for example FileNotFoundException for a Uri
                        // it cannot open. That error leaves the method wrapped in a
                        // RuntimeException, before any copying.
                        OutputStream stream = ((PdfViewerActivity) this.receiver).getContentResolver().openOutputStream((Uri) this.firstArg);
                        // A null stream from the resolver copies nothing and returns null.
                        if (stream != null) {
                            String filePath = (String) this.secondArg;
                            try {
                                // A missing or unreadable source path makes FileInputStream throw.
                                // That takes the catch path below, which closes the output stream.
                                File file = new File(filePath);
                                // try-with-resources closes the input whether or not the copy
                                // succeeds, and before the output is closed.
                                try (FileInputStream input = new FileInputStream(file)) {
                                    // The value IoUtils.copy returns is boxed into a Long and
                                    // becomes the result of the case.
                                    long copied = IoUtils.copy(input, stream);
                                    returnValue = new Long(copied);
                                }
                            } catch (Throwable e) {
                                // On failure the stream is closed with the error attached, and the
                                // error is thrown again.
                                try {
                                    throw e;
                                } finally {
                                    CloseableUtils.closeFinally(stream, e);
                                }
                            }
                            // On success the output is closed here. The catch path never reaches
                            // this line because it always rethrows.
                            stream.close();
                        }
                        return returnValue;
                    }
                case 13:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        // receiver holds the scope that create set for this case. Both collectors
                        // launch as children of it.
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        // Both collectors start UNDISPATCHED, so each runs in the caller's frame
                        // until it first suspends. The second Job is returned.
                        CoroutineStart start = CoroutineStart.UNDISPATCHED;
                        FlowCollectorHolder collectorHolder = (FlowCollectorHolder) this.firstArg;
                        FlowSource flowSource = (FlowSource) this.secondArg;
                        // Both collectors share the same holder and source and differ only by the
                        // selector, 1 or 2. The first Job is not kept by this code, so only the
                        // second is returned for the caller to cancel or join.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new FlowCollectCoroutine(collectorHolder, flowSource, null, 1));
                        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new FlowCollectCoroutine(collectorHolder, flowSource, null, 2));
                    }
                case 16:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        ChannelValue channelValue = (ChannelValue) this.firstArg;
                        Object outcome;
                        try {
                            // The cast to ParcelableLabel is inside the try, so a value of another
                            // type also becomes a failure and goes to fail instead of throwing
                            // here.
                            Object value = channelValue.valueState.getValue();
                            // A null value fails the channel instead of delivering.
                            if (value == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            outcome = (ParcelableLabel) value;
                        } catch (Throwable e) {
                            // createFailure wraps the throwable, so outcome holds either the label
                            // or a failure marker, which exceptionOrNull tells apart below.
                            outcome = ResultKt.createFailure(e);
                        }
                        ResultCallback callback = (ResultCallback) this.secondArg;
                        Throwable failure = ResultHelper.exceptionOrNull(outcome);
                        if (failure == null) {
                            // On success the unwrapped label and the callback go to deliver. On
                            // failure the channel is failed with the cause, and either way the
                            // case returns Unit.
                            ChannelValue.deliver(channelValue, (ParcelableLabel) outcome, callback);
                        } else {
                            channelValue.fail(failure);
                        }
                        return Unit.INSTANCE;
                    }
            }
            // Reached only for a caseId that no case handles. Nothing runs and null is returned.
            return null;
        } catch (Throwable undeclared) {
            // The caught throwable stays available as the cause, so checked errors such as IO
            // failures pass through without being declared.
            throw new RuntimeException(undeclared);
        }
    }
}
