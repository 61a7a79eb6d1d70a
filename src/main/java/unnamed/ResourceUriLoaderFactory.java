/*
 * Produces a ResourceModelLoader over resources whose inner loader depends on streamKind. Kind 0
 * asks the location for a Uri-to-AssetFileDescriptor loader, kind 1 asks for a Uri-to-InputStream
 * loader, and any other value uses EmptyModelLoader.INSTANCE.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

/**
 * Builds a resource loader over a Uri loader chosen by {@link #streamKind}.
 */
public final class ResourceUriLoaderFactory implements ContentObserverProvider {
  public final int               streamKind;
  public final Resources resources;

  public ResourceUriLoaderFactory(Resources resources, int streamKind) {
    this.streamKind = streamKind;
    this.resources = resources;
  }

  @Override
  public ImageDecoder2 resolve(LocationModel location) {

    switch (streamKind) {
      case 0:

        return new ResourceModelLoader(resources, location.build(Uri.class, AssetFileDescriptor.class));
      case 1:

        return new ResourceModelLoader(resources, location.build(Uri.class, InputStream.class));
      default:
        // Any streamKind other than 0 or 1 lands here, so the location is never consulted.
        return new ResourceModelLoader(resources, EmptyModelLoader.INSTANCE);
    }

  }

}
