/*
 * Reads properties of the current Wi-Fi link. getActiveWifiChannelWidth takes the connected access
 * point's BSSID from WifiManager and looks it up in the latest scan results to read its channel
 * width. getActiveWifiFrequency asks ConnectivityManager for the active network's transport info
 * and reads its frequency. Both return null as soon as a step yields nothing.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.Iterator;
import java.util.List;

public final class ConnectivityManagerExtKt {
    private static final Logger3 LOGGER = Logger3.forClassName("com/google/android/apps/restore/osmigration/nearbyhandler/common/ConnectivityManagerExtKt");

    public static final Integer getActiveWifiChannelWidth(Context context) {
        ScanResult result;
        // A result that is not a WifiManager is treated like a missing service.
        Object systemService = context.getApplicationContext().getSystemService("wifi");
        WifiManager wifiManager = systemService instanceof WifiManager ? (WifiManager) systemService : null;
        if (wifiManager == null) {
            return null;
        }
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        if (connectionInfo == null) {
            return null;
        }
        // Without a BSSID there is nothing to match scan entries against, so the method stops
        // here.
        String bssid = connectionInfo.getBSSID();
        if (bssid == null) {
            return null;
        }
        List<ScanResult> scanResults = null;
        // getScanResults can throw SecurityException when a permission is missing; the exception
        // is logged, scanResults stays null and the check below returns null.
        try {
            scanResults = wifiManager.getScanResults();
        } catch (SecurityException e) {
            LOGGER.atWarning().withCause(e).withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/common/ConnectivityManagerExtKt", "getActiveWifiChannelWidth", 50, "ConnectivityManagerExt.kt").log("Permission denied while getting scan results");
        }
        if (scanResults == null) {
            return null;
        }
        // Linear search for the first scan entry with the same BSSID; result ends as null when the
        // list is empty or nothing matches.
        Iterator<ScanResult> it = scanResults.iterator();
        while (true) {
            if (!it.hasNext()) {
                result = null;
                break;
            }
            result = it.next();
            if (StringUtils2.areEqual(result.BSSID, bssid)) {
                break;
            }
        }
        ScanResult scanResult = result;
        if (scanResult != null) {
            // channelWidth is the platform's ScanResult width constant, such as
            // CHANNEL_WIDTH_20MHZ, not a width in MHz.
            LOGGER.atInfo().withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/common/ConnectivityManagerExtKt", "getActiveWifiChannelWidth", 56, "ConnectivityManagerExt.kt").log("Wifi Info: channelWidth = %s", scanResult.channelWidth);
            return Integer.valueOf(scanResult.channelWidth);
        }
        // The connected access point did not appear in the latest scan, so its width is unknown.
        LOGGER.atWarning().withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/common/ConnectivityManagerExtKt", "getActiveWifiChannelWidth", 63, "ConnectivityManagerExt.kt").log("Active Wi-Fi connection channel width unknown - AP missing in the latest scan.");
        return null;
    }

    public static final Integer getActiveWifiFrequency(ConnectivityManager connectivityManager) {
        WifiInfo wifiInfo;
        Integer numValueOf2 = null;
        // Starts from the active default network; null when there is none.
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return null;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return null;
        }
        // Transport 1 is Wi-Fi.
        if (networkCapabilities.hasTransport(1)) {
            // When the transport info is absent or is not a WifiInfo, the frequency stays null.
            TransportInfo transportInfo = networkCapabilities.getTransportInfo();
            if (transportInfo instanceof WifiInfo) {
                wifiInfo = (WifiInfo) transportInfo;
            } else {
                wifiInfo = null;
            }
            if (wifiInfo != null) {
                // WifiInfo reports the frequency in MHz.
                numValueOf2 = Integer.valueOf(wifiInfo.getFrequency());
            }
        }
        // Logged whenever capabilities exist, including non-Wi-Fi networks where the frequency is
        // null.
        LOGGER.atInfo().withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/common/ConnectivityManagerExtKt", "getActiveWifiFrequency", 30, "ConnectivityManagerExt.kt").log("Wifi Info: hasTransportWifi = %s, frequency = %s", networkCapabilities.hasTransport(1), numValueOf2);
        return numValueOf2;
    }
}
