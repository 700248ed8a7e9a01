// Stand-in for the face-verification SDK's ZIMFacade (Aliyun ID Verification, package com.alipay.face.api; not served
// by any registry): there is no camera or liveness capture here. getMetaInfos describes this device as JSON for the
// server's certifyId; verify hands the certifyId straight back as captured (code 1000, or 1001 for none), on the main
// thread as the SDK does, and the server's aliRealResult decides whether the check passed.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class ZIMFacade {
    public static String getMetaInfos(Context context) {
        return "{\"deviceType\":\"android\",\"appName\":\"" + context.getPackageName() + "\",\"osVersion\":\""
                + Build.VERSION.RELEASE + "\",\"deviceModel\":\"" + Build.MODEL + "\",\"bioMetaInfo\":\"stand-in\"}";
    }

    public boolean verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        boolean known = certifyId != null && !certifyId.isEmpty();
        ZIMResponse response = new ZIMResponse(known ? 1000 : 1001, known ? "" : "certifyId is empty");
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
        return known;
    }
}
