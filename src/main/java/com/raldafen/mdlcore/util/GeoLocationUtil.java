/*
 * Gets a single device location, turns it into a state value through reverse geocoding, checks
 * whether GPS is on and converts distances to miles. requestLocation asks the reactive location
 * provider for one high-accuracy fix on the io scheduler; requestState flat-maps that fix through
 * getAddressFromLocation, which asks a shared Geocoder for at most one address and drops addresses
 * without a state. checkForGPS reports whether the GPS provider is enabled and, when a delegate is
 * given and GPS is off, shows a dialog whose action opens the system location settings.
 */
package com.raldafen.mdlcore.util;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.LocationRequest;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfAddress;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoLaunchDelegate;
import com.raldafen.models.enumz.fwf.FwfState;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public class GeoLocationUtil {

    /**
     * Created lazily on the first lookup and then reused, so the context and locale of later calls
     * are not applied.
     */
    private static Geocoder sGeocoder;


    public static Observable<Location> requestLocation() throws SecurityException {
        // setNumUpdates(1) limits the stream to one location; the 100 ms interval only sets how
        // soon it is requested.
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(1)
                .setInterval(100);

        ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(MdlApplicationSupport.getApplication());
        return locationProvider
                .getUpdatedLocation(locationRequest)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Completes without emitting when no address or no state is found; geocoder IO failures also
     * become empty rather than errors.
     */
    public static Observable<FwfState> requestState(final Context context, final Locale locale) throws SecurityException {

        return GeoLocationUtil.requestLocation()
                .flatMapMaybe(location ->
                        GeoLocationUtil.getAddressFromLocation(context, locale, location)
                                .filter(address -> address.getState() != null)
                                .map(FwfAddress::getState));

    }

    // 1609.344 meters per mile
    public static double calculateDistanceInMiles(final Location currentLocation, final Location newLocation) {
        // distanceTo returns meters, e.g. 3218.688 m / 1609.344 = 2.0 miles.
        return currentLocation.distanceTo(newLocation) / 1609.344;
    }

    public static boolean checkForGPS(final Activity activity) {
        return checkForGPS(activity, null);
    }

    public static boolean checkForGPS(final Activity activity, final RodeoLaunchDelegate delegate) {


        LocationManager locationManager = (LocationManager) MdlApplicationSupport.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With no location service the check returns false and shows no dialog.
        if (locationManager == null) {
            LogUtil.e(GeoLocationUtil.class, "Location manager is null on this device.");
            return false;
        } else {

            final boolean locationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // Without a delegate the method only reports the GPS state.
            if (!locationEnabled && delegate != null) {
                FwfGuiHelper.buildDoItNowDialog(activity,
                        delegate::startSystemLocationSettings,
                        R.string.fwf__gps_wizard_title,
                        R.string.fwf__gps_wizard_body,
                        R.string.action_permission_settings,
                        R.string.fwf__cancel_button_text).show();
            }
            return locationEnabled;
        }

    }


    private static Maybe<FwfAddress> getAddressFromLocation(final Context context, final Locale locale, final Location location) {

        if (sGeocoder == null)
            sGeocoder = new Geocoder(context, locale);

        try {

            List<Address> addresses = sGeocoder.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    1);

            // At most one result is requested, so index 0 is the only candidate.
            if (addresses != null && !addresses.isEmpty()) {
                return Maybe.just(FwfAddress.from(addresses.get(0)));
            }

        } catch (IOException e) {
            LogUtil.d(GeoLocationUtil.class, "Unable to detect address by location", e);
        }
        return Maybe.empty();
    }
}
