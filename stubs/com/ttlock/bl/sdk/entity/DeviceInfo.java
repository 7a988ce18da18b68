// Stand-in for the TTLock Bluetooth lock SDK (a device; own code): only a parameter type of onReadDeviceInfo.
package com.ttlock.bl.sdk.entity;

public class DeviceInfo {
}
