// Stand-in for XRecyclerViewDivider's XStaggeredGridBuilder (the library is not served): a decoration that
// spaces the columns of a staggered grid by the vertical-line spacing and the rows by the horizontal-line
// spacing (dp), with the outer edges too when includeEdge is set; full-span items are skipped if ignored.
package com.littlejerk.rvdivider.builder;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.littlejerk.rvdivider.DividerHelper;

public class XStaggeredGridBuilder {
    private float hLineSpacing;
    private float vLineSpacing;
    private boolean includeEdge;
    private boolean ignoreFullSpan;

    public XStaggeredGridBuilder(Context context) {
    }

    public XStaggeredGridBuilder setSpacing(float spacing) {
        hLineSpacing = spacing;
        vLineSpacing = spacing;
        return this;
    }

    public XStaggeredGridBuilder setVLineSpacing(float spacing) {
        vLineSpacing = spacing;
        return this;
    }

    public XStaggeredGridBuilder setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
        return this;
    }

    public XStaggeredGridBuilder setIgnoreFullSpan(boolean ignoreFullSpan) {
        this.ignoreFullSpan = ignoreFullSpan;
        return this;
    }

    /**
     * Only gaps are reserved here; nothing is drawn between cells, unlike the library's
     * decoration, which paints the lines it spaces.
     */
    public RecyclerView.ItemDecoration build() {
        int h = DividerHelper.dp2px(hLineSpacing);
        int v = DividerHelper.dp2px(vLineSpacing);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (!(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) return;
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                if (params.isFullSpan() && ignoreFullSpan) return;
                int spanCount = params.isFullSpan() ? 1 : ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
                int column = params.isFullSpan() ? 0 : params.getSpanIndex();
                if (includeEdge) {
                    outRect.set(v - column * v / spanCount, parent.getChildAdapterPosition(view) < spanCount ? h : 0,
                            (column + 1) * v / spanCount, h);
                } else {
                    outRect.set(column * v / spanCount, 0, v - (column + 1) * v / spanCount,
                            parent.getChildAdapterPosition(view) < state.getItemCount() - spanCount ? h : 0);
                }
            }
        };
    }
}
