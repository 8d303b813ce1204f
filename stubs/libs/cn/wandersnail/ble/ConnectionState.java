/*
 * Stand-in for the connection states of the BLE library cn.wandersnail.ble (easyble), which is not
 * served here: the states Device reads, plus CONNECTING for a connection under way.
 */
package cn.wandersnail.ble;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    SERVICE_DISCOVERED,
    RELEASED
}
