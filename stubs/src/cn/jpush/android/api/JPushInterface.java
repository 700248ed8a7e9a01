// Stand-in for JPush's JPushInterface (the SDK is not served): no push service here, so nothing registers
// and the registration id stays empty, as JPush reports it before registration.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
