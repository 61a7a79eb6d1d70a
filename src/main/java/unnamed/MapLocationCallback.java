/*
 * Handles a location map fragment's dialog results and its current-location task. The kind set at
 * construction picks which result key onFragmentResult reacts to. onComplete centers the map on a
 * found location or falls back to asking for the last known one. Every path reaches into the
 * fragment's launchers, map or location client, so the fragment must set these up before the
 * callback fires.
 */
package unnamed;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import kotlin.jvm.internal.Intrinsics;

public final class MapLocationCallback implements FragmentResultListener, OnTaskCompleteListener {
    /**
     * Chooses the dialog this listener serves: 0 the rationale that leads to app settings, 1 the
     * permission rationale, and any other value the location-disabled prompt. onComplete ignores
     * it.
     */
    public final int kind;
    public final LocationMapFragment fragment;

    public MapLocationCallback(LocationMapFragment locationMapFragment, int i) {
        this.kind = i;
        this.fragment = locationMapFragment;
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                // A missing key or a false value does nothing. Only true opens the app details
                // settings page.
                if (bundle.containsKey("tagRationaleToSettings")) {
                    boolean toSettings = bundle.getBoolean("tagRationaleToSettings");
                    LocationMapFragment locationMapFragment = this.fragment;
                    if (toSettings) {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // The package URI, built from the hosting activity's package name, points
                        // the settings screen at this app.
                        intent.setData(Uri.fromParts("package", locationMapFragment.requireActivity().getPackageName(), null));
                        locationMapFragment.getPermissionLauncher().launch(intent, null);
                        break;
                    }
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                if (bundle.containsKey("tagRationale")) {
                    boolean requestPermission = bundle.getBoolean("tagRationale");
                    LocationMapFragment locationMapFragment = this.fragment;
                    if (requestPermission) {
                        // Fine and coarse location are requested together in one launch.
                        String[] strArr = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                        locationMapFragment.getSinglePermissionLauncher().launch(strArr, null);
                        break;
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                if (bundle.containsKey("tagLocationDisabled")) {
                    boolean openLocationSettings = bundle.getBoolean("tagLocationDisabled");
                    LocationMapFragment locationMapFragment = this.fragment;
                    if (openLocationSettings) {
                        // True sends the user to the system location source settings, while false
                        // or an absent key leaves things as they are.
                        locationMapFragment.getSettingsLauncher().launch(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), null);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public void onComplete(Task currentLocation) {
        // A null task fails fast with a parameter error before any fragment state is read.
        Intrinsics.checkNotNullParameter(currentLocation, "currentLocation");
        LocationMapFragment locationMapFragment = this.fragment;
        // If the task succeeded and a location is present, the map is centered on it at zoom 18. Otherwise
        // a new request is issued below.
        if (currentLocation.isSuccessful() && currentLocation.getResult() != null) {
            GoogleMap googleMap = locationMapFragment.mMap;
            if (googleMap != null) {
                // Clearing first removes anything drawn earlier before the camera moves, and the
                // my-location button is switched off.
                googleMap.clear();
                googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(((Location) currentLocation.getResult()).getLatitude(), ((Location) currentLocation.getResult()).getLongitude()), 18.0f));
                return;
            }
            // Reached when mMap was never set. The intrinsic throws, so the throw null after it
            // never runs.
            Intrinsics.throwUninitializedPropertyAccessException("mMap");
            throw null;
        }
        FusedLocationProviderClient fusedLocationProviderClient = locationMapFragment.mFusedLocationClient;
        if (fusedLocationProviderClient == null) {
            // A location client that was never set throws the same uninitialized-property error
            // instead of requesting a location.
            Intrinsics.throwUninitializedPropertyAccessException("mFusedLocationClient");
            throw null;
        }
        // Fallback request for the last known location. Its listener runs on the main executor and
        // hands off to the fragment through the lambda adapter.
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new WrapperDispatcher(7, new LambdaAdapter(28, locationMapFragment)));
    }
}
