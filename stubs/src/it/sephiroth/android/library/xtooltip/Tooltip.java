// Stand-in for xtooltip's Tooltip (the library is not served): the text in a PopupWindow above its anchor,
// shown for showDuration and then faded out over fadeDuration; arrow and overlay are not drawn.
package it.sephiroth.android.library.xtooltip;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Tooltip {
    private final PopupWindow popup;
    private final Builder builder;

    private Tooltip(Builder builder) {
        this.builder = builder;
        TextView textView = new TextView(builder.context);
        textView.setTextAppearance(builder.styleId);
        textView.setText(builder.text);
        popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The gravity is ignored, and the popup always goes above the anchor, whereas xtooltip places
     * it on the side that the gravity names.
     */
    public void show(View parent, Gravity gravity, boolean fitToScreen) {
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        builder.anchor.getLocationOnScreen(location);
        int x = location[0] + builder.xoff + (builder.anchor.getWidth() - content.getMeasuredWidth()) / 2;
        int y = location[1] + builder.yoff - content.getMeasuredHeight();
        popup.showAtLocation(parent, android.view.Gravity.NO_GRAVITY, fitToScreen ? Math.max(0, x) : x, fitToScreen ? Math.max(0, y) : y);
        content.postDelayed(() -> content.animate().alpha(0f).setDuration(builder.fadeDuration).withEndAction(popup::dismiss),
                builder.showDuration);
    }

    public enum Gravity {
        TOP
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private int xoff;
        private int yoff;
        private CharSequence text;
        private int styleId;
        private long showDuration;
        private long fadeDuration;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The follow flag is ignored, so the popup stays where show put it even if the anchor
         * moves, unlike xtooltip, which can track the anchor.
         */
        public Builder anchor(View view, int xoff, int yoff, boolean follow) {
            anchor = view;
            this.xoff = xoff;
            this.yoff = yoff;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder styleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder arrow(boolean arrow) {
            return this;
        }

        public Builder showDuration(long duration) {
            showDuration = duration;
            return this;
        }

        public Builder fadeDuration(long duration) {
            fadeDuration = duration;
            return this;
        }

        public Builder overlay(boolean overlay) {
            return this;
        }

        public Tooltip create() {
            return new Tooltip(this);
        }
    }
}
