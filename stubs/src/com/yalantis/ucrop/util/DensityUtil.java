// Stand-in for ucrop's DensityUtil (PictureSelector's ucrop fork is not served): dp to pixels.
package com.yalantis.ucrop.util;

import android.content.Context;

public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
