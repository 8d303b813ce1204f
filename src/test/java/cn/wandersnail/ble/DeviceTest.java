/*
 * Checks that a Device copied through a Parcel keeps its address, RSSI and scan record, and that
 * the copy reports itself disconnected.
 */
package cn.wandersnail.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    @Test
    public void survivesAParcelAndStartsDisconnected() {
        // Grants BLUETOOTH_CONNECT on the application shadow so Bluetooth calls that check it are
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        Device device = new Device(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        device.setRssi(-60);
        device.scanRecord = new byte[]{2, 1, 6};

        Parcel parcel = Parcel.obtain();
        device.writeToParcel(parcel, 0);
        // The parcel must be rewound before reading, or createFromParcel would start after the
        // written data.
        parcel.setDataPosition(0);
        Device copy = Device.CREATOR.createFromParcel(parcel);

        assertEquals("00:11:22:33:44:55", copy.getAddress());
        assertEquals(-60, copy.getRssi());
        assertEquals(3, copy.getScanRecord().length);
        assertTrue(copy.isDisconnected());
    }
}
