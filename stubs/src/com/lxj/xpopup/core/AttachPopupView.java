// Stand-in for XPopup's AttachPopupView (the library is not served): the popup's content view, which inflates
// the subclass's layout when created.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public abstract class AttachPopupView extends FrameLayout {
    public AttachPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected int getMaxWidth() {
        return 0;
    }

    protected void onCreate() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this);
    }
}
