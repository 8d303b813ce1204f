/*
 * Wraps the platform WifiManager to join a network, run a scan, classify the security of scan
 * results and configurations, and read the current DHCP addresses. A connect request builds or
 * reuses a saved network, enables it, and polls on a background thread until the SSID matches or
 * time runs out, then posts the result to the main looper. A scan registers a results receiver and
 * a delayed timeout on the same main-looper handler, and whichever fires first tears down the
 * other and reports filtered results. The flags connecting and scanning let only one connect and
 * one scan run at a time; a second request made meanwhile returns without calling its callback.
 */
package app.install;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.crypto.NetUtils;
import app.helper.StringLogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class WifiHelper {
    /**
     * Network kinds understood by buildConfiguration and returned by classifySecurityType; they
     * form a separate family from the SECURITY_* values below, which share some numbers, so the
     * two must not be mixed.
     */
    public static final int TYPE_OPEN = 1;
    public static final int TYPE_WEP = 2;
    public static final int TYPE_WPA = 3;
    public static final int TYPE_WPA2 = 4;

    /**
     * Security classes returned by classifyType and getSecurityType.
     */
    public static final int SECURITY_NONE = 1;
    public static final int SECURITY_EAP = 2;
    public static final int SECURITY_WEP = 3;
    public static final int SECURITY_PSK = 4;

    private final Context context;
    private final WifiManager wifiManager;
    /**
     * Bound to the main looper, so connect callbacks, the scan timeout and the state resets they
     * carry all run on the main thread.
     */
    private final Handler handler;
    /**
     * Shared by startScan, ScanReceiver and ScanTimeout; whichever path finishes first unregisters
     * it and sets it to null so the other does not unregister it a second time, which the platform
     * rejects.
     */
    private BroadcastReceiver scanReceiver;
    private ScanTimeout timeoutTask;

    private boolean connecting;
    private boolean scanning;

    public WifiHelper(@NonNull Context context) {
        // Keeping the application context lets the helper register receivers and start activities
        // without holding on to the caller.
        this.context = context.getApplicationContext();
        this.handler = new Handler(Looper.getMainLooper());
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * @param wf      WiFi configuration to connect to.
     * @param timeout Timeout for connection in milliseconds.
     * @param cb      Wi-Fi Helper connect callback
     */
    public void connect(final WifiConfiguration wf, final int timeout, final ConnectCallback cb) {
        // The check and set happen together under the lock so two racing callers cannot both start
        // a connection; the flag is cleared only by the runnable postResult posts.
        synchronized (this) {
            if (connecting) return;
            connecting = true;
        }
        // Dropped on the caller's thread before polling begins, so the poll loop cannot succeed on
        // the link that was already up.
        disconnect();
        new Thread(() -> waitForConnection(wf, timeout, cb)).start();
    }

    /**
     * Runs off the main thread because it sleeps in half-second steps for up to timeout
     * milliseconds.
     */
    private void waitForConnection(WifiConfiguration configuration, int timeout, ConnectCallback cb) {
        String ssidStr = configuration.SSID;
        List<WifiConfiguration> networkList = wifiManager.getConfiguredNetworks();
        WifiConfiguration existingConfig = null;
        // find existing configured network
        if (networkList != null) {
            for (WifiConfiguration e : networkList) {
                // A saved network with the same quoted SSID is reused as is, so its stored
                // credentials win over those in the passed configuration.
                if (e.SSID.equals(ssidStr)) {
                    existingConfig = e;
                    break;
                }
            }
        }
        // get network id or add if you have a new network
        int netId = existingConfig == null ? wifiManager.addNetwork(configuration) : existingConfig.networkId;
        // connect
        wifiManager.enableNetwork(netId, true);

        long startTime = System.currentTimeMillis();
        long ellapsed = 0;
        boolean success = false;
        // Each pass sleeps first and then checks, so with timeout 3000 there are about six checks,
        // the first near 500 ms; a timeout of zero or less skips the loop and reports failure at
        // once.
        while (ellapsed < timeout) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException ignore) {
            }
            if (NetUtils.isNetworkConnected(context)) {
                // WifiInfo.getSSID returns a UTF-8 name in double quotes, which is the form
                // buildConfiguration stores, so a configuration built there compares equal once
                // associated.
                if (ssidStr != null && ssidStr.equals(getConnectionInfo().getSSID())) {
                    success = true;
                    break;
                }
            }
            ellapsed = System.currentTimeMillis() - startTime;
        }
        postResult(cb, success);
    }

    private void onConnectResult(boolean success, ConnectCallback cb) {
        connecting = false;
        if (success) cb.onSuccess();
        else cb.onFailure();
    }

    public void startWifiSettings() {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        context.startActivity(intent);
    }

    public void enableWifi() {
        if (!isWifiEnabled()) wifiManager.setWifiEnabled(true);
    }

    public void startScan(int timeout, ScanCallback cb) {
        synchronized (this) {
            if (scanning) return;
            scanning = true;
        }
        timeoutTask = new ScanTimeout(cb);
        scanReceiver = new ScanReceiver(cb);
        IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        context.registerReceiver(scanReceiver, filter);
        handler.postDelayed(timeoutTask, timeout);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            wifiManager.startScan();
        }
    }


    /**
     * Build the Wi-Fi Configuration.
     * <p>
     * Be aware we support open, WEP, and WPA/WPA2-PSK.
     * We do NOT support WPA without a PSK.
     */
    public static WifiConfiguration buildConfiguration(@NonNull String ssidStr, String passwordStr, int type) {
        // A null SSID fails here with a NullPointerException, while a null password becomes empty
        // and yields just a pair of quotes in the key fields.
        Objects.requireNonNull(ssidStr, "ssid is null");
        if (passwordStr == null) {
            passwordStr = "";
        }

        WifiConfiguration wifiConfiguration = new WifiConfiguration();
        // Starting from cleared bit sets means only the bits chosen in the switch below are
        // present; an unknown type returns a configuration with the SSID set and no key management
        // bits at all.
        wifiConfiguration.allowedAuthAlgorithms.clear();
        wifiConfiguration.allowedGroupCiphers.clear();
        wifiConfiguration.allowedKeyManagement.clear();
        wifiConfiguration.allowedPairwiseCiphers.clear();
        wifiConfiguration.allowedProtocols.clear();

        // The platform treats a quoted SSID as a plain-text name rather than hexadecimal.
        wifiConfiguration.SSID = "\"" + ssidStr + "\"";
        switch (type) {
            case TYPE_WEP:
                wifiConfiguration.hiddenSSID = true;
                // The password is passed between quote characters so it is read as an ASCII key,
                // and slot 0 matches wepTxKeyIndex below.
                wifiConfiguration.wepKeys[0] = StringLogHelper.concatStrings3("\"", passwordStr, "\"");
                wifiConfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
                wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                wifiConfiguration.wepTxKeyIndex = 0;
                break;
            case TYPE_WPA:
                wifiConfiguration.preSharedKey = StringLogHelper.concatStrings3("\"", passwordStr, "\"");
                wifiConfiguration.hiddenSSID = true;
                wifiConfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
                wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                wifiConfiguration.status = WifiConfiguration.Status.ENABLED;
                break;
            case TYPE_WPA2:
                wifiConfiguration.preSharedKey = StringLogHelper.concatStrings3("\"", passwordStr, "\"");
                // RSN is the WPA2 protocol; both TKIP and CCMP are allowed so mixed-mode access
                // points also match.
                wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
                wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                wifiConfiguration.status = WifiConfiguration.Status.ENABLED;
                break;
            case TYPE_OPEN:
                wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
        }
        return wifiConfiguration;
    }

    /**
     * Checks run in a fixed order, so capabilities such as "[WPA2-PSK-CCMP][ESS]" give
     * SECURITY_PSK, "[WPA2-EAP-CCMP]" gives SECURITY_EAP, and a null or unmatched string gives
     * SECURITY_NONE.
     */
    public static int classifyType(@NonNull ScanResult result) {
        if (result.capabilities != null) {
            String cap = result.capabilities.toUpperCase(Locale.ENGLISH);
            if (cap.contains("WEP")) return SECURITY_WEP;
            if (cap.contains("PSK")) return SECURITY_PSK;
            if (cap.contains("EAP")) return SECURITY_EAP;
        }
        return SECURITY_NONE;
    }

    public static int getSecurityType(@NonNull WifiConfiguration config) {
        // 4 is the key management index of WPA2_PSK
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK) ||
                config.allowedKeyManagement.get(4)) {
            return SECURITY_PSK;
        }
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP) ||
                config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return SECURITY_EAP;
        }
        // With no PSK or EAP bit set, a WEP key in slot 0 is the only thing that separates WEP
        // from an open network.
        return (config.wepKeys[0] != null) ? SECURITY_WEP : SECURITY_NONE;
    }

    /**
     * Maps capabilities to the TYPE_* values that buildConfiguration accepts;
     * "[WPA-PSK-TKIP][WPA2-PSK-CCMP]" gives TYPE_WPA2 because WPA2 is tested first, and a string
     * with only EAP falls through to TYPE_OPEN.
     */
    public static int classifySecurityType(@NonNull ScanResult result) {
        if (result.capabilities != null) {
            String cap = result.capabilities.toUpperCase(Locale.ENGLISH);
            if (cap.contains("WEP")) return TYPE_WEP;
            if (cap.contains("WPA2-PSK")) return TYPE_WPA2;
            if (cap.contains("WPA-PSK")) return TYPE_WPA;
        }
        return TYPE_OPEN;
    }


    /**
     * The connecting flag is reset on the main thread even when no callback was given, so a later
     * connect can start.
     */
    private void postResult(final ConnectCallback cb, final boolean success) {
        if (cb != null) {
            handler.post(() -> {
                connecting = false;
                if (success) cb.onSuccess();
                else cb.onFailure();
            });
        } else {
            handler.post(() -> connecting = false);
        }
    }

    public interface ConnectCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * Keeps the first result for each SSID and drops blank names and the literal "\"\"", so
     * results A, B, A and an empty name give [A, B]; the callback always receives a list, empty
     * when the platform returns none.
     */
    private void filterScanResults(ScanCallback cb) {
        scanning = false;
        ArrayList<ScanResult> filtered = new ArrayList<>();
        List<ScanResult> results = wifiManager.getScanResults();
        if (results != null) {
            for (ScanResult e : results) {
                if (!TextUtils.isEmpty(e.SSID) && !"\"\"".equals(e.SSID)) {
                    boolean exists = false;
                    for (ScanResult si : filtered) {
                        if (e.SSID.equals(si.SSID)) {
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        filtered.add(e);
                    }
                }
            }
        }
        if (cb != null) {
            cb.onComplete(filtered);
        }
    }

    /**
     * Fires after the startScan timeout when no results broadcast arrived, and still reports
     * whatever cached results the platform holds.
     */
    public class ScanTimeout implements Runnable {
        private ScanCallback cb;

        public ScanTimeout(ScanCallback callback) {
            cb = callback;
        }

        @Override
        public void run() {
            if (scanReceiver != null) {
                context.unregisterReceiver(scanReceiver);
                scanReceiver = null;
            }
            scanning = false;
            filterScanResults(cb);
        }
    }

    public interface ScanCallback {
        void onComplete(@NonNull List<ScanResult> results);
    }

    public class ScanReceiver extends BroadcastReceiver {
        private ScanCallback cb;

        public ScanReceiver(ScanCallback callback) {
            cb = callback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The scanning check ignores a broadcast that comes in after filterScanResults has
            // already reported this scan.
            if (scanning && (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction()))) {
                // Removing the pending timeout stops results from being reported twice for one
                // scan.
                if (timeoutTask != null) handler.removeCallbacks(timeoutTask);
                if (scanReceiver != null) {
                    WifiHelper.this.context.unregisterReceiver(scanReceiver);
                    scanReceiver = null;
                }
                filterScanResults(cb);
            }
        }
    }

    public void forgetCurrentNetwork() {
        if (isWifiEnabled()) {
            // Removes whichever saved network the current connection uses, then persists the
            // change.
            int netId = wifiManager.getConnectionInfo().getNetworkId();
            wifiManager.removeNetwork(netId);
            wifiManager.saveConfiguration();
        }
    }

    public void forgetNetwork(WifiConfiguration conf) {
        wifiManager.removeNetwork(conf.networkId);
        wifiManager.saveConfiguration();
    }

    public void disableWifi() {
        wifiManager.setWifiEnabled(false);
    }

    public boolean disconnect() {
        if (isWifiEnabled()) {
            return wifiManager.disconnect();
        }
        return false;
    }

    public List<WifiConfiguration> getConfiguredNetworks() {
        return wifiManager.getConfiguredNetworks();
    }

    public WifiInfo getConnectionInfo() {
        return wifiManager.getConnectionInfo();
    }

    @SuppressLint("DefaultLocale")
    public String getIpAddress() {
        // The DHCP address is handed to NetUtils as the raw int held in DhcpInfo; the getters
        // below pass the gateway and server fields the same way.
        return NetUtils.formatIpAddress(wifiManager.getDhcpInfo().ipAddress);
    }

    public DhcpInfo getDhcpInfo() {
        return wifiManager.getDhcpInfo();
    }

    public String getGateway() {
        return NetUtils.formatIpAddress(wifiManager.getDhcpInfo().gateway);
    }

    public String getServerAddress() {
        return NetUtils.formatIpAddress(wifiManager.getDhcpInfo().serverAddress);
    }

    public boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }
}
