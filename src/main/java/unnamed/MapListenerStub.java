/*
 * Receives Google Maps listener calls over Binder and passes them to app code. One constructor
 * makes a camera-idle listener (kind 0) whose target is a LocationMapCallback. The other makes a
 * map-click listener (kind 1) whose target is a WrapperDispatcher. onTransact switches on kind and
 * handles only transaction code 1. When the camera goes idle, the fragment's selected target and
 * zoom are stored and a location is posted to the attach-file view model. On a map click, the
 * camera moves to the clicked point through two remote calls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.internal.Intrinsics;

public final class MapListenerStub extends BinderStub {
    public final int kind;
    public final Object target;

    public MapListenerStub(LocationMapCallback LocationMapCallback) {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener", 1);
        this.kind = 0;
        this.target = LocationMapCallback;
    }

    @Override // unnamed.BinderStub
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Stays false for any code other than 1, which reports the transaction as not handled.
        boolean z = false;
        switch (this.kind) {
            case 0:
                if (code == 1) {
                    LocationMapFragment locationMapFragment = ((LocationMapCallback) this.target).fragment;
                    MapHandle googlemap = locationMapFragment.map;
                    // Each of these checks throws UninitializedPropertyAccessException naming mMap
                    // if the fragment's map has not been set yet.
                    if (googlemap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMap");
                        throw null;
                    }
                    locationMapFragment.selectedLocation = googlemap.getCameraPosition().target;
                    MapHandle googlemap2 = locationMapFragment.map;
                    if (googlemap2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMap");
                        throw null;
                    }
                    locationMapFragment.selectedZoom = googlemap2.getCameraPosition().zoom;
                    AttachFileSheet callback = locationMapFragment.attachSheet;
                    // Without an attach sheet, only the fragment's selected location and zoom are
                    // updated.
                    if (callback != null) {
                        MapHandle googlemap3 = locationMapFragment.map;
                        if (googlemap3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMap");
                            throw null;
                        }
                        LatLng latlng = googlemap3.getCameraPosition().target;
                        if (latlng != null) {
                            // Latitude and longitude are joined with one space; for example, 19.4
                            // and -99.1 give "19.4 -99.1".
                            String coordinates = latlng.latitude + " " + latlng.longitude;
                            AttachFileViewModel viewModel = callback.getViewModel();
                            LocationInfo locationInfo = new LocationInfo("location coordinates", coordinates, null);
                            AttachFileState state = viewModel.state;
                            ((ObservableValue) state.location).post(locationInfo);
                        } else {
                            // A null camera target still posts an update, with every LocationInfo
                            // field null.
                            AttachFileViewModel viewModel2 = callback.getViewModel();
                            LocationInfo locationInfo2 = new LocationInfo(null, null, null);
                            AttachFileState state2 = viewModel2.state;
                            ((ObservableValue) state2.location).post(locationInfo2);
                        }
                    }
                    // The no-exception header tells the remote caller the call succeeded.
                    reply.writeNoException();
                    z = true;
                }
                return z;
            default:
                if (code == 1) {
                    Parcelable.Creator<LatLng> creator = LatLng.CREATOR;
                    int marker = ParcelCodec.marker;
                    // An int flag comes before the parcelable: zero means null, and any other
                    // value means a LatLng follows.
                    LatLng latLng = data.readInt() != 0 ? creator.createFromParcel(data) : null;
                    ParcelCodec.finishReading(data);
                    MapHandle googleMap = (MapHandle) ((WrapperDispatcher) this.target).map;
                    // A click parcel without a LatLng throws here, before any remote map call is
                    // made.
                    Intrinsics.checkNotNullParameter(latLng, "it");
                    WrappedObject cameraUpdate;
                    try {
                        AidlProxy factory = CameraUpdates.factoryProxy;
                        Intrinsics.checkNotNull(factory, "CameraUpdateFactory is not initialized");
                        // The point is sent to the camera-update factory as transaction 8, and the
                        // binder in the reply is wrapped as the camera update.
                        Parcel request = factory.newRequestParcel();
                        ParcelCodec.writeParcelable(request, latLng);
                        Parcel result = factory.transactChecked(request, 8);
                        cameraUpdate = ObjectWrappers.fromBinder(result.readStrongBinder());
                        // The reply parcel is recycled only after its binder has been read.
                        result.recycle();
                        Checks.requireValue(cameraUpdate);
                    } catch (RemoteException e) {
                        // RemoteException is rethrown as IllegalStateCode 14, so callers of
                        // onTransact get an unchecked exception.
                        throw new IllegalStateCode(14, e);
                    }
                    try {
                        AidlProxy googleMapClient = (MapDelegateProxy) googleMap.delegate;
                        Parcel mapParcel = googleMapClient.newRequestParcel();
                        ParcelCodec.writeInterface(mapParcel, cameraUpdate);
                        // Sent one-way as transaction 5, so this handler does not wait for the map
                        // delegate to finish.
                        googleMapClient.transactOneway(mapParcel, 5);
                    } catch (RemoteException e) {
                        throw new IllegalStateCode(14, e);
                    }
                    reply.writeNoException();
                    z = true;
                }
                return z;
        }
    }


    public MapListenerStub(WrapperDispatcher wrapperDispatcher) {
        super("com.google.android.gms.maps.internal.IOnMapClickListener", 1);
        this.kind = 1;
        this.target = wrapperDispatcher;
    }
}
