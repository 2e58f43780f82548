package com.telvivik.common.service;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telvivik.baselib.utils.SPUtils;

/**
 * Hears Bluetooth devices connect and disconnect: a printer (an imaging device) that connects is
 * saved as DEVICE_ADDRESS, where the print buttons look for it, and is forgotten when it
 * disconnects.
 */
public class BluetoothMonitorReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (device == null) return;
        String address = device.getAddress();
        if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(intent.getAction())) {
            BluetoothClass type = device.getBluetoothClass();
            if (type != null && type.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                SPUtils.getInstance().put("DEVICE_ADDRESS", address);
            }
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(intent.getAction())
                && address.equals(SPUtils.getInstance().getString("DEVICE_ADDRESS"))) {
            SPUtils.getInstance().remove("DEVICE_ADDRESS");
        }
    }
}
