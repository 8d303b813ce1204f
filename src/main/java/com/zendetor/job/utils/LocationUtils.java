package com.zendetor.job.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import com.zendetor.job.bean.MapSearchBean;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The phone's own location services: its last known location (LocationManager) and places
 * (Geocoder). The callers hold the location permissions.
 */
public class LocationUtils {

    /**
     * The newer of the GPS and network providers' last known locations; null when the phone has
     * none.
     */
    @SuppressWarnings("MissingPermission")
    public static Location getLastLocation(Context context) {
        LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = manager.isProviderEnabled(provider) ? manager.getLastKnownLocation(provider) : null;
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /** Receives the places found, on the main thread. */
    public interface PlacesListener {
        void onPlaces(List<MapSearchBean> places);
    }

    /** The places for a typed text; none when the phone finds none. */
    public static void search(Context context, String text, PlacesListener listener) {
        lookUp(() -> new Geocoder(context).getFromLocationName(text, 20), 0, 0, listener);
    }

    /** The addresses at a position, nearest first; none when the phone finds none. */
    public static void around(Context context, double lat, double lng, PlacesListener listener) {
        lookUp(() -> new Geocoder(context).getFromLocation(lat, lng, 20), lat, lng, listener);
    }

    /** The Geocoder may ask the network, so it runs off the main thread. */
    private static void lookUp(Callable<List<Address>> geocoder, double lat, double lng, PlacesListener listener) {
        new Thread(() -> {
            List<Address> addresses;
            try {
                addresses = geocoder.call();
            } catch (Exception e) {
                // no geocoder service or no network
                addresses = null;
            }
            List<MapSearchBean> places = places(addresses, lat, lng);
            ThreadUtils.runOnUiThread(() -> listener.onPlaces(places));
        }).start();
    }

    /** An address without a position of its own takes the one it was looked up for. */
    private static List<MapSearchBean> places(List<Address> addresses, double lat, double lng) {
        List<MapSearchBean> out = new ArrayList<>();
        if (addresses == null) return out;
        for (Address a : addresses) {
            String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "";
            String name = TextUtils.isEmpty(a.getFeatureName()) ? line : a.getFeatureName();
            out.add(new MapSearchBean(name, line, a.getLocality(),
                    a.hasLatitude() ? a.getLatitude() : lat, a.hasLongitude() ? a.getLongitude() : lng));
        }
        return out;
    }
}
