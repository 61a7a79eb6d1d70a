/*
 * Keeps a ContentResolver and a notify-descendants flag. Each create call returns a new
 * UriModelLoader that receives this factory, so every loader it makes shares the same resolver and
 * flag.
 */
package unnamed;

import android.content.ContentResolver;

public final class ObserverFactory implements ContentObserverProvider {
    public final int type;
    public final ContentResolver resolver;
    public final boolean notifyDescendants;

    public ObserverFactory(ContentResolver resolver, boolean notifyDescendants, int type) {
        this.type = type;
        this.resolver = resolver;
        this.notifyDescendants = notifyDescendants;
    }

    @Override
    public final ImageDecoder2 create(LocationModel listener) {
        switch (type) {
            case 0:
                return new UriModelLoader(this);
            case 1:
                return new UriModelLoader(this);
            default:
                return new UriModelLoader(this);
        }
    }
}
