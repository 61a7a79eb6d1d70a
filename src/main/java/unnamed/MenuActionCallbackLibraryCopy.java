/*
 * Multi-purpose callback whose kind selects the behaviour and whose target holds the object that
 * kind works on. Each constructor sets kind and target together. Each interface method then casts
 * target to the type it needs, so a method called on an instance built for another kind fails at
 * that cast.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.work.impl.WorkDatabase;

import eld.jalvomex.activityforms.driversignature.DrawingView;
import eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity;
import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.DocResponse;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.backendapi.apiinterfaces.unidentified.UnidentifiedDataByTruck;
import eld.jalvomex.utilities.locationview.MultiLineLocation;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.Continuation;

/**
 * Members moved out of MenuActionCallback: copied-library code (Stripe dependency-graph suppliers,
 * CameraX quirks and future callbacks, WorkManager preferences, Compose focus-node set, zxing
 * Reed-Solomon block decoding, WorkManager main-thread handler, connectivity request factory) that no
 * app code constructs and whose library classes are not public. Kept as a repeat, out of the build.
 */
public class MenuActionCallbackLibraryCopy implements Supplier2, ActionHandler, RequestFactory, ByteSource, ResultCallback3 {
    /**
     * Read by get, toString and the byte-marker constructor to choose a branch.
     */
    public final int kind;
    /**
     * Only the constructors assign it.
     */
    public Object target;

    /**
     * Returns normally for an empty list; otherwise it throws the exception HashUtils builds from
     * an iterator already positioned on the first element.
     */
    public static void assertEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw HashUtils.unexpectedElement(iterator);
        }
    }

    public MenuActionCallbackLibraryCopy(WorkDatabase workDatabase) {
        this.kind = 19;
        // A null database throws before target is assigned.
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.target = workDatabase;
    }

    public MenuActionCallbackLibraryCopy(QuirkSet quirkSet) {
        this.kind = 16;
        this.target = (CaptureSessionOnClosedNotCalledQuirk) quirkSet.get(CaptureSessionOnClosedNotCalledQuirk.class);
    }

    public MenuActionCallbackLibraryCopy(int kind) {
        this.kind = 23;
        this.target = null;
    }

    @Override
    public Flow2 getScope() {
        return (Flow) this.target;
    }
    @Override
    public Object handle(HandlerInput input, Continuation continuation) {
        return null;
    }

    /**
     * The failure is passed on to the completer held in target.
     */
    @Override
    public void onFailure(Throwable th) {
        ((FutureCompleter) this.target).setException(th);
    }

    @Override
    public Object get() {
        // Kinds 0, 1 and 2 each build a supplier from a field of target; every other kind takes
        // the default branch.
        switch (this.kind) {
            case 0:
                return new ValueHolderSupplier((ValueHolder11) ((ValueHolder11) this.target).parent);
            case 1:
                return new DualSupplier(1, ((SupplierSource) this.target).delegate);
            case 2:
                return new ServiceSupplier(0, (ServiceContainer) ((ServiceContainer) this.target).owner);
            default:
                return new ServiceSupplier(1, ((ServiceSource) this.target).base);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        FutureCompleter futureCompleter = (FutureCompleter) this.target;
        // If set throws, the throwable goes to setException, so the future still completes and the
        // error does not escape into the caller.
        try {
            futureCompleter.set(obj);
        } catch (Throwable th) {
            futureCompleter.setException(th);
        }
    }

    @Override
    public Object create() {
        // target pairs the provider (value) with the request (extra).
        return new ConnectivityRequest((ConnectivityProvider) ((TaggedValueHolder) this.target).value, (HttpRequest) ((TaggedValueHolder) this.target).extra);
    }

    /**
     * Returns the error count from decodeErrors and writes corrected bytes back in place; a
     * DecodeException comes out as the shared PreallocatedException instance.
     */
    public int decodeData(byte[] bArr, int offset, int dataLength, int errorLength, int interleave) throws PreallocatedException {
        int step;
        int total = dataLength + errorLength;
        if (interleave == 0) {
            step = 1;
        } else {
            step = 2;
        }
        int[] codewords = new int[total / step];
        for (int index = 0; index < total; index++) {
            // interleave 1 takes the even indices and interleave 2 the odd ones. With dataLength
            // 4, errorLength 2 and interleave 2, total is 6, bytes 1, 3 and 5 fill
            // codewords[0..2], and 2/2 = 1 is passed as the error count.
            if (interleave == 0 || index % 2 == interleave - 1) {
                // & 255 turns the signed byte into an unsigned 0..255 codeword.
                codewords[index / step] = bArr[index + offset] & 255;
            }
        }
        try {
            int decodeErrors = ((MultiTypeHolder) this.target).decodeErrors(codewords, errorLength / step);
            // Only the data bytes are written back; with the example above, positions 1 and 3 get
            // codewords[0] and [1], and the error bytes are left as they were.
            for (int index = 0; index < dataLength; index++) {
                if (interleave == 0 || index % 2 == interleave - 1) {
                    bArr[index + offset] = (byte) codewords[index / step];
                }
            }
            return decodeErrors;
        } catch (DecodeException unused) {
            throw PreallocatedException.getInstance();
        }
    }

    public boolean removeNode(FocusModifier focusModifier) {
        // An unattached node is only reported; the removal is still attempted and the set's answer
        // returned.
        if (!focusModifier.isAttached()) {
            Logger3.reportError("DepthSortedSet.remove called on an unattached node");
        }
        return ((NodeTreeSet) this.target).remove(focusModifier);
    }
    public void addNode(FocusModifier focusModifier) {
        // As in removeNode, the report does not stop the add.
        if (!focusModifier.isAttached()) {
            Logger3.reportError("DepthSortedSet.add called on an unattached node");
        }
        ((NodeTreeSet) this.target).add(focusModifier);
    }

    /**
     * marker only separates this overload from the single-int one and is not read. Any kind other
     * than 5, 6, 7 and 14 gets the MultiTypeHolder that decodeData casts target to.
     */
    public MenuActionCallbackLibraryCopy(int kind, byte marker) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.target = new Flow(6, Boolean.FALSE);
                return;
            case 6:
                // The handler posts to the main looper.
                this.target = IconComponents.createAsyncHandler(Looper.getMainLooper());
                return;
            case 7:
                this.target = new NodeTreeSet(NodeComparator.DEFAULT);
                return;
            case 14:
                this.target = (ExtraSupportedSurfaceCombinationsQuirk) DeviceQuirkStore.quirks.get(ExtraSupportedSurfaceCombinationsQuirk.class);
                return;
            default:
                this.target = new MultiTypeHolder(21, DecoderOptions.FIELD);
                return;
        }
    }

    @Override
    public String toString() {
        // Kind 7 prints the node set's contents; every other kind uses Object's form.
        switch (this.kind) {
            case 7:
                return ((NodeTreeSet) this.target).toString();
            default:
                return super.toString();
        }
    }
}
