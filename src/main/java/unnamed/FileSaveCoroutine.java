package unnamed;

import android.widget.Toast;

import com.jalvomex.eld.R;
import com.mivolix.ui.MivoLix;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Written from its one caller, MultiTaskCoroutine's file-save kind (kind 1 here): once the file
 * copy into Downloads has ended, it tells the user on the main dispatcher whether the file was
 * saved. A fragment that has left its activity is told nothing.
 */
public final class FileSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MivoLix fragment;
    public final boolean saved;
    public final int kind;

    public FileSaveCoroutine(MivoLix fragment, boolean saved, Continuation continuation, int kind) {
        super(2, continuation);
        this.fragment = fragment;
        this.saved = saved;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FileSaveCoroutine(this.fragment, this.saved, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileSaveCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.fragment.getContext() != null) {
            Toast.makeText(this.fragment.getContext(), this.saved ? R.string.file_saved_to_downloads : R.string.an_error_occurred, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
