package unnamed;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Kind 21 of AutoSizeHelper, moved out of the merged class with its lines unchanged: a copy of
 * Retrofit's future call adapter callback (it completes or fails a settable future with the
 * response). No app code constructs this kind and the adapter's callback is not public. Kept as a
 * repeat, out of the build.
 */
final class AutoSizeHelperLibraryCopy2 {
    public final int kind;
    public Object value;

    AutoSizeHelperLibraryCopy2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public void onResponse(final Call call, final Response response) {
        switch (kind) {
        case 21: {
            final ResultFuture settableFuture = (ResultFuture) value;
            // Case 21: the future completes with the body, or fails with the response wrapped in
            // an HttpResponseException.
            if (response.isSuccessful()) {
                AndroidCompat.completeWithValue(settableFuture, (Object) response.body());
            } else {
                AndroidCompat.failFuture(settableFuture, new HttpException(response));
            }
            return;
        }

        default:
            return;
        }
    }

    public void onFailure(final Call call, final Throwable throwable) {
        switch (kind) {
            case 21:
                AndroidCompat.failWithThrowable((ResultFuture) this.value, throwable);
                return;

            default:
                return;
        }
    }
}
