// Stand-in for XRecyclerViewDivider's XLinearBuilder (the library is not served): a decoration that puts
// `spacing` dp between the items of a linear list, optionally before the first and after the last.
package com.littlejerk.rvdivider.builder;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.littlejerk.rvdivider.DividerHelper;

public class XLinearBuilder {
    private float spacing;
    private boolean showFirstTopLine;
    private boolean showLastLine;

    public XLinearBuilder(Context context) {
    }

    public XLinearBuilder setSpacing(float spacing) {
        this.spacing = spacing;
        return this;
    }

    public XLinearBuilder setShowFirstTopLine(boolean showFirstTopLine) {
        this.showFirstTopLine = showFirstTopLine;
        return this;
    }

    public XLinearBuilder setShowLastLine(boolean showLastLine) {
        this.showLastLine = showLastLine;
        return this;
    }

    /**
     * The decoration only sets offsets and draws nothing, whereas the library's builder also
     * paints the divider lines.
     */
    public RecyclerView.ItemDecoration build() {
        int space = DividerHelper.dp2px(spacing);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int before = position == 0 && showFirstTopLine ? space : 0;
                int after = position < state.getItemCount() - 1 || showLastLine ? space : 0;
                RecyclerView.LayoutManager manager = parent.getLayoutManager();
                if (manager instanceof LinearLayoutManager && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
                    outRect.set(before, 0, after, 0);
                } else {
                    outRect.set(0, before, 0, after);
                }
            }
        };
    }
}
