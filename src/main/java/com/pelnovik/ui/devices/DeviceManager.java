package com.pelnovik.ui.devices;

/**
 * The account's devices screen's manager. The app module builds it (DeviceServiceProvider index 0); no caller in
 * the tree asks it anything yet.
 */
public class DeviceManager {
}
