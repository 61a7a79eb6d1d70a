/*
 * Runs one of several small jobs as a coroutine body, chosen by a case number fixed at
 * construction, against a single target object whose type depends on that number. invoke builds a
 * fresh ChangeStatusCoroutine through create with the same target and case, and runs its
 * invokeSuspend with Unit. Only case 14 hands that result back; every other listed case returns
 * Unit. invokeSuspend here does the job directly: showing, starting, saving a token, launching a
 * connection-manager task on the default dispatcher, null-checking, writing a contacts holder's
 * value back to itself, or checking that a file is a PDF with pages. A case number that is not
 * listed gives null from all three methods.
 */
package unnamed;

import androidx.work.ListenableWorker;
import androidx.activity.result.ActivityResultLauncher;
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
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.Pair;
import com.jalvomex.messenger.database.entity.Session;
import com.jalvomex.messenger.ui.ChatFragment;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverAPIInterface;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.services.core.PushRequestWorker;
import eld.jalvomex.utilities.settings.SettingsVal;
import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.text.Format;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

/**
 * Cases 1, 8, 9, 14, 22, 23, 25 and 29 of ChangeStatusCoroutine, moved out with their lines
 * unchanged: no caller in the program builds these kinds (14: the PDF check of a File; 22: the
 * contacts refresh of ChatSessionManager), and they use classes no class here holds
 * (DialogHolder,
 * ControllerHolder, TokenRepository). Case 29 was the default of create and
 * invokeSuspend. Kept as a repeat, out of the build.
 */
final class ChangeStatusCoroutineUnreached extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend. Because it is final, the coroutine
     * that create builds gets the same number. The listed values are 1, 8, 9, 14, 22, 23, 25 and
     * 29.
     */
    public final int caseIndex;
    /**
     * Each case casts this to its own type, such as a File for case 14 or a ChatSessionManager for
     * case 22. A target of the wrong type throws ClassCastException at that cast.
     */
    public final Object target;

    ChangeStatusCoroutineUnreached(Object target, Continuation continuation, int caseIndex) {
        // Arity 2 matches Function2. The continuation is the completion that is resumed when the
        // body ends.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each listed case makes a new coroutine through create and runs it at once with Unit as
        // the resume value. The first argument is only cast, never read.
        switch (this.caseIndex) {
            case 1: {
                CoroutineScope coroutineScope2 = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create(coroutineScope2, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineScope coroutineScope8 = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create(coroutineScope8, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                CoroutineScope coroutineScope9 = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create(coroutineScope9, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 29: {
                CoroutineScope coroutineScope23 = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create(coroutineScope23, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 23: {
                // This is the one branch that casts its first argument to BackgroundTask rather
                // than CoroutineScope; create ignores it either way.
                BackgroundTask backgroundTask = (BackgroundTask) p1;
                ((ChangeStatusCoroutine) create(backgroundTask, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 25: {
                CoroutineScope coroutineScope19 = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create(coroutineScope19, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                CoroutineScope coroutineScope13 = (CoroutineScope) p1;
                // Unlike the other cases, the body's return value is passed back, so the caller
                // gets whatever the case 14 body returns instead of Unit.
                return ((ChangeStatusCoroutine) create(coroutineScope13, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 22: {
                CoroutineScope coroutineScope18 = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create(coroutineScope18, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The obj argument is ignored. The new ChangeStatusCoroutine is built from this.target and
        // the same case number, with continuation2 as its completion.
        switch (this.caseIndex) {
            case 8:
                return new ChangeStatusCoroutine((LoadingFlow) this.target, continuation2, 8);
            case 9:
                return new ChangeStatusCoroutine((TruckLinkPresenter) this.target, continuation2, 9);
            case 23:
                return new ChangeStatusCoroutine((ControllerHolder) this.target, continuation2, 23);
            case 25:
                return new ChangeStatusCoroutine((OffDefLengthFragment) this.target, continuation2, 25);
            case 1:
                return new ChangeStatusCoroutine((DialogHolder) this.target, continuation2, 1);
            // Any index above 28 builds case 29, so unknown indexes all fall to the token save.
            case 29:
                return new ChangeStatusCoroutine((TokenRepository) this.target, continuation2, 29);
            case 14:
                return new ChangeStatusCoroutine((File) this.target, continuation2, 14);
            case 22:
                return new ChangeStatusCoroutine((ChatSessionManager) this.target, continuation2, 22);
            // An unlisted case number returns null instead of a continuation. invoke never calls
            // create for such numbers, because its own default returns null first.
            default:
                return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
            // Each branch first calls throwOnFailure, which rethrows if $result carries a failure.
            // No branch suspends, so each one returns its value in a single pass.
            switch (this.caseIndex) {
                case 1: {
                    CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    ((DialogHolder) this.target).show();
                    return Unit.INSTANCE;
                }
                case 29: {
                    CoroutineSingletons coroutine_SUSPENDED25 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    ((TokenRepository) this.target).saveToken(AppSettings.pov);
                    return Unit.INSTANCE;
                }
                case 8: {
                    CoroutineSingletons coroutine_SUSPENDED9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    ((LoadingFlow) this.target).start();
                    return Unit.INSTANCE;
                }
                case 9: {
                    CoroutineSingletons coroutine_SUSPENDED10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    ConnectionManager connectionManager = ((TruckLinkPresenter) this.target).getConnectionManager();
                    // getClass() only forces a null check, so a null manager throws before
                    // anything is launched.
                    connectionManager.getClass();
                    // The Job that launch returns is dropped, so this case finishes without
                    // waiting for the task. The task runs on the default dispatcher under the
                    // scope from AppContainer.wrapWithScope and receives the manager, kind 18 and
                    // a null continuation.
                    BuildersKt.launch(AppContainer.wrapWithScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask2(connectionManager, null, 18));
                    return Unit.INSTANCE;
                }
                case 23: {
                    CoroutineSingletons coroutine_SUSPENDED21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    ((ControllerHolder) this.target).getClass();
                    return Unit.INSTANCE;
                }
                case 25: {
                    CoroutineSingletons coroutine_SUSPENDED23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    ((OffDefLengthFragment) this.target).getBinding().getClass();
                    return Unit.INSTANCE;
                }
                case 14: {
                    // Checks that the file is a readable PDF with at least one page.
                    CoroutineSingletons coroutine_SUSPENDED15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    File file2 = (File) this.target;
                    Boolean bool;
                    // A file shorter than 4 bytes cannot hold the "%PDF" signature, so it is
                    // rejected without being opened.
                    if (file2 != null && file2.exists() && file2.length() >= 4L) {
                        try {
                            FileInputStream fileInputStream = new FileInputStream(file2);
                            try {
                                // Only one read is made. It may fill fewer than 1024 bytes, and
                                // any unfilled bytes stay zero, so the signature must fall within
                                // what that single read returned.
                                byte[] buffer = new byte[1024];
                                if (fileInputStream.read(buffer) == -1) {
                                    Log.e("PdfValidator", "Validation failed: Unable to read file content.");
                                    bool = Boolean.FALSE;
                                } else if (StringsKt.indexOf(new String(buffer, Charsets.UTF_8), "%PDF", 0, false) == -1) {
                                    Log.e("PdfValidator", "Validation failed: `%PDF` signature not found in first 1024 bytes.");
                                    bool = Boolean.FALSE;
                                } else {
                                    ParcelFileDescriptor parcelFileDescriptorOpen = ParcelFileDescriptor.open(file2, 268435456);
                                    try {
                                        // PdfRenderer parses the document through the descriptor.
                                        // An unreadable document makes the constructor throw
                                        // IOException, and the Exception handler below turns that
                                        // into false.
                                        PdfRenderer pdfRenderer = new PdfRenderer(parcelFileDescriptorOpen);
                                        try {
                                            // A PDF that opens but has zero pages still fails
                                            // validation.
                                            if (pdfRenderer.getPageCount() <= 0) {
                                                Log.e("PdfValidator", "Validation failed: PDF has no pages.");
                                                bool = Boolean.FALSE;
                                            } else {
                                                pdfRenderer.getPageCount();
                                                bool = Boolean.TRUE;
                                            }
                                        } catch (Throwable rendererError) {
                                            // Each resource is closed on both the normal and the
                                            // error path, innermost first: renderer, then
                                            // descriptor, then stream.
                                            kotlin.jdk7.AutoCloseableKt.closeFinally(pdfRenderer, rendererError);
                                            throw rendererError;
                                        }
                                        kotlin.jdk7.AutoCloseableKt.closeFinally(pdfRenderer, null);
                                    } catch (Throwable descriptorError) {
                                        kotlin.io.CloseableKt.closeFinally(parcelFileDescriptorOpen, descriptorError);
                                        throw descriptorError;
                                    }
                                    kotlin.io.CloseableKt.closeFinally(parcelFileDescriptorOpen, null);
                                }
                            } catch (Throwable streamError) {
                                kotlin.io.CloseableKt.closeFinally(fileInputStream, streamError);
                                throw streamError;
                            }
                            fileInputStream.close();
                            // On this path the value is returned only after the renderer, the
                            // descriptor and the stream have all been closed.
                            return bool;
                        } catch (Exception e) {
                            // Any Exception, including one from PdfRenderer on a damaged file,
                            // makes validation return false. Errors still propagate.
                            Log.e("PdfValidator", "Validation failed: " + e.getMessage(), e);
                            // Control then falls through to the shared return below, which yields
                            // this false.
                            bool = Boolean.FALSE;
                        }
                    } else {
                        // A null file, a missing file and a file under 4 bytes all log this same
                        // message, so the log does not show which of them applied.
                        Log.e("PdfValidator", "Validation failed: File is null, does not exist, or is too small.");
                        bool = Boolean.FALSE;
                    }
                    return bool;
                }
                case 22: {
                    CoroutineSingletons coroutine_SUSPENDED20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    ChatSessionManager chatSessionManager = (ChatSessionManager) this.target;
                    // Reads the contacts holder's current value and writes that same value back,
                    // so the contacts themselves stay as they were.
                    chatSessionManager.getContactsHolder().setValue(chatSessionManager.getContactsHolder().getValue());
                    return Unit.INSTANCE;
                }
                default:
                    // An unlisted case number returns null, which is neither a result nor the
                    // suspension marker.
                    return null;
            }
    }
}
