/*
 * Checks a server certificate chain for a host through X509TrustManagerExtensions and returns the
 * chain the platform verified, turning a CertificateException into an SSLPeerUnverifiedException.
 * Two instances are equal exactly when they wrap the same X509TrustManager object, and hashCode
 * uses that object's identity hash to match.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.Intrinsics;

public final class TrustManagerChainCleaner extends AppContainer {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustManagerExtensions;

    public TrustManagerChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions trustManagerExtensions) {
        this.trustManager = trustManager;
        this.trustManagerExtensions = trustManagerExtensions;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof TrustManagerChainCleaner) && ((TrustManagerChainCleaner) other).trustManager == this.trustManager;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    @Override
    public final List checkServerTrusted2(String hostname, List chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // toArray with an empty typed array yields a correctly sized X509Certificate[]; an element
        // of another type fails here with ArrayStoreException.
        X509Certificate[] x509Certificates = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
        try {
            // The auth type is always RSA; the returned list is the chain the platform built,
            // which can differ from the one given.
            List<X509Certificate> checkServerTrusted = this.trustManagerExtensions.checkServerTrusted(x509Certificates, "RSA", hostname);
            Intrinsics.checkNotNullExpressionValue(checkServerTrusted, "checkServerTrusted(...)");
            return checkServerTrusted;
        } catch (CertificateException e) {
            SSLPeerUnverifiedException sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
            sSLPeerUnverifiedException.initCause(e);
            // The new exception keeps the CertificateException as its cause and escapes via
            // sneakyThrow since this method declares none; the throw keyword just ends the path
            // for the compiler.
            throw sneakyThrow(sSLPeerUnverifiedException);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
