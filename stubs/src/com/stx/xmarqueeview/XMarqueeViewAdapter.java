// Stand-in for XMarqueeView's adapter (the library is not served): makes and binds one view per item; new data
// refreshes the view it is set on.
package com.stx.xmarqueeview;

import android.view.View;

import java.util.List;

public abstract class XMarqueeViewAdapter<T> {
    protected List<T> mDatas;
    private XMarqueeView mMarqueeView;

    public XMarqueeViewAdapter(List<T> datas) {
        mDatas = datas;
    }

    public void setData(List<T> datas) {
        mDatas = datas;
        if (mMarqueeView != null) mMarqueeView.refresh();
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View view, int position);

    void attach(XMarqueeView marqueeView) {
        mMarqueeView = marqueeView;
        marqueeView.refresh();
    }
}
