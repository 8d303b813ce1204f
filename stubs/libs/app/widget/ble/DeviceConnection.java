/*
 * Stand-in for the BLE library's connection of one device (easyble's Connection, named
 * app.widget.ble.DeviceConnection in this code), which is not served here.
 */
package app.widget.ble;

import cn.wandersnail.ble.ConnectionState;

public interface DeviceConnection {
    ConnectionState getConnectionState();
}
