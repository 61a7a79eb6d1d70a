/*
 * A transformation that returns every resource unchanged and feeds no bytes into the disk cache
 * key digest.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransform2 implements Transformation {
    public static final IdentityTransform2 instance = new IdentityTransform2();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Resource transform(Context context, Resource resource, int width, int height) {
        return resource;
    }
}
