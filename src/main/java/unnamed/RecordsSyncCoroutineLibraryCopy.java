package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.net.http.HttpResponseCache;

import eld.jalvomex.activityforms.unidentifiedrecords.UnidentifiedRecordsActivity;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

/**
 * Kinds moved out of RecordsSyncCoroutine (lines unchanged): kind 4 installs the copied Stripe
 * API repository's HTTP cache (a copied-library body whose real counterpart is not public), and
 * kinds 0, 2, 5 and 7 are constructed by no code in the tree. Kept as a repeat, out of the
 * build; RecordsSyncCoroutine keeps kinds 1 (TaskRunner mode 2: the stored app-version record is
 * marked inactive), 3 (StatusFragmentViewModel) and 6 (unidentified records).
 */
/**
 * One suspend block serving eight kinds, chosen by kind. The type of target depends on kind: 0
 * ConfigSnapshot, 1 SettingsRepository, 2 EventsRequest, 3 StatusFragmentViewModel, 4 ApiClient, 5
 * TransferEventsFragment, 6 FlingState, any other UnidentifiedRecordsActivity.
 */
public final class RecordsSyncCoroutineLibraryCopy extends SuspendBlock implements Function2 {
    public final int kind;
    public final Object target;

    public RecordsSyncCoroutineLibraryCopy(Object o, Continuation continuation, int i) {
        super(2, continuation);
        kind = i;
        target = o;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    ConfigSnapshot snapshot = (ConfigSnapshot) o;
                    // create ignores the snapshot passed here. The value returned is the captured
                    // target, not this argument.
                    return ((RecordsSyncCoroutineLibraryCopy) create((Continuation) o1, snapshot)).invokeSuspend(Unit.INSTANCE);
                }
            case 2:
                {
                    ScopeHandle scope = (ScopeHandle) o;
                    RecordsSyncCoroutineLibraryCopy coroutine = (RecordsSyncCoroutineLibraryCopy) create((Continuation) o1, scope);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    ScopeHandle scope = (ScopeHandle) o;
                    RecordsSyncCoroutineLibraryCopy coroutine = (RecordsSyncCoroutineLibraryCopy) create((Continuation) o1, scope);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    ScopeHandle scope = (ScopeHandle) o;
                    RecordsSyncCoroutineLibraryCopy coroutine = (RecordsSyncCoroutineLibraryCopy) create((Continuation) o1, scope);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ScopeHandle scope = (ScopeHandle) o;
                    RecordsSyncCoroutineLibraryCopy coroutine = (RecordsSyncCoroutineLibraryCopy) create((Continuation) o1, scope);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object o) {
        switch (kind) {
            case 0:
                return new RecordsSyncCoroutineLibraryCopy((ConfigSnapshot) target, continuation, 0);
            case 2:
                return new RecordsSyncCoroutineLibraryCopy((EventsRequest) target, continuation, 2);
            case 4:
                return new RecordsSyncCoroutineLibraryCopy((ApiClient) target, continuation, 4);
            case 5:
                return new RecordsSyncCoroutineLibraryCopy((TransferEventsFragment) target, continuation, 5);
            default:
                return new RecordsSyncCoroutineLibraryCopy((UnidentifiedRecordsActivity) target, continuation, 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Every branch calls throwOnFailure first, so a failed result passed in is thrown rather
        // than acted on. No branch suspends.
        try {
            int i = kind;
            Unit unit = Unit.INSTANCE;
            Object captured = target;
            switch (i) {
                case 0:
                    {
                        ResultKt.throwOnFailure(o);
                        return (ConfigSnapshot) captured;
                    }
                case 2:
                    {
                        ResultKt.throwOnFailure(o);
                        return unit;
                    }
                case 4:
                    {
                        ResultKt.throwOnFailure(o);
                        File cacheDir = ((ApiClient) captured).context.getCacheDir();
                        // 10485760 bytes is 10 × 1024 × 1024, a 10 MiB cache under the app's cache
                        // directory.
                        HttpResponseCache.install(new File(cacheDir, "stripe_api_repository_cache"), 10485760L);
                        return unit;
                    }
                case 5:
                    {
                        ResultKt.throwOnFailure(o);
                        TransferEventsFragment transferEventsFragment = (TransferEventsFragment) captured;
                        // The upload progress dialog is dismissed before the warning dialog is
                        // shown.
                        transferEventsFragment.dismissDialog("dialog-tag_events_upload");
                        transferEventsFragment.showMessageDialog(transferEventsFragment.getParentFragmentManager(),
                                transferEventsFragment.getString(com.jalvomex.eld.R.string.error),
                                transferEventsFragment.getString(com.jalvomex.eld.R.string.unstable_connection_message),
                                "dialog-tag-warning-events-later");
                        return unit;
                    }
                default:
                    {
                        ResultKt.throwOnFailure(o);
                        UnidentifiedRecordsActivity ctx = (UnidentifiedRecordsActivity) captured;
                        ctx.dismissDialog("dialog-tag-events-upload");
                        // Any exception from building or showing the dialog is printed and
                        // swallowed, so the block still returns Unit.
                        try {
                            DialogFactory.newMessageDialog(ctx.getString(com.jalvomex.eld.R.string.error),
                                    ctx.getString(com.jalvomex.eld.R.string.unstable_connection_message),
                                    "NeedLoadMoreLater", false).show(ctx.fragmentManager(), "dialog-tag-warning-events-later");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
