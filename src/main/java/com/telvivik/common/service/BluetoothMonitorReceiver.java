package com.telvivik.common.service;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Hears Bluetooth devices, such as the receipt printer, connect and disconnect.
 */
public class BluetoothMonitorReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        String address = device != null ? device.getAddress() : "?";
        if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(intent.getAction())) {
            Log.i("BluetoothMonitor", "connected " + address);
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(intent.getAction())) {
            Log.i("BluetoothMonitor", "disconnected " + address);
        }
    }
}
