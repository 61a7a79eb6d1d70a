/*
 * Holds one object whose role is picked by the int type tag that each constructor sets, next to a
 * single value. Each interface method casts value to the type its role needs, so a method only
 * works on an instance built for that role. Capture-option lookups pass this instance to
 * ViewUtils2, action-bar and menu methods read a CompatDelegate or an ActionMenuView, and
 * onSuccess and onError update the camera list of a CameraPresenceProvider. writeInt, writeBytes
 * and writeEncoded append to a ByteArrayOutputStream, while parse, onCardBrandsChanged and
 * deleteLastCharacter work on card-entry objects. onApplyWindowInsets is the only method here that
 * branches on the tag itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.StripeEditText;

import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginTypeResponse;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Roles moved out of ExpansionHolder: copied-library code R8 merged into it (CameraX capture
 * options, camera presence and capture session, AppCompat action bar, menu and coordinator
 * insets, material bottom-sheet insets, emoji typeface, protobuf message-info factory, motion
 * curve arcs, OkHttp connection pool, Tink byte output, Stripe card brand, BIN metadata and edit
 * text, accessibility collection info, Retrofit call adapter) with its constructors. App code
 * constructs ExpansionHolder only with (type, value) for the Retrofit callbacks (8, 19, 28) and
 * the search listener (20); the other forms are built only by copied library code and their
 * classes are not public or not served. Kept as a repeat, out of the build.
 */
public class ExpansionHolderLibraryCopy implements MenuBuilderCallback, MenuCallback, Callback, TypefaceCallback, PreferenceStore, ValueObserver, StorageAccess, ResponseParser, CardBrandListener, WindowInsetsListener, QueryListener, HomeIndicatorProvider, TargetCallbackProvider {
    /**
     * Shared factory that the single-int constructor falls back to when the reflective factory
     * lookup fails.
     */
    public static final InfoFactory smallPool;
    public static final BoundedPool largePool;
    static {
        smallPool = new InfoFactory(1);
        largePool = new BoundedPool(20);
    }



    /**
     * Tag 1: all three arguments are null-checked before they are wrapped, so a null fails here
     * rather than inside IdentityRequestBlock.
     */
    public ExpansionHolder(ModelStore store, ModelFactory factory, ExtrasBundle defaultCreationExtras) {
        this.type = 1;
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
        this.value = new IdentityRequestBlock(store, factory, defaultCreationExtras);
    }

    /**
     * Tag 17: the bin kept here becomes the prefix of the BinMetadata that parse returns.
     */
    public ExpansionHolder(BinPrefix bin) {
        this.type = 17;
        Intrinsics.checkNotNullParameter(bin, "bin");
        this.value = bin;
    }

    /**
     * Tag 9: the edit text kept here is the one deleteLastCharacter trims.
     */
    public ExpansionHolder(StripeEditText backUpTarget) {
        this.type = 9;
        Intrinsics.checkNotNullParameter(backUpTarget, "backUpTarget");
        this.value = backUpTarget;
    }



    /**
     * Wraps a freshly obtained accessibility CollectionItemInfo under tag 2; every argument goes
     * unchanged to obtain.
     */
    public static ExpansionHolder obtainCollectionItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
        return new ExpansionHolder(2, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
    }

    /**
     * Tag 4: only the set is kept as value.
     */
    public ExpansionHolder(HashSet sLookup, ColorSpaceTransform colorSpaceTransform) {
        this.type = 4;
        this.value = sLookup;
    }

    public ExpansionHolder(CameraCaptureSession captureSession, Handler handler) {
        this.type = 13;
        // From API 28 the session is wrapped without an executor; older levels wrap the given
        // Handler as an executor, so callbacks run on that handler's thread.
        if(Build.VERSION.SDK_INT >= 28) {
            this.value = new ModernSessionWrapper(captureSession, null);
            return;
        }

        this.value = new LegacySessionWrapper(captureSession, new HandlerBackedExecutor(handler));
    }

    /**
     * Builds one CurveArc row per segment: n is one less than the number of time stamps, so
     * segment s spans cumulativeTime[s] to cumulativeTime[s + 1] and reads the peaks at s and s +
     * 1.
     */
    public ExpansionHolder(int[] segments, float[] cumulativeTime, float[][] perSampleTimeDomainMinPeaks) {
        this.type = 6;
        int n = cumulativeTime.length - 1;
        CurveArc[][] samples = new CurveArc[n][];
        int subsegAmount = 1;
        int type = 1;
        // type carries over between segments: cases 1 and 2 set it directly, case 3 flips
        // subsegAmount between 1 and 2 and uses that, and cases 0, 4 and 5 set 3, 4 and 5 without
        // touching subsegAmount. Example: segments {2, 0, 3} give types 2, then 3, then 1, because
        // case 3 flips the stored 2 to 1.
        for (int s = 0; s < n; s++) {
            switch (segments[s]) {
                case 0:
                    type = 3;
                    break;
                case 1:
                    subsegAmount = 1;
                    type = subsegAmount;
                    break;
                case 2:
                    subsegAmount = 2;
                    type = subsegAmount;
                    break;
                case 3:
                    subsegAmount = subsegAmount == 1 ? 2 : 1;
                    type = subsegAmount;
                    break;
                case 4:
                    type = 4;
                    break;
                case 5:
                    type = 5;
                    break;
            }
            float t0 = cumulativeTime[s];
            float t1 = cumulativeTime[s + 1];
            float[] pk0 = perSampleTimeDomainMinPeaks[s];
            float[] pk1 = perSampleTimeDomainMinPeaks[s + 1];
            // One arc per pair of peak values, rounded up. A length-4 peak array gives 2 arcs,
            // reading indices (0,1) and (2,3).
            int subsegCount = (pk0.length / 2) + (pk0.length % 2);
            CurveArc[] segmentSamples = new CurveArc[subsegCount];
            for (int subseg = 0; subseg < subsegCount; subseg++) {
                segmentSamples[subseg] = new CurveArc(
                        type, t0, t1,
                        pk0[subseg * 2], pk0[subseg * 2 + 1],
                        pk1[subseg * 2], pk1[subseg * 2 + 1]);
            }
            samples[s] = segmentSamples;
        }

        this.value = samples;
    }

    /**
     * Tag 27: builds a connection pool that counts time in minutes and uses the shared task
     * scheduler and default queue sentinels. The size, timeout and validation arguments all go to
     * the connection factory.
     */
    public ExpansionHolder(int minSize, int maxSize, int maxIdleTimeout, int maxLifetime, boolean blocking, boolean validateAfterInactivity, MultiTypeHolder addressResolver) {
        this.type = 27;
        TimeUnit timeUnit = TimeUnit.MINUTES;
        TaskScheduler taskRunner = TaskScheduler.INSTANCE;
        QueueSentinels poolMaker = QueueSentinels.DEFAULT;
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
        SocketPool r = new SocketPool(taskRunner, timeUnit, poolMaker,
                new PooledConnectionFactory(taskRunner, minSize, maxSize, maxIdleTimeout, maxLifetime,
                        blocking, validateAfterInactivity, addressResolver));
        this.value = r;
    }

    public ExpansionHolder(int type) {
        this.type = type;
        // Tags 7, 15 and 25 get an empty AtomicReference, a SharedListener and a byte stream. Any
        // other tag builds a composite message factory.
        switch (type) {
            case 7:
                this.value = new AtomicReference<>(null);
                break;
            case 15:
                this.value = new SharedListener();
                break;
            case 25:
                this.value = new ByteArrayOutputStream();
                break;
            default:
                SchemaRegistry c = SchemaRegistry.INSTANCE;
                MessageFactory o;
                try {
                    // The descriptor-based factory is looked up by name and its static getInstance
                    // is invoked. Any exception, such as the class being absent, falls back to
                    // smallPool.
                    Class<?> generatedMessageInfoFactory = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    Method getInstance = generatedMessageInfoFactory.getDeclaredMethod("getInstance");
                    o = (MessageFactory)getInstance.invoke(null);
                }catch(Exception e) {
                    o = smallPool;
                }

                // The default InfoFactory comes first in the composite, ahead of the looked-up or
                // fallback factory.
                MessageFactory[] factories = {InfoFactory.defaultInstance, o};
                CompositeMessageFactory composite = new CompositeMessageFactory();
                composite.factories = factories;
                Charset charset = InternalCharsets.UTF_8;
                this.value = composite;
                break;
        }
    }



    /**
     * This lookup and the five after it pass this instance to ViewUtils2, which reaches the
     * options through getConfig.
     */
    @Override
    public boolean isPresent(CaptureOption key) {
        return ViewUtils2.isPresent(this, key);
    }

    @Override
    public Object resolveWith(CaptureOption prepareParams, Value lookupRequest) {
        return ViewUtils2.resolveWith(this, prepareParams, lookupRequest);
    }

    @Override
    public Value findEntry(CaptureOption key) {
        return ViewUtils2.findEntry(this, key);
    }

    @Override
    public Object store(CaptureOption key, Object value) {
        return ViewUtils2.store(this, key, value);
    }

    @Override
    public Set getKeys() {
        return ViewUtils2.getKeys(this);
    }

    @Override
    public Object getValue(CaptureOption key) {
        return ViewUtils2.getValue(this, key);
    }

    @Override
    public void forEachOption(OptionVisitor visitor) {
        getConfig().forEachOption(visitor);
    }

    @Override
    public OptionConfig getConfig() {
        // Only valid for instances whose value is an OptionConfig. Any other value throws
        // ClassCastException.
        return (OptionConfig) this.value;
    }


    @Override
    public boolean isHomeAsUpEnabled() {
        CompatDelegate delegate = ((CompatDelegate) this.value);
        // ensureActionBar runs first so that actionBar is filled in if it can be. A missing bar
        // reads as not enabled, and otherwise the bit with value 4 of the display options decides.
        delegate.ensureActionBar();
        CompatActionBar actionBar = delegate.actionBar;
        return actionBar != null && (actionBar.getDisplayOptions() & 4) != 0;
    }

    @Override
    public Drawable getThemeUpIndicator() {
        TintedAttributes a = TintedAttributes.obtain(((CompatDelegate) this.value).getActionBarThemedContext(), null,
                new int[]{com.jalvomex.eld.R.attr.homeAsUpIndicator});
        // The drawable is read before recycle, since the attributes must not be used once
        // recycled.
        Drawable result = a.getDrawable(0);
        a.recycle();
        return result;
    }

    @Override
    public Context getContext() {
        CompatDelegate delegate = (CompatDelegate)this.value;
        return delegate.getActionBarThemedContext();
    }

    @Override
    public void setHomeAsUpIndicator(Drawable upDrawable, int contentDescRes) {
        CompatDelegate delegate = ((CompatDelegate)this.value);
        // Ensures the bar exists first. With no bar, neither the indicator nor its description is
        // set.
        delegate.ensureActionBar();
        CompatActionBar actionBar = delegate.actionBar;
        if(actionBar != null) {
            actionBar.setHomeAsUpIndicator(upDrawable);
            actionBar.setHomeActionContentDescription(contentDescRes);
        }

    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        // Passes the mode change on only when the menu view has a builder callback.
        ActionMenuView actionMenuView = ((ActionMenuView)this.value);
        MenuBuilderCallback callback = actionMenuView.mMenuBuilderCallback;
        if(callback != null) {
            callback.onMenuModeChange(menu);
        }

    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        // With no click listener the item counts as unhandled. Otherwise the listener is taken as
        // a SharedListener whose target is the Toolbar.
        MenuItemClickListener listener = ((ActionMenuView) this.value).mOnMenuItemClickListener;
        if (listener == null) {
            return false;
        }
        Toolbar toolbar = (Toolbar) ((SharedListener) listener).target;
        Iterator iterator = ((CopyOnWriteArrayList) toolbar.mMenuHostHelper.mMenuProviders).iterator();
        boolean handled;
        // Menu providers get the item first, then the toolbar's own click listener.
        while (true) {
            if (!iterator.hasNext()) {
                ToolbarMenuItemClickListener clickListener = toolbar.mOnMenuItemClickListener;
                handled = clickListener != null ? clickListener.onMenuItemClick(item) : false;
                break;
            }
            // The first provider that handles the item stops the loop. Only when none do is the
            // toolbar's own listener asked, and false comes back if it has none.
            if (((MenuItemProvider) iterator.next()).onMenuItemSelected(item)) {
                handled = true;
                break;
            }
        }
        return handled;
    }

    @Override
    public Set getAll(CaptureOption key) {
        return ViewUtils2.getAll(this, key);
    }


    @Override
    public void onTypefaceRetrieved(Typeface t) {
        // The layout is refreshed only when updateTypeface reports a change.
        if(((TypefaceTarget)this.value).updateTypeface(t)) {
            ((TypefaceTarget)this.value).refreshLayout(false);
        }

    }

    public void hideView(View v) {
        // Views without a parent are not hidden, but onHidden(0) is still called either way.
        if(v.getParent() != null) {
            v.setVisibility(View.GONE);
        }

        HideCallback binding = (HideCallback)this.value;
        binding.onHidden(0);
    }


    @Override
    public void onSuccess(Object o) {
        Iterable products = (List)o;
        // Updates run only while the provider is started, and a null camera factory ends the
        // update without any change.
        if(((CameraPresenceProvider)this.value).started.get()) {
            CameraFactoryHandle c = ((CameraPresenceProvider)this.value).cameraFactory;
            if(c == null) {
                return;
            }

            List cameraIds;
            // A null product list counts as no cameras: an empty id list is sent to the factory.
            if(products != null) {
                ArrayList ids = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(products, 10));
                cameraIds = ids;
                for (CameraIdentifier q : (Iterable<CameraIdentifier>) products) {
                    ids.add(q.getCameraId());
                }
            } else {
                cameraIds = EmptyListHolder.INSTANCE;
            }

            // If the factory rejects the new ids, a refresh is triggered and the stored camera
            // list is left as it was.
            try {
                c.updateCameras(cameraIds);
            } catch (Exception e) {
                CameraLog.warn("CameraPresencePrvdr", "CameraFactory failed to update. Triggering refresh.", e);
                RefreshTrigger refresher = ((CameraPresenceProvider)this.value).refresher;
                if(refresher != null) {
                    refresher.trigger();
                }

                return;
            }

            // Each id the factory reports is wrapped as a CameraIdentifier over a one-element id
            // list. If this list equals the previous one, nothing is notified.
            Iterable available = c.getAvailableCameraIds();
            ArrayList cameras = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(available, 10));
            Iterator availableIterator = available.iterator();
            while(availableIterator.hasNext()) {
                String[] idArray = new String[1];
                idArray[0] = (String)availableIterator.next();
                ArrayList idList = ListBuilders.arrayListOf(idArray);
                cameras.add(new CameraIdentifier(idList, null));
            }

            CameraPresenceProvider provider = (CameraPresenceProvider)this.value;
            Iterable previous = ListUtils.toList((Iterable)provider.currentCameras);
            if(cameras.equals(previous)) {
                return;
            }

            Set previousSet = ListUtils.toSet(previous);
            Set currentSet = ListUtils.toSet(cameras);
            // Set differences give the changes. For previous {A, B} and current {B, C}, added is
            // {C} and removed is {A}.
            Set added = SetOps.minus(currentSet, (Iterable)previousSet);
            Set removed = SetOps.minus(previousSet, (Iterable)currentSet);
            ArrayList notifiedListeners = new ArrayList<>();
            ArrayList currentIds = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(cameras, 10));
            int size = cameras.size();
            int i = 0;
            while(i < size) {
                Object camera = cameras.get(i);
                i++;
                currentIds.add(((CameraIdentifier)camera).getCameraId());
            }

            try {
                // Order: removals are announced first, then the core listener and the other
                // listeners get the full id list. Each notified listener is recorded so that a
                // failure can undo it.
                for (CameraIdentifier camera : (Set<CameraIdentifier>) removed) {
                    provider.onCameraRemoved(camera.getCameraId());
                }
                CoreCameraListener coreListener = provider.coreListener;
                if(coreListener != null) {
                    CameraLog.debug("CameraPresencePrvdr");
                    coreListener.onCamerasUpdated(currentIds);
                    notifiedListeners.add(coreListener);
                    CameraLog.debug("CameraPresencePrvdr");
                }

                if(!provider.listeners.isEmpty()) {
                    provider.listeners.size();
                    CameraLog.debug("CameraPresencePrvdr");
                    for (CameraListener listener : (CopyOnWriteArrayList<CameraListener>) provider.listeners) {
                        listener.onCamerasUpdated(currentIds);
                        notifiedListeners.add(listener);
                    }
                }

                // currentCameras is replaced only after every listener accepted the new list, and
                // additions are announced after that.
                provider.currentCameras = cameras;
                for (CameraIdentifier camera : (Set<CameraIdentifier>) added) {
                    provider.onCameraAdded(camera.getCameraId());
                }
                provider.notifyChanged(added, removed);
                return;
            } catch (Exception e) {
                // Undo: the previous list is restored and each notified listener gets the previous
                // ids. Removed cameras are announced as added again and added ones as removed, so
                // for the example above A is re-added and C removed.
                CameraLog.warn("CameraPresencePrvdr", "A core module failed to update. Rolling back changes.", e);
                ArrayList previousIds = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(previous, 10));
                ArrayList previousCameras = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(previous, 10));
                for (CameraIdentifier camera : (Iterable<CameraIdentifier>) previous) {
                    previousIds.add(camera.getCameraId());
                    previousCameras.add(camera);
                }
                provider.currentCameras = previousCameras;

                // Listeners are restored in reverse order of notification.
                Iterator rollback = new ReversedListView(notifiedListeners).iterator();
                while(true) {
                    ReversedListIterator reversed = (ReversedListIterator)rollback;
                    // Walks the recorded listeners from last to first, and a listener that fails
                    // its rollback is logged without stopping the rest.
                    if(!((ListIterator)reversed.delegate).hasPrevious()) {
                        break;
                    }
                    CameraListener listener = (CameraListener)((ListIterator)reversed.delegate).previous();
                    try {
                        listener.onCamerasUpdated(previousIds);
                    } catch (Exception e1) {
                        CameraLog.warn("CameraPresencePrvdr", "Failed to rollback listener: " + listener, e1);
                    }
                }

                for (CameraIdentifier camera : (Set<CameraIdentifier>) removed) {
                    provider.onCameraAdded(camera.getCameraId());
                }
                for (CameraIdentifier camera : (Set<CameraIdentifier>) added) {
                    provider.onCameraRemoved(camera.getCameraId());
                }
                return;
            }
        }
    }

    /**
     * Writes the int big-endian, most significant byte first: 0x01020304 becomes the bytes 01, 02,
     * 03, 04.
     */
    public void writeInt(int i) {
        ByteArrayOutputStream stream = (ByteArrayOutputStream)this.value;
        stream.write((byte)(i >>> 24));
        stream.write((byte)(i >>> 16));
        stream.write((byte)(i >>> 8));
        stream.write((byte)i);
    }

    public void writeBytes(byte[] bArr) {
        try {
            ((ByteArrayOutputStream)this.value).write(bArr);
        } catch (Exception e) {
            // Any write failure is rethrown unchecked with the same message and cause.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public void writeEncoded(Encodable encodable) {
        try {
            ((ByteArrayOutputStream)this.value).write(encodable.getEncoded());
        } catch(Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        switch (this.type) {
            // Tag 11: the old edge-to-edge callback is removed before a new one, built from these
            // insets, is added, so only one stays registered on the sheet behavior.
            case 11: {
                DialogActivity activity = (DialogActivity) this.value;
                InsetsListener insetsListener = activity.edgeToEdgeCallback;
                if (insetsListener != null) {
                    activity.behavior.callbacks.remove(insetsListener);
                }
                activity.edgeToEdgeCallback = new InsetsListener(activity.bottomSheet, insets);
                activity.edgeToEdgeCallback.setWindow(activity.getWindow());
                activity.behavior.addCallback(activity.edgeToEdgeCallback);
                return insets;
            }
            default: {
                InsetsImpl impl = insets.impl;
                CoordinatorLayout layout = (CoordinatorLayout) this.value;
                // Insets equal to the last ones cause no work. Otherwise the status-bar background
                // is drawn when the top inset is above zero, and the layout skips drawing only
                // when there is neither a top inset nor a background.
                if (!Objects.equals(layout.mLastInsets, insets)) {
                    layout.mLastInsets = insets;
                    boolean topInset = insets.getSystemWindowInsetTop() > 0;
                    layout.mDrawStatusBarBackground = topInset;
                    layout.setWillNotDraw(!topInset && layout.getBackground() == null);
                    if (!impl.isConsumed()) {
                        final int childCount = layout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            final View child = layout.getChildAt(i);
                            if (child.getFitsSystemWindows()) {
                                final FloatWindowDragHelper lp =
                                        (FloatWindowDragHelper) child.getLayoutParams();
                                if (lp.behavior != null && impl.isConsumed()) {
                                    break;
                                }

                            }
                        }
                    }
                    // A layout pass is requested only when the insets changed.
                    layout.requestLayout();
                }
                return insets;
            }
        }
    }

    @Override
    public PaymentModel parse(JSONObject json) throws JSONException {
        // A missing "data" array is treated as empty, which gives metadata with no ranges.
        JSONArray data = json.optJSONArray("data");
        if(data == null) {
            data = new JSONArray();
        }

        IntSpan indices = Ranges.until(0, data.length());
        ArrayList ranges = new ArrayList<>();
        Iterator iterator = indices.iterator();

        // Visits indices 0 to length - 1 and drops entries that parseAccountRange turns into null.
        while(((IntSpanIterator)iterator).hasMore) {
            JSONObject item = data.getJSONObject(((IntCursor)iterator).nextInt());
            Intrinsics.checkNotNullExpressionValue(item, "data.getJSONObject(it)");
            CardAccountRange range = FileNameKt.parseAccountRange(item);
            if(range != null) {
                ranges.add(range);
            }
        }

        return new BinMetadata((BinPrefix)this.value, ranges);
    }

    @Override
    public void onCardBrandsChanged(List cardBrands) {
        CardNumberEditText editText = (CardNumberEditText)this.value;
        CardNumberEditText.f(editText);
        // The first range's brand is used, and an empty list or a null brand gives Unknown.
        CardAccountRange first = (CardAccountRange)ListUtils.firstOrNull(cardBrands);
        CardBrandType brand;
        if(first == null || (brand = first.brandInfo.brand) == null) {
            brand = CardBrandType.Unknown;
        }

        editText.setCardBrand$payments_core_release(brand);
        // Only when z0 is set does the field also get every listed brand, passed through distinct.
        if(editText.z0) {
            ArrayList brands = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(cardBrands, 10));
            Iterator iterator = cardBrands.iterator();
            while(iterator.hasNext()) {
                brands.add(((CardAccountRange)iterator.next()).brandInfo.brand);
            }

            editText.setPossibleCardBrands$payments_core_release(ListUtils.distinct(brands));
        }

    }

    @Override
    public void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "t");
        CameraPresenceProvider svc = (CameraPresenceProvider)this.value;
        // Errors only matter while the provider is started: they are logged and, when a refresher
        // exists, a refresh is triggered.
        if(svc.started.get()) {
            CameraLog.warn("CameraPresencePrvdr", "Error from source camera presence observable. Triggering refresh.", error);
            RefreshTrigger refresher = svc.refresher;
            if(refresher != null) {
                refresher.trigger();
            }

        }
    }

    @Override
    public Type getType() {
        return (Type)this.value;
    }

    @Override
    public Object createSubscriber(PendingCall call) {
        // The future is returned at once. The call runs asynchronously and reports to the future
        // through the tag-21 callback.
        CallFuture future = new CallFuture(call);
        call.enqueue(new AutoSizeHelper(21, future));
        return future;
    }

    public void deleteLastCharacter() {
        StripeEditText target = (StripeEditText)this.value;
        Editable editable = target.getText();
        String current;
        // Null text is read as empty. Only text longer than one character is shortened, so "42"
        // becomes "4" while "4" stays.
        if(editable == null || (current = editable.toString()) == null) {
            current = "";
        }

        if(current.length() > 1) {
            String trimmed = current.substring(0, current.length() - 1);
            Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            target.setText(trimmed);
        }

        // Focus and a cursor at the end are set even when the text was not changed.
        target.requestFocus();
        target.setSelection(target.length());
    }
}
