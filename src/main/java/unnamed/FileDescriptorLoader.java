/*
 * Content-URI fetcher that opens a URI read-only and returns either an AssetFileDescriptor or a
 * ParcelFileDescriptor, chosen by the type given at construction. getDataClass, openFile and
 * closeResource all switch on that same value, so the class they report, the object they open and
 * the close call they make match. For media-store URIs, when the inherited useMediaStore flag is
 * set and the device is on API 30 or higher with SDK extension 17 or higher, opening goes through
 * MediaStoreAccess rather than the content resolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorLoader extends ContentUriFetcher {

    // 0 loads an AssetFileDescriptor, anything else a ParcelFileDescriptor
    public final int type;

    public FileDescriptorLoader(ContentResolver contentResolver, Uri uri, boolean z, int i) {
        super(contentResolver, uri, z);
        this.type = i;
    }

    @Override // unnamed.ContentUriFetcher
    public final Class getDataClass() {
        switch (this.type) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override // unnamed.ContentUriFetcher
    public final void closeResource(Object obj) throws IOException {
        switch (this.type) {
            case 0:
                ((AssetFileDescriptor) obj).close();
                return;
            default:
                ((ParcelFileDescriptor) obj).close();
                return;
        }
    }

    @Override // unnamed.ContentUriFetcher
    public final Object openFile(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        switch (this.type) {
            case 0:
                AssetFileDescriptor assetFileDescriptor;
                // All four conditions must hold for the MediaStoreAccess path. Both branches use
                // the inherited resolver field, not the contentResolver parameter.
                if (useMediaStore && FlowKt2.isMediaStoreUri(uri) && Build.VERSION.SDK_INT >= 30 && SdkExtensionCheck.getExtensionVersion() >= 17) {
                    assetFileDescriptor = MediaStoreAccess.openAssetFileDescriptor(resolver, uri);
                } else {
                    assetFileDescriptor = resolver.openAssetFileDescriptor(uri, "r");
                }
                // A null descriptor from either path becomes a FileNotFoundException whose message
                // contains the uri.
                if (assetFileDescriptor != null) {
                    return assetFileDescriptor;
                }
                throw new FileNotFoundException(ViewUtils2.concatUri(uri, "FileDescriptor is null for: "));
            default:
                AssetFileDescriptor assetFileDescriptor2;
                if (useMediaStore && FlowKt2.isMediaStoreUri(uri) && Build.VERSION.SDK_INT >= 30 && SdkExtensionCheck.getExtensionVersion() >= 17) {
                    assetFileDescriptor2 = MediaStoreAccess.openAssetFileDescriptor(resolver, uri);
                } else {
                    assetFileDescriptor2 = resolver.openAssetFileDescriptor(uri, "r");
                }
                if (assetFileDescriptor2 != null) {
                    // The parcel descriptor is taken from an asset descriptor opened by the same
                    // rules as case 0, so the two types differ only in what is returned.
                    return assetFileDescriptor2.getParcelFileDescriptor();
                }
                throw new FileNotFoundException(ViewUtils2.concatUri(uri, "FileDescriptor is null for: "));
        }
    }
}
