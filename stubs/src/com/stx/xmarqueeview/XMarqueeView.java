// Stand-in for XMarqueeView (the library is not served): a ViewFlipper that shows the adapter's item views in
// turn, each rolling up into place.
package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

public class XMarqueeView extends ViewFlipper {
    private XMarqueeViewAdapter<?> mAdapter;

    /**
     * The interval and animations are fixed, and the attributes reach only ViewFlipper, so
     * XMarqueeView's own attributes for these have no effect.
     */
    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(roll(1f, 0f));
        setOutAnimation(roll(0f, -1f));
    }

    private static Animation roll(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setAdapter(XMarqueeViewAdapter<?> adapter) {
        mAdapter = adapter;
        adapter.attach(this);
    }

    void refresh() {
        stopFlipping();
        removeAllViews();
        int count = mAdapter.mDatas == null ? 0 : mAdapter.mDatas.size();
        for (int i = 0; i < count; i++) {
            View view = mAdapter.onCreateView(this);
            mAdapter.onBindView(this, view, i);
            addView(view);
        }
        if (getChildCount() > 1) startFlipping();
    }
}
