/*
 * Shows a Google map whose camera target is the picked location, starting from a wide default view
 * and moving to a restored camera or the device's current position. onViewCreated builds the
 * location client and cancellation source, asks for the map asynchronously, and wires up dialog
 * results and the floating button. onMapReady then installs the camera listeners and picks the
 * starting camera. The camera target and zoom live in selectedLocation and selectedZoom: the idle
 * listener updates them and the saved-state methods carry them across recreation. Rationale
 * dialogs are set up through TwoOptionDialogFragment's class-level fields and answered through
 * fragment results keyed by the same tags.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.os.WorkSource
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView

import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jalvomex.eld.R

import java.util.ArrayList
import androidx.viewbinding.ViewBindings

/**
 * Serves as its own map callback, so getMapAsync in onViewCreated hands the ready map straight to
 * onMapReady.
 */
class LocationMapFragment : Fragment(), OnMapReadyCallback {
    /**
     * Non-null from a successful onCreateView until onDestroyView; onViewCreated reads it with !!.
     */
    var binding: FragmentMapBinding? = null
    /**
     * Cleared in onDestroyView; while it is non-null, the camera idle listener pushes each picked
     * point into the AttachViewModel scoped to it.
     */
    var sheetBinding: AttachFileSheet? = null

    /**
     * Assigned in onMapReady; onSaveInstanceState checks isInitialized because state can be saved
     * before the map is ready.
     */
    lateinit var mMap: GoogleMap

    /**
     * Obtained in onViewCreated and used only by requestCurrentLocation.
     */
    lateinit var mFusedLocationClient: FusedLocationProviderClient

    /**
     * Replaced in each onViewCreated and cancelled in onDestroyView, which ties every
     * current-location request to the view that made it.
     */
    lateinit var mLocationCancellationSource: CancellationTokenSource

    /**
     * Starting camera target, shown at zoom 3.5 until a restored or current location replaces it.
     */
    val defaultLocation = LatLng(39.287473, -100.0)
    /**
     * Last idle camera target and zoom; onMapReady restores the camera only when both are
     * non-null, so a lone value is ignored.
     */
    var selectedLocation: LatLng? = null
    var selectedZoom: Float? = null
    /**
     * Restored from saved state and written back only while mMap is not yet initialized; nothing
     * else in this class reads it.
     */
    var isMyLocationFound = false

    /**
     * Registered as a property so that registration happens while the fragment is constructed,
     * before it is created, as the Activity Result API requires. All three launchers report to
     * ResultHandler, each with a different variant number.
     */
    val permissionLauncher = registerForActivityResult(ResultContract(3), ResultHandler(this, 0))

    val settingsLauncher = registerForActivityResult(ResultContract(3), ResultHandler(this, 1))

    val singlePermissionLauncher = registerForActivityResult(ResultContract(1), ResultHandler(this, 2))

    fun requestCurrentLocation() {
        // Needs both lateinit fields from onViewCreated; onMapReady, which calls it, runs only
        // after onViewCreated has set them.
        val fusedLocationProviderClient = mFusedLocationClient
        val cancellationToken = mLocationCancellationSource.token
        // A single current-location request at priority 102 (balanced power) that accepts a fix
        // up to 10000 ms old. The library refuses a token that is already cancelled.
        val request = CurrentLocationRequest.Builder()
            .setMaxUpdateAgeMillis(10000L)
            .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
            .build()
        val task = fusedLocationProviderClient.getCurrentLocation(request, cancellationToken)
        // The Tasks API calls this on success, failure or cancellation alike, so a request
        // cancelled in onDestroyView also reaches MapLocationCallback variant 4.
        task.addOnCompleteListener { MapLocationCallback(this, 4).onComplete(it) }
    }

    fun showPermissionRationale(shouldShowRationaleToSettings: Boolean) {
        // Dismissing any dialog already under the TwoOptionDialog tag first means a repeated call
        // replaces the earlier dialog instead of stacking another.
        val oldDialog =
            childFragmentManager.findFragmentByTag("TwoOptionDialog")
        (oldDialog as? DialogFragment)?.dismiss()
        // Texts and tag go into fields on the TwoOptionDialogFragment class itself and are set
        // before each show. Both tag strings match the result keys onViewCreated listens to;
        // tagLocationDisabled is not set here.
        if (shouldShowRationaleToSettings) {
            TwoOptionDialogFragment.title = getString(R.string.permission_required)
            TwoOptionDialogFragment.message = getString(R.string.location_permission_rationale_settings)
            TwoOptionDialogFragment.positiveText = getString(R.string.open_settings)
            TwoOptionDialogFragment.negativeText = getString(R.string.cancel)
            TwoOptionDialogFragment.tag = "tagRationaleToSettings"
            TwoOptionDialogFragment().show(
                childFragmentManager,
                "TwoOptionDialog",
            )
        } else {
            // This plain rationale uses the platform's OK and Cancel strings, while the settings
            // branch uses the app's open_settings and cancel strings.
            TwoOptionDialogFragment.title = getString(R.string.permission_required)
            TwoOptionDialogFragment.message = getString(R.string.location_permission_rationale)
            TwoOptionDialogFragment.positiveText = getString(android.R.string.ok)
            TwoOptionDialogFragment.negativeText = getString(android.R.string.cancel)
            TwoOptionDialogFragment.tag = "tagRationale"
            TwoOptionDialogFragment().show(
                childFragmentManager,
                "TwoOptionDialog",
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Restored before inflation so the values are in place when onMapReady later chooses the
        // starting camera.
        savedInstanceState?.let {
            selectedLocation = it.getParcelable("lastSelectedLocation")
            // -1 is the marker onSaveInstanceState writes for a null zoom, and it reads back as
            // 18; for example a saved null zoom restores as 18f, so a saved location is then still
            // reused.
            selectedZoom = it.getFloat("lastSelectedLocationZoom").let { zoom ->
                if (zoom == -1.0f) 18.0f
                else zoom
            }
            isMyLocationFound = it.getBoolean("isMyLocationFound")
        }
        val view = inflater.inflate(R.layout.fragment_map, container, false)
        // All three views are required even though the fake marker is not kept in the binding. The
        // exception names the first missing one, checked in the order marker, map, floating
        // button.
        val attachDialogFakeMarker =
            ViewBindings.findChildViewById(view, R.id.attach_dialog_fake_marker) as ImageView?
        val attachDialogGoogleMap =
            ViewBindings.findChildViewById(view, R.id.attach_dialog_google_map) as FragmentContainerView?
        val attachDialogMyLocationFab =
            ViewBindings.findChildViewById(view, R.id.attach_dialog_my_location_fab) as FloatingActionButton?
        return if (attachDialogFakeMarker != null && attachDialogGoogleMap != null && attachDialogMyLocationFab != null) {
            // The cast throws ClassCastException if the layout root is any other view type.
            val constraintLayout = view as ConstraintLayout
            binding = FragmentMapBinding(
                constraintLayout,
                attachDialogGoogleMap,
                attachDialogMyLocationFab,
            )
            constraintLayout
        } else {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        if (attachDialogFakeMarker == null) {
                            R.id.attach_dialog_fake_marker
                        } else if (attachDialogGoogleMap == null) {
                            R.id.attach_dialog_google_map
                        } else {
                            R.id.attach_dialog_my_location_fab
                        }
                    )
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped because the fragment can outlive its view, and holding the bindings would keep
        // the destroyed hierarchy alive.
        binding = null
        sheetBinding = null
        mLocationCancellationSource.cancel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("lastSelectedLocation", selectedLocation)
        // A null zoom is written as -1, which onCreateView maps back to 18.
        outState.putFloat("lastSelectedLocationZoom", selectedZoom ?: -1f)
        // Whether the map's my-location layer is enabled; the restored value is kept until the map exists.
        val found = if (::mMap.isInitialized) mMap.isMyLocationEnabled else isMyLocationFound
        outState.putBoolean("isMyLocationFound", found)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLocationCancellationSource = CancellationTokenSource()
        val context: Context = requireContext()
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        // The map container must already hold a SupportMapFragment; the non-null cast throws
        // otherwise.
        val supportMapFragment =
            childFragmentManager.findFragmentById(R.id.attach_dialog_google_map) as SupportMapFragment
        if (Looper.getMainLooper() !== Looper.myLooper()) {
            throw IllegalStateException("getMapAsync must be called on the main thread.")
        }
        // Until the map exists, the map fragment keeps this fragment as a pending callback and
        // calls it once the map is ready.
        supportMapFragment.getMapAsync(this)

        // Listeners bound to viewLifecycleOwner receive results only while the view is at least
        // STARTED and are removed when it is destroyed. Each key gets its own MapLocationCallback
        // variant.
        childFragmentManager.setFragmentResultListener(
            "tagRationaleToSettings",
            viewLifecycleOwner,
            MapLocationCallback(this, 0),
        )

        childFragmentManager.setFragmentResultListener(
            "tagRationale",
            viewLifecycleOwner,
            MapLocationCallback(this, 1),
        )

        childFragmentManager.setFragmentResultListener(
            "tagLocationDisabled",
            viewLifecycleOwner,
            MapLocationCallback(this, 2),
        )

        (binding!!.actionButton as FloatingActionButton).setOnClickListener(ViewClickHandler2(26, this))
    }

    /**
     * The map is ready: it starts on the wide default view, keeps the parent sheet from taking
     * map gestures, and reports the point the camera rests on as the picked location (to the
     * attach sheet's location tab when the map sits in it). A restored camera wins over the
     * device location, which is asked for only with a location permission.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Stored first so that onSaveInstanceState reads isMyLocationEnabled from here on.
        mMap = googleMap
        // Set before anything else, so the map keeps this view when there is neither a restored
        // camera nor a location permission.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLocation, 3.5f))
        // In the Maps SDK, reasons 1 to 3 are gesture, API animation and developer animation, so
        // any camera move that starts stops the parent from intercepting touches.
        googleMap.setOnCameraMoveStartedListener { reason ->
            if (reason in 1..3) requireView().parent.requestDisallowInterceptTouchEvent(true)
        }
        // Runs when the camera stops. For a target of 39.287473, -100.0 the posted text is
        // "39.287473 -100.0": latitude, then longitude, separated by one space, with null as the
        // third MapLocationData argument.
        googleMap.setOnCameraIdleListener {
            val target = googleMap.cameraPosition.target
            selectedLocation = target
            selectedZoom = googleMap.cameraPosition.zoom
            sheetBinding?.let { sheet ->
                ViewModelProvider(sheet)[AttachViewModel::class.java].attachState.locationData.value =
                    MapLocationData("location coordinates", target.latitude.toString() + " " + target.longitude, null)
            }
        }
        // Copied into locals so the null checks smart-cast. If only one value survived, a fine or
        // coarse grant (0 is PackageManager.PERMISSION_GRANTED) triggers a location request; with
        // neither grant the default view stays.
        val location = selectedLocation
        val zoom = selectedZoom
        if (location != null && zoom != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoom))
        } else if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0 ||
            ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0
        ) {
            requestCurrentLocation()
        }
    }
}
