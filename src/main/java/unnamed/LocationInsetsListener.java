/*
 * Serves two unrelated roles, chosen by the constructor. As a PairConsumer, accept asks a location
 * client for a one-time current location: it uses the newest service call the client advertises as
 * a feature and reads back a cancel token, or else registers a callback in the client's
 * pendingRequests map and sends a one-way request built from the RequestConfig. As an insets
 * listener for a ViewPager, onApplyWindowInsets shrinks the window insets to what every child page
 * also reports.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.location.LocationRequest;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LocationInsetsListener implements RemoteCall, PairConsumer {
    public final Object target;
    /**
     * Either the RequestConfig read by accept or a Rect reused as scratch space by
     * onApplyWindowInsets; it stays null for the FlagSource constructor.
     */
    public Object state;

    public LocationInsetsListener(FlagSource flagSource) {
        this.target = new AtomicBoolean(true);
    }

    public LocationInsetsListener(RequestConfig requestConfig, AdapterListener adapterListener) {
        this.state = requestConfig;
        this.target = adapterListener;
    }

    public LocationInsetsListener(ViewPager viewPager) {
        this.target = viewPager;
        this.state = new Rect();
    }

    @Override
    public void accept(Object obj, Object obj2) {
        CompletionSource completionSource = (CompletionSource) obj2;
        LocationClientImpl client = (LocationClientImpl) obj;
        RequestConfig requestConfig = (RequestConfig) this.state;
        AdapterListener adapterListener = (AdapterListener) this.target;
        Feature[] featureArr = client.getAvailableFeatures();
        CancelToken cancelToken = null;
        int supportsCallback = 1;
        // The scan stops at the first feature whose name matches; a null feature array skips this
        // branch entirely.
        if (featureArr != null) {
            int i = 0;
            Feature feature;
            while (true) {
                if (i >= featureArr.length) {
                    feature = null;
                    break;
                }
                feature = featureArr[i];
                if ("location_updates_with_callback".equals(feature.name)) {
                    break;
                }
                i++;
            }
            if (feature != null && feature.getVersion() >= 1L) {
                BaseServiceProxy service = (IpcSessionProxy) client.getService();
                CompletionCallback completionCallback = new CompletionCallback(completionSource);
                RequestWrapper requestWrapper = new RequestWrapper(4, null, completionCallback, null, null);
                Parcel data = service.obtainData();
                ParcelWriter.writeParcelable(data, requestConfig);
                ParcelWriter.writeParcelable(data, requestWrapper);
                // This call is synchronous, so its reply Parcel carries an optional cancellation
                // binder, which is read before the reply is recycled.
                Parcel reply = service.transact(data, 92);
                IBinder binder = reply.readStrongBinder();
                int version = ApiVersions.CURRENT;
                // A binder that lives in this process is used through its local interface
                // directly, and a remote one is wrapped in a proxy; a null binder leaves
                // cancelToken null, and that null is still handed to the listener.
                if (binder != null) {
                    IInterface iInterfaceQueryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                    if (iInterfaceQueryLocalInterface instanceof CancelToken) {
                        cancelToken = (CancelToken) iInterfaceQueryLocalInterface;
                    } else {
                        cancelToken = new CancelTokenProxy(binder, "com.google.android.gms.common.internal.ICancelToken", 1);
                    }
                }
                reply.recycle();
                if (adapterListener != null) {
                    adapterListener.submit(new ResultCallback10(18, cancelToken));
                    return;
                }
                return;
            }
        }
        Feature[] featureArr2 = client.getAvailableFeatures();
        if (featureArr2 != null) {
            int i2 = 0;
            Feature feature2;
            while (true) {
                if (i2 >= featureArr2.length) {
                    feature2 = null;
                    break;
                }
                feature2 = featureArr2[i2];
                if ("get_current_location".equals(feature2.name)) {
                    break;
                }
                i2++;
            }
            // Reached when the callback feature is absent or too old; this path needs
            // get_current_location at version 2 or later and passes the completion callback as a
            // raw binder under transaction code 87.
            if (feature2 != null && feature2.getVersion() >= 2L) {
                BaseServiceProxy service = (IpcSessionProxy) client.getService();
                CompletionCallback completionCallback = new CompletionCallback(completionSource);
                Parcel data = service.obtainData();
                ParcelWriter.writeParcelable(data, requestConfig);
                data.writeStrongBinder(completionCallback);
                Parcel reply = service.transact(data, 87);
                IBinder binder = reply.readStrongBinder();
                int version = ApiVersions.CURRENT;
                if (binder != null) {
                    IInterface iInterfaceQueryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                    if (iInterfaceQueryLocalInterface instanceof CancelToken) {
                        cancelToken = (CancelToken) iInterfaceQueryLocalInterface;
                    } else {
                        cancelToken = new CancelTokenProxy(binder, "com.google.android.gms.common.internal.ICancelToken", 1);
                    }
                }
                reply.recycle();
                if (adapterListener != null) {
                    adapterListener.submit(new MultiRoleDelegate(22, cancelToken));
                    return;
                }
                return;
            }
        }
        // Last resort: the request is driven through a LocationSession whose dispatcher serves
        // both as the pendingRequests key and as the handle given to the listener; requireNonNull
        // fails fast if the session has none.
        NodeRange nodeRange = new NodeRange(28, client, completionSource, false);
        LocationSession locationSession = new LocationSession(nodeRange);
        LocationDispatcher dispatcher = (LocationDispatcher) locationSession.dispatcher;
        Objects.requireNonNull(dispatcher);
        LocationSessionCallback locationCallback = new LocationSessionCallback(locationSession, completionSource);
        CompletionSource currentLocationSource = new CompletionSource();
        // Builds a LocationRequest from the config's priority with a zero min interval, then
        // copies duration, max age, interval, max updates, throttle behavior and expiration, and
        // always waits for an accurate location.
        LocationRequestBuilder builder = new LocationRequestBuilder(requestConfig.priority, 0L);
        builder.minInterval = 0L;
        long durationMillis = requestConfig.durationMillis;
        // durationMillis has to be positive and throttleBehavior one of 0, 1 or 2; both are
        // checked through SerialKindBase before they are copied into the builder.
        SerialKindBase.require("durationMillis must be greater than 0", durationMillis > 0L);
        builder.durationMs = durationMillis;
        builder.setMaxAge(requestConfig.maxAge);
        builder.setInterval(requestConfig.interval);
        builder.maxUpdates = requestConfig.maxUpdates;
        int i3 = requestConfig.throttleBehavior;
        SerialKindBase.requireFormat(i3 == 0 || i3 == 1 || i3 == 2, "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", i3);
        builder.throttleMode = i3;
        builder.waitForAccurateLocation = true;
        builder.expiration = requestConfig.expirationMillis;
        LocationRequest request = builder.build();
        LocationDispatcher keyHolder = (LocationDispatcher) locationSession.dispatcher;
        Objects.requireNonNull(keyHolder);
        Feature[] featureArr3 = client.getAvailableFeatures();
        if (featureArr3 != null) {
            int i4 = 0;
            Feature feature3;
            while (true) {
                if (i4 >= featureArr3.length) {
                    feature3 = null;
                    break;
                }
                feature3 = featureArr3[i4];
                if ("location_updates_with_callback".equals(feature3.name)) {
                    break;
                }
                i4++;
            }
            // supportsCallback selects the transport below: it stays 1 only when the callback
            // feature is present at version 1 or higher, and becomes 0 when that feature is
            // missing or too old or the client lists no features.
            if (feature3 == null || feature3.getVersion() < 1L) {
                supportsCallback = 0;
            }
        } else {
            supportsCallback = 0;
        }
        // Lookup, replacement and the outgoing call all run under the map's lock, so concurrent
        // requests on this client register and send one at a time.
        synchronized (client.pendingRequests) {
            LocationCallbackStub previousHolder = (LocationCallbackStub) client.pendingRequests.get(keyHolder);
            // Without callback support an existing registration for this key cannot be replaced,
            // so a second request throws IllegalStateException; with support the old holder is
            // passed along in the RequestWrapper.
            if (previousHolder != null && supportsCallback == 0) {
                previousHolder.holder.getClass();
                throw new IllegalStateException();
            }
            LocationCallbackStub locationCallbackHolder = new LocationCallbackStub(locationCallback);
            client.pendingRequests.put(keyHolder, locationCallbackHolder);
            if (supportsCallback != 0) {
                BaseServiceProxy service = (IpcSessionProxy) client.getService();
                // The tag joins a fixed prefix with the key's identity hash, for example
                // GetCurrentLocation@12345 when the hash is 12345.
                String tag = "GetCurrentLocation@" + System.identityHashCode(keyHolder.key);
                RequestWrapper requestWrapper = new RequestWrapper(2, previousHolder == null ? null : previousHolder, locationCallbackHolder, null, tag);
                ReplyCallback replyCallback = new ReplyCallback(null, currentLocationSource);
                Parcel data = service.obtainData();
                ParcelWriter.writeParcelable(data, requestWrapper);
                ParcelWriter.writeParcelable(data, request);
                data.writeStrongBinder(replyCallback);
                service.transactOneway(data, 88);
            } else {
                BaseServiceProxy service = (IpcSessionProxy) client.getService();
                LocationRequestParams requestParams = new LocationRequestParams(request, null, false, false, false, false, Long.MAX_VALUE);
                SingleUpdateCallback singleUpdateCallback = new SingleUpdateCallback(currentLocationSource, locationCallbackHolder);
                String tag = "GetCurrentLocation@" + System.identityHashCode(keyHolder.key);
                RequestEnvelope requestEnvelope = new RequestEnvelope(1, requestParams, null, locationCallbackHolder, null, singleUpdateCallback, tag);
                Parcel data = service.obtainData();
                ParcelWriter.writeParcelable(data, requestEnvelope);
                // Fallback transport: the request parameters, the holder, the SingleUpdateCallback
                // and the tag travel together in one RequestEnvelope under transaction code 59.
                service.transactOneway(data, 59);
            }
        }
        // Links the inner task back to the caller's completionSource through a TaskResultHandler,
        // only after the request has been sent.
        currentLocationSource.task.addListener(new TaskResultHandler(completionSource));
        if (adapterListener != null) {
            // The listener receives the client and the dispatcher, the same pair that identifies
            // this request in pendingRequests.
            adapterListener.submit(new SuccessCallback(3, client, dispatcher));
        }
    }

    @Override
    public ChildrenProvider onApplyWindowInsets(View view, ChildrenProvider childrenProvider) {
        ViewGroup viewGroup = (ViewPager) this.target;
        // The pager's own handling is applied first; if it consumes the insets, they are returned
        // untouched and the children are not visited.
        ChildrenProvider applyWindowInsets = ViewStore.applyWindowInsets(view, childrenProvider);
        if (applyWindowInsets.compat.isConsumed()) {
            return applyWindowInsets;
        }
        // The reused Rect starts at the pager's insets, and each side can only shrink: if the top
        // is 50 and the children report 50 and 0, the resulting top is 0.
        Rect rect = (Rect) this.state;
        rect.left = applyWindowInsets.getLeft();
        rect.top = applyWindowInsets.getTop();
        rect.right = applyWindowInsets.getRight();
        rect.bottom = applyWindowInsets.getBottom();
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Every child receives the same insets object, not one already changed by an earlier
            // child.
            ChildrenProvider applyChildInsets = ViewStore.applyChildInsets(viewGroup.getChildAt(i), applyWindowInsets);
            rect.left = Math.min(applyChildInsets.getLeft(), rect.left);
            rect.top = Math.min(applyChildInsets.getTop(), rect.top);
            rect.right = Math.min(applyChildInsets.getRight(), rect.right);
            rect.bottom = Math.min(applyChildInsets.getBottom(), rect.bottom);
        }
        PointerHandler insetsBuilder;
        // The SDK level is tested from newest to oldest, so each device gets the highest builder
        // it qualifies for.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 34) {
            insetsBuilder = new Api34Consumer(applyWindowInsets);
        } else if (sdk >= 31) {
            insetsBuilder = new Api31Consumer(applyWindowInsets);
        } else if (sdk >= 30) {
            insetsBuilder = new Api30Consumer(applyWindowInsets);
        } else if (sdk >= 29) {
            insetsBuilder = new BuilderInsetsConsumer(applyWindowInsets);
        } else {
            insetsBuilder = new BaseConsumer(applyWindowInsets);
        }
        // The reduced Rect becomes the new insets, and the built result is what the framework
        // receives.
        insetsBuilder.handleEvent(PointerInput.of(rect.left, rect.top, rect.right, rect.bottom));
        return insetsBuilder.getRoot();
    }
}
