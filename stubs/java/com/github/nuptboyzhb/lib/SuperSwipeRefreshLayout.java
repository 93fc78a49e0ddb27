/*
 * Claims a downward move in onInterceptTouchEvent only when the content can't scroll up;
 * onTouchEvent then sizes the header with no animation and refreshes on release at 64dp or more.
 */
package com.github.nuptboyzhb.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/** Stand-in for SuperSwipeRefreshLayout: pulling the content down from its top shows the header; letting go past the threshold refreshes. */
public class SuperSwipeRefreshLayout extends LinearLayout {
    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    private View header;
    private OnPullRefreshListener listener;
    private boolean refreshing;
    private float downY;
    private final int threshold = (int) (64 * getResources().getDisplayMetrics().density);

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHeaderView(View view) {
        header = view;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        showHeader(refreshing ? threshold : 0);
    }

    private void showHeader(int height) {
        header.getLayoutParams().height = height;
        header.requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = getChildAt(getChildCount() - 1);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return !refreshing && event.getActionMasked() == MotionEvent.ACTION_MOVE && !content.canScrollVertically(-1)
                && event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Half the finger travel: a 300px pull at density 2 gives 150, past the 128px threshold.
        int distance = (int) Math.max(0, (event.getY() - downY) / 2);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                showHeader(distance);
                listener.onPullDistance(distance);
                listener.onPullEnable(distance >= threshold);
                return true;
            case MotionEvent.ACTION_UP:
                if (distance >= threshold) {
                    setRefreshing(true);
                    listener.onRefresh();
                } else {
                    showHeader(0);
                }
                return true;
            default:
                showHeader(0);
                return true;
        }
    }
}
