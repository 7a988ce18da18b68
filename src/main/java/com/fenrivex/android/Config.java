/*
 * Collects the app's shared constants: small integer codes grouped by what they select (search
 * kinds, customer types, lock actions, meter and contract kinds, menu choices, activity request
 * codes, image source), paging and list-refresh values, storage paths on external storage, and
 * broadcast action strings. FlyerApplication uses sdCardPath to create the app folder, and uses
 * the ACTION_* strings with the DEVICE extra key to announce lock events.
 */
package com.fenrivex.android;

import android.os.Environment;

public class Config {
    public static final int All_Search_1 = 1;
    public static final int All_Search_2 = 2;
    public static final int All_Search_3 = 3;
    public static final int All_Search_4 = 4;
    public static final int All_Search_5 = 5;
    public static final int All_Search_6 = 6;

    /**
     * Codes in different groups reuse the same numbers (All_Search_1, Customer_type_1, Meter_Home
     * and REQUEST_CODE all equal 1), so a value only has meaning next to its own group.
     */
    public static final int Customer_type_1 = 1;
    public static final int Customer_type_2 = 2;
    public static final int Customer_type_3 = 3;

    public static final int Lock_Open = 0;
    public static final int Lock_Reset = 1;

    public static final int Meter_Home = 1;
    public static final int Meter_House = 2;

    public static final int Tenant_Contract = 1;
    public static final int Owner_Contract = 2;

    public static final int Contract_Add = 1;
    public static final int Contract_Edit = 2;
    public static final int Contract_Continue = 3;

    public static final int Menu_House_Whole = 1;
    public static final int Menu_House_Share = 2;
    public static final int Menu_Building = 3;

    public static final int Search_Village = 1;
    public static final int Search_Sign_House_Source = 2;
    public static final int Search_Contract_House_Source = 3;
    public static final int Search_House_Source_Lock = 4;
    public static final int Search_House_Source_Meter = 5;
    public static final int Search_House_Source_Repair = 6;

    public static final int REQUEST_CODE = 1;
    public static final int REQUEST_CODE_2 = 2;
    public static final int REQUEST_CODE_3 = 3;
    public static final int REQUEST_CODE_4 = 4;
    public static final int REQUEST_CODE_5 = 5;
    public static final int REQUEST_CODE_6 = 6;

    public static final int CAMERA = 0;
    public static final int ALBUM = 1;

    /**
     * Two page sizes are offered, 10 and 20 items.
     */
    public static final int PageSize = 10;
    public static final int PageSize_20 = 20;

    /**
     * 10000 and 10001 lie well above the 0–6 range of the other codes, so these two list actions
     * cannot be confused with them.
     */
    public static final int REFRESH = 10000;
    public static final int LOAD_MORE = 10001;

    /**
     * Not final, unlike the rest, so any code can change this delay at run time and every later
     * reader sees the new value.
     */
    public static int REFRESH_DELAYED = 300;

    private static final String PACKAGE_NAME = "com.fenrivex.android";

    public final static String APK_NAME = "FlyerAndroid.apk";
    /**
     * Evaluated once, when Config is first loaded; the trailing slash lets a file name be appended
     * directly, e.g. sdCardPath + APK_NAME.
     */
    public static final String sdCardPath = Environment.getExternalStorageDirectory().getPath() + "/FlyerAndroid/";

    // Crash
    public static final String crashSdCardPath = Environment.getExternalStorageDirectory().getPath() + "/FlyerAndroid/Crash/";

    // 广播
    public static final String DEVICE = "DEVICE";
    /**
     * Each action is prefixed with the package name; receivers must match these exact strings and
     * read the payload under the DEVICE key.
     */
    public final static String ACTION_BLE_DEVICE = "com.fenrivex.android.ACTION_BLE_DEVICE";
    public final static String ACTION_CONNECTED_DEVICE = "com.fenrivex.android.ACTION_CONNECTED_DEVICE";
    public final static String ACTION_UNCONNECTED_DEVICE = "com.fenrivex.android.ACTION_UNCONNECTED_DEVICE";
    public final static String ACTION_BLE_DISCONNECTED = "com.fenrivex.android.ACTION_BLE_DISCONNECTED";
    public final static String ACTION_OPEN_DEVICE = "com.fenrivex.android.ACTION_OPEN_DEVICE";
    public final static String ACTION_RESET_DEVICE = "com.fenrivex.android.ACTION_RESET_DEVICE";
    public final static String ACTION_INIT_DEVICE = "com.fenrivex.android.ACTION_INIT_DEVICE";
}
