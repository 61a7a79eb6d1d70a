/*
 * Coroutine plumbing calls invoke, which builds a fresh copy through create with the same
 * repository, body, path and kind, then runs invokeSuspend once; the copy streams the body to disk
 * with no suspension points, so it completes on its first run.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Document download coroutine (TaggedHolder case 11): writes the downloaded body to the file path
 * and posts the file state, success with the path, or an error with the failure's message.
 */
public final class ResponseHandlerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final DocsRepository repository;
    public final okhttp3.ResponseBody body;
    public final String filePath;

    public ResponseHandlerTask(DocsRepository repository, okhttp3.ResponseBody body, String filePath, Continuation continuation, int kind) {
        // Arity 2 matches Function2's two arguments, a scope and a continuation.
        super(2, continuation);
        this.kind = kind;
        this.repository = repository;
        this.body = body;
        this.filePath = filePath;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResponseHandlerTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResponseHandlerTask(this.repository, this.body, this.filePath, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, before any file is opened.
        ResultKt.throwOnFailure(result);
        // Both streams are closed on exit, on success or failure; FileOutputStream overwrites any
        // existing file at the path.
        try (InputStream in = this.body.byteStream(); OutputStream out = new FileOutputStream(new File(this.filePath))) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of stream; each chunk is written with its real length, so a
            // final read of 300 bytes writes only 300.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            this.repository.fileLiveData.post(UiState.success(this.filePath));
        } catch (Exception e) {
            this.repository.fileLiveData.post(UiState.error(null, e.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
