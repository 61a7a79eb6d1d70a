/*
 * Acts as the binder-side listener for a Google Map. With id 0 it handles the map-ready call, and
 * with id 1 it handles camera-move-started, the descriptor passed to TransactionStub following the
 * id. On map ready it wraps the delegate, stores a MapHandle in the host and registers three
 * listeners through delegate transactions. It then moves the watermark and restores the saved
 * camera or loads the current location.
 */
package unnamed

import android.os.Parcel
import android.os.RemoteException
import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentContainerView

import java.util.HashMap

class MapCallbackStub(val host: LocationMapFragment, val id: Int) :
    TransactionStub(
        if (id == 1) "com.google.android.gms.maps.internal.IOnCameraMoveStartedListener" else "com.google.android.gms.maps.internal.IOnMapReadyCallback",
        1
    ) {
    /**
     * i is the transaction code, and only code 1 is handled; any other code returns false without
     * writing a reply.
     */
    override fun onTransaction(i: Int, parcel: Parcel, parcel2: Parcel): Boolean {
        when (id) {

            0 -> {
                if (i == 1) {

                    val binder = parcel.readStrongBinder()
                    // queryLocalInterface returns the local object when the delegate lives in this
                    // process; otherwise the binder is wrapped in a MapDelegateProxy.
                    val mapDelegate = if (binder == null) {
                        null
                    } else {
                        val intf =
                            binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate")
                        if (intf is MapDelegateProxy) intf else MapDelegateProxy(
                            binder,
                            "com.google.android.gms.maps.internal.IGoogleMapDelegate",
                            3
                        )
                    }
                    ParcelUtil.enforceNoDataAvail(parcel)
                    val map = MapHandle()
                    HashMap<Any, Any>()
                    HashMap<Any, Any>()
                    Checks.checkNotNull(mapDelegate)
                    map.delegate = mapDelegate
                    host.mMap = map
                    val delegate = map.delegate as MapDelegateProxy
                    // Every map first opens at the default location at zoom 3.5, and a saved
                    // camera further down replaces that view.
                    map.moveCamera(CameraUpdates.newLatLngZoom(host.defaultLocation, 3.5f))
                    // Register for camera-move-started callbacks.
                    try {
                        // A RemoteException from any of the three registrations is rethrown as
                        // RemoteCallException, and the steps after it, including the camera
                        // restore, do not run.
                        val cameraMoveListener = MapCallbackStub(host, 1)
                        val data = delegate.obtainParcel()
                        ParcelUtil.writeStrongInterface(data, cameraMoveListener)
                        delegate.transact(data, 96)
                    } catch (e: RemoteException) {
                        throw RemoteCallException(14, e)
                    }
                    val fragmentCallback = MapFragmentCallback(host, 3)
                    try {
                        val callbackBinder = CallbackBinder(fragmentCallback)
                        val data2 = delegate.obtainParcel()
                        ParcelUtil.writeStrongInterface(data2, callbackBinder)
                        delegate.transact(data2, 99)
                    } catch (e2: RemoteException) {
                        throw RemoteCallException(14, e2)
                    }
                    val mapCallback = MapEventCallback(8, map)
                    try {
                        val callbackBinder2 = CallbackBinder(mapCallback)
                        val data3 = delegate.obtainParcel()
                        ParcelUtil.writeStrongInterface(data3, callbackBinder2)
                        delegate.transact(data3, 28)
                    } catch (e3: RemoteException) {
                        throw RemoteCallException(14, e3)
                    }
                    val item = (host.binding!!.mapContainer as FragmentContainerView).findViewWithTag<View>("GoogleWatermark")
                    if (item != null) {
                        // Move the watermark from the bottom end corner to the top start corner.
                        val layoutParams = item.layoutParams as RelativeLayout.LayoutParams
                        // addRule with 0 removes a rule and with -1 (RelativeLayout.TRUE) sets it;
                        // assigning the params back makes the view lay out again.
                        layoutParams.addRule(12, 0)
                        layoutParams.addRule(9, 0)
                        layoutParams.addRule(21, 0)
                        layoutParams.addRule(10, -1)
                        layoutParams.addRule(20, -1)
                        item.layoutParams = layoutParams


                    }
                    // A saved camera needs both target and zoom. Otherwise the map follows the
                    // device location when fine or coarse location is granted (0 is
                    // PERMISSION_GRANTED), and stays at the default view when neither is.
                    if (host.cameraTarget != null && host.cameraZoom != null) {
                        if (host.resetOnReady) {
                            host.mMap.clear()

                            host.mMap.getOverlays().removeAll()
                        }
                        host.mMap.moveCamera(CameraUpdates.newLatLngZoom(host.cameraTarget!!, host.cameraZoom!!))

                    } else {
                        if (PermissionCheck.checkSelfPermission(
                                host.requireContext(),
                                "android.permission.ACCESS_FINE_LOCATION"
                            ) == 0 ||
                            PermissionCheck.checkSelfPermission(
                                host.requireContext(),
                                "android.permission.ACCESS_COARSE_LOCATION"
                            ) == 0
                        ) {

                            host.loadCurrentLocation()


                        }
                    }
                    // true tells the binder the call was handled.
                    parcel2.writeNoException()
                    return true


                }

            }

        }
        // Code 1 reaches this point only for ids other than 0. Reasons 1, 2 and 3 each stop the
        // parent from intercepting touches so the map keeps the gesture, and other values change
        // nothing.
        if (i == 1) {
            val readInt = parcel.readInt()
            ParcelUtil.enforceNoDataAvail(parcel)
            when (readInt) {
                1 -> host.requireView().parent.requestDisallowInterceptTouchEvent(true)
                2 -> host.requireView().parent.requestDisallowInterceptTouchEvent(true)
                3 -> host.requireView().parent.requestDisallowInterceptTouchEvent(true)
            }
            parcel2.writeNoException()
            return true
        }
        return false
    }


}
