// Stand-in for the maker's SDK: a tab strip with an underline that follows the pager.
package com.brivivia.sdk.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SimpleViewPagerIndicator extends LinearLayout {
    private final Paint underline = new Paint();
    private float position;
    private OnIndicatorItemClickListener listener;

    public interface OnIndicatorItemClickListener {
        void onItemClick(int index);
    }

    public SimpleViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitles(String[] titles, int[] counts) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(counts[i] > 0 ? titles[i] + "(" + counts[i] + ")" : titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> listener.onItemClick(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setSelectedIndex(0);
    }

    public void setSelectedIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
            ((TextView) getChildAt(i)).setTextColor(i == index ? Color.RED : Color.DKGRAY);
        }
    }

    public void onScrolled(int position, float offset) {
        this.position = position + offset;
        invalidate();
    }

    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float width = getWidth() / (float) Math.max(1, getChildCount());
        canvas.drawRect(position * width, getHeight() - 6, (position + 1) * width, getHeight(), underline);
    }
}
