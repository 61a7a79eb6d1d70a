package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 9, 10, 26 and 27 of DefaultProvider, moved out of the merged class: copies of library
 * providers (a Compose composition-local client object and its "unexpected call" default, built
 * only by ClientHolder and DelegatingFactory, which no app code reaches; the SQLite framework's
 * reflective thread-session and beginTransaction lookups, built by nothing). The libraries' own
 * lambdas are not public. Kept as a repeat, out of the build.
 */
final class DefaultProviderLibraryCopy implements Function0 {
	public final int $providerId;

	DefaultProviderLibraryCopy(int providerId) {
		this.$providerId = providerId;
	}

	@Override
	public final Object invoke() {
		switch (this.$providerId) {
			case 9: {
				Object client = ClientHolder.INSTANCE;
				return null;
			}

			case 10:
				ComposerErrors.reportError("Unexpected call to default provider");
				throw new IllegalStateCode(11);

			case 26:
				try {
					// Looks up a hidden method of the platform by reflection. Any failure gives
					// null, and callers must handle that.
					Method threadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
					threadSession.setAccessible(true);
					return threadSession;
				} catch (Throwable e) {
					return null;
				}

			case 27:
				try {
					// Depends on slot 26's result. If it is null, or any lookup throws, the result
					// is null.
					Method threadSession = (Method) SQLiteReflection.threadSessionMethod.getValue();
					if (threadSession != null) {
						Class sessionClass = threadSession.getReturnType();
						if (sessionClass != null) {
							Class intType = Integer.TYPE;
							Class listenerType = SQLiteTransactionListener.class;
							Class signalType = CancellationSignal.class;
							// The parameter types must match the platform's beginTransaction(int,
							// listener, int, signal) exactly, or the lookup fails.
							return sessionClass.getDeclaredMethod("beginTransaction", new Class[]{intType, listenerType, intType, signalType});
						}
					}
				} catch (Throwable e) {
				}

				return null;

			default:
				return null;
		}
	}
}
