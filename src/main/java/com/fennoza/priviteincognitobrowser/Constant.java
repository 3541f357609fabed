/*
 * Shared constants: a request code and the preference keys under which browser switches and clear
 * actions are stored as booleans, read and written by the settings screen.
 */
package com.fennoza.priviteincognitobrowser;

public class Constant {
    public static final int INPUT_FILE_REQUEST_CODE = 1;

    public static final String PREFS_NAME = "PingBusPrefs";

    /**
     * Each key's string equals its constant name, so a stored entry shows which switch it belongs
     * to.
     */
    public static final String SWITCH_JS       = "SWITCH_JS";
    public static final String SWITCH_HISTORY  = "SWITCH_HISTORY";
    public static final String SWITCH_LOCATION = "SWITCH_LOCATION";
    public static final String SWITCH_COOKIES  = "SWITCH_COOKIES";
    public static final String SWITCH_IMAGES  = "SWITCH_IMAGES";
    public static final String CLEAR_CACHE     = "CLEAR_CACHE";
    public static final String CLEAR_COOCKIES  = "CLEAR_COOCKIES";
}
