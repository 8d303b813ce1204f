/*
 * Stand-in for the BLE library's registry of open connections (easyble's EasyBLE.getConnection,
 * named app.widget.ble.ConnectionManager in this code), which is not served here. This stand-in
 * opens no connections, so a device never has one and keeps its own state.
 */
package app.widget.ble;

import cn.wandersnail.ble.Device;

public final class ConnectionManager {
    private static final ConnectionManager INSTANCE = new ConnectionManager();

    private ConnectionManager() {
    }

    public static ConnectionManager getInstance() {
        return INSTANCE;
    }

    /** The device's open connection; always null here. */
    public DeviceConnection getConnection(Device device) {
        return null;
    }
}
