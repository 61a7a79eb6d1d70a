/*
 * A runtime exception for a missing result encoder, plus a helper that tags an error with a key.
 * The helper first walks to the root cause and returns the error unchanged if that root is already
 * a wrapper for the same key. Otherwise it walks the chain again and attaches a new
 * KeyedWrapperException as the cause of the last link it reaches.
 */
package unnamed;

import java.util.HashSet;

public final class ResultEncoderNotFoundException extends RuntimeException {

    public ResultEncoderNotFoundException(Class<?> cls) {
        super("Failed to find result encoder for resource class: " + cls + ", you may need to consider registering a new Encoder for the requested type or DiskCacheStrategy.DATA/DiskCacheStrategy.NONE if caching your transformed resource is unnecessary.");
    }

    public ResultEncoderNotFoundException(String str) {
        super(str);
    }

    /**
     * Every path returns the same error it was given. The tag is added in place, and only when
     * that link still accepts a cause.
     */
    public static Throwable attachKeyToCause(Throwable error, Object key) {
        Throwable rootCause = error;
        int depth = 0;
        while(rootCause.getCause() != null) {
            int nextDepth = depth + 1;
            if (depth < 25) {
                rootCause = rootCause.getCause();
                depth = nextDepth;
            } else {
                // After 25 steps the walk switches to a placeholder that has no cause, which ends
                // the loop on a very long chain.
                rootCause = new RuntimeException("Stack too deep to get final cause");
            }
        }

        // The key is compared by reference, not with equals.
        if(!(rootCause instanceof KeyedWrapperException && ((KeyedWrapperException)rootCause).key == key)) {
            KeyedWrapperException keyedWrapperException = new KeyedWrapperException(key);
            HashSet seen = new HashSet();
            Throwable last = error;
            int chainDepth = 0;
            while(last.getCause() != null) {
                int nextChainDepth = chainDepth + 1;
                // A chain longer than 25 links is returned without a tag.
                if (chainDepth >= 25) {
                    return error;
                }
                last = last.getCause();
                // A cause that was already seen means the chain loops, so the walk stops there.
                if (seen.contains(last.getCause())) {
                    break;
                }
                seen.add(last.getCause());
                chainDepth = nextChainDepth;
            }

            // initCause throws if the cause is already set, and that failure is ignored here.
            try {
                last.initCause(keyedWrapperException);
            } catch (Throwable unused) {
            }
            return error;
        }
        return error;
    }

}
