/*
 * Stand-in for the Baidu location SDK (not served here), over the device's own LocationManager:
 * after start() it listens to the GPS and network providers and, every scan span, hands the newest
 * fix to every registered listener on the main thread, listeners registered after start() too.
 * stop() ends both. Coordinates are the device's (WGS84), not Baidu's bd09ll.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private Location last;
    private boolean started;

    private final LocationListener providerListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            last = location;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            // With no fix yet, listeners get no call at all, whereas Baidu's client calls back
            // with an error location type when it cannot locate.
            if (last != null) {
                BDLocation fix = new BDLocation(last.getLatitude(), last.getLongitude());
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(fix);
                }
            }
            // A span of 0 repeats here every second, while Baidu's client locates only once for a
            // span of 0; any span under 1000 ms is raised to 1000.
            handler.postDelayed(this, Math.max(1000, option.scanSpan));
        }
    };

    public LocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                manager.requestLocationUpdates(provider, option.scanSpan, 0, providerListener, Looper.getMainLooper());
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // No permission, or no such provider on this device: that source gives no fixes.
            }
        }
        handler.post(tick);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(tick);
        manager.removeUpdates(providerListener);
    }
}
