/*
 * Wraps a BluetoothDevice with scan data (name, address, signal strength, raw record, scan result)
 * and a fallback connection state. State queries first ask the connection manager for a live
 * connection and use the stored state only when none exists. Instances are identified and hashed
 * by address alone, sort by signal strength, and can be sent through a Parcel, where
 * readFromParcel must read fields in the same order that writeToParcel writes them.
 */
package cn.wandersnail.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.widget.ble.ConnectionManager;
import app.widget.ble.DeviceConnection;

import java.util.Objects;

/**
 * 蓝牙设备的封装
 */
@SuppressWarnings({"unused", "JavadocReference"})
public class Device implements Comparable<Device>, Cloneable, Parcelable {
    /**
     * 连接状态
     */
    public ConnectionState state = ConnectionState.DISCONNECTED;
    private final BluetoothDevice device;
    public String name = "";
    public String address = "";
    /**
     * 未扫描到时保留为最小
     */
    public int rssi = -120;
    @Nullable
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public ScanResult scanResult;
    @Nullable
    public byte[] scanRecord;

    public Device(@NonNull BluetoothDevice device) {
        this.device = device;
        name = device.getName() == null ? "" : device.getName();
        address = device.getAddress();
    }

    public int getRssi() {
        return rssi;
    }

    @Nullable
    public byte[] getScanRecord() {
        return scanRecord;
    }

    @Nullable
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public ScanResult getScanResult() {
        return scanResult;
    }

    /**
     * 判断设备是否可连接，API小于26或{@link #scanResult}为{@code null}时，返回{@code null}
     */
    @Nullable
    public Boolean isConnectable() {
        final int sdk = Build.VERSION.SDK_INT;
        // The API 26 check guards ScanResult.isConnectable, which older platforms lack, so null
        // here means unknown rather than false.
        if (scanResult != null && sdk >= 26) {
            return scanResult.isConnectable();
        }
        return null;
    }

    public boolean isServiceDiscovered() {
        return getState() == ConnectionState.SERVICE_DISCOVERED;
    }

    public boolean isConnecting() {
        ConnectionState state = getState();
        // Any state besides these three counts as connecting.
        return state != ConnectionState.DISCONNECTED && state != ConnectionState.SERVICE_DISCOVERED
                && state != ConnectionState.RELEASED;
    }

    /**
     * 是否已断开连接
     */
    public boolean isDisconnected() {
        ConnectionState state = getState();
        return state == ConnectionState.DISCONNECTED || state == ConnectionState.RELEASED;
    }

    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };

    public Device(Parcel in) {
        // The wrapped device is read first, matching writeToParcel, which writes it before the
        // fields that readFromParcel handles.
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        scanResult = in.readParcelable(ScanResult.class.getClassLoader());
        int size = in.readInt();
        // A length of -1 marks a record that was null when written, and in that case scanRecord
        // keeps its previous value.
        if (size >= 0) {
            scanRecord = new byte[size];
            in.readByteArray(scanRecord);
        }
        name = in.readString();
        if (name == null) {
            name = "";
        }
        // A null address throws NullPointerException here, because equals and hashCode rely on it.
        address = Objects.requireNonNull(in.readString());
        rssi = in.readInt();
        // valueOf throws if the name is missing or is not an enum constant.
        state = ConnectionState.valueOf(in.readString());
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    @Override
    @NonNull
    public Device clone() {
        try {
            // Shallow copy: the clone shares the BluetoothDevice, the scan result and the
            // scanRecord array with the original.
            return (Device) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    @Override
    public int compareTo(@NonNull Device o) {
        // A zero rssi sorts ahead of any nonzero one. Otherwise the stronger signal comes first,
        // then name order. Example: comparing -50 against -70 gives Integer.compare(-70, -50) =
        // -1, so the -50 device comes first.
        if (rssi == 0 && o.rssi != 0) {
            return -1;
        }
        if (o.rssi == 0 && rssi != 0) {
            return 1;
        }
        int result = Integer.compare(o.rssi, rssi);
        return result == 0 ? name.compareTo(o.name) : result;
    }

    /**
     * 获取mac地址
     */
    @NonNull
    public String getAddress() {
        if (address == null) {
            return "";
        }
        return address;
    }

    /**
     * 获取连接状态，这里会先检查是否有已存在的{@link DeviceConnection}对象，有则返回它的连接状态，否则再返回保留的连接状态
     */
    @NonNull
    public ConnectionState getState() {
        DeviceConnection conn = ConnectionManager.getInstance().getConnection(this);
        // The lookup runs on every call, so the stored state field is only a fallback and can
        // differ from what this returns.
        return conn == null ? state : conn.getConnectionState();
    }

    @NonNull
    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Device)) return false;
        Device device1 = (Device) o;
        // Equality uses the address only, so two wrappers of the same device with different rssi
        // or state are equal, and hashCode matches this.
        return address.equals(device1.address);
    }

    @NonNull
    public BluetoothDevice getDevice() {
        return device;
    }

    @Override
    public int hashCode() {
        return address.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "Device{name='" + name + '\'' + ", address='" + address + '\'' + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeParcelable(scanResult, flags);
        // The record length is written before its bytes, and -1 stands for a null record.
        if (scanRecord != null) {
            dest.writeInt(scanRecord.length);
            dest.writeByteArray(scanRecord);
        } else {
            dest.writeInt(-1);
        }
        dest.writeString(name);
        dest.writeString(address);
        dest.writeInt(rssi);
        ConnectionState[] states = ConnectionState.values();
        for (ConnectionState s : states) {
            if (s == state) {
                dest.writeString(state.name());
                break;
            }
        }
    }
}
