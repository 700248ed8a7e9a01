// Stand-in for XRecyclerViewDivider's DividerHelper (the library is not served): dp to pixels.
package com.littlejerk.rvdivider;

import android.content.res.Resources;

public class DividerHelper {
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
