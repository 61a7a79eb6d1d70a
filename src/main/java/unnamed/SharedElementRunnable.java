/*
 * Runnable with two behaviors, picked by the constructor through mode. Mode 0 comes from the list
 * constructor and walks the first count entries of two view lists with their name lists, setting
 * each view's transition name. Mode 1 stores photo viewer parts and, when run, starts a
 * PhotoPageJob on the viewer's scope, but only while the viewer is still on page count and has not
 * been released. The four generic fields hold different types in each mode and are cast back in
 * run.
 */
package unnamed;

import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.WeakHashMap;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SharedElementRunnable implements Runnable {
    public final int mode;
    public final int count;
    public final Object source;
    public final Serializable sourceExtra;
    public final Serializable destination;
    public final Object destinationExtra;

    public SharedElementRunnable(int count, ArrayList views, ArrayList names, ArrayList otherViews, ArrayList otherNames) {
        this.mode = 0;
        this.count = count;
        this.source = views;
        this.sourceExtra = names;
        this.destination = otherViews;
        this.destinationExtra = otherNames;
    }

    public SharedElementRunnable(PhotoViewerState viewerState, int count, d38 pageRef, FlowState photoGallery, PhotoPageAdapter adapter) {
        this.mode = 1;
        this.source = viewerState;
        this.count = count;
        this.sourceExtra = pageRef;
        this.destination = photoGallery;
        this.destinationExtra = adapter;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object extra = this.destinationExtra;
        Serializable target = this.destination;
        Serializable sourceData = this.sourceExtra;
        Object owner = this.source;
        switch (mode) {
            case 0:
                // copy transition names from one list of views onto the matching views
                for (int i = 0; i < count; i++) {
                    // All four lists need at least count entries, or get throws
                    // IndexOutOfBoundsException.
                    View view = (View) ((ArrayList) owner).get(i);
                    String name = (String) ((ArrayList) sourceData).get(i);
                    WeakHashMap views = ViewRegistry.views;
                    TransitionNames.set(view, name);
                    TransitionNames.set((View) ((ArrayList) target).get(i), (String) ((ArrayList) extra).get(i));
                }
                return;
            // Any mode other than 0 comes here; only the second constructor sets a different mode,
            // and it sets 1.
            default:
                {
                    PhotoViewerState viewerState = (PhotoViewerState) owner;
                    int currentPage = viewerState.currentPage;
                    int page = count;
                    // This check drops stale work: if the viewer moved to another page or was
                    // released before this runs, nothing is launched.
                    if (currentPage == page && !viewerState.released) {
                        BuildersKt.launch(viewerState.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoPageJob(viewerState, page, (d38) sourceData, (FlowState) target, (PhotoPageAdapter) extra, null));
                    }
                    return;
                }
        }
    }
}
