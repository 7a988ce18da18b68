// Stand-in for the TTLock Bluetooth lock SDK (a device; own code): a lock found by the simulated scan.
package com.ttlock.bl.sdk.scanner;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike the SDK class, which wraps an Android BluetoothDevice with its signal strength and scan
 * data, this holds only a name, an address and the touch flag.
 */
public class ExtendedBluetoothDevice implements Parcelable {

    private final String name;
    private final String address;
    private boolean touch;

    public ExtendedBluetoothDevice(String name, String address, boolean touch) {
        this.name = name;
        this.address = address;
        this.touch = touch;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public boolean isTouch() {
        return touch;
    }

    public void setTouch(boolean touch) {
        this.touch = touch;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ExtendedBluetoothDevice && address.equalsIgnoreCase(((ExtendedBluetoothDevice) o).address);
    }

    @Override
    public int hashCode() {
        return address.toUpperCase().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeInt(touch ? 1 : 0);
    }

    public static final Creator<ExtendedBluetoothDevice> CREATOR = new Creator<ExtendedBluetoothDevice>() {
        @Override
        public ExtendedBluetoothDevice createFromParcel(Parcel in) {
            return new ExtendedBluetoothDevice(in.readString(), in.readString(), in.readInt() == 1);
        }

        @Override
        public ExtendedBluetoothDevice[] newArray(int size) {
            return new ExtendedBluetoothDevice[size];
        }
    };
}
