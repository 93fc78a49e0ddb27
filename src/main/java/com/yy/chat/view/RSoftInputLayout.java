/*
 * A LinearLayout that calls its listener when its height changes after the first layout; the chat
 * screen uses this to react to the soft keyboard opening or closing.
 */
package com.yy.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** 聊天页的根布局：软键盘弹出或收起使它的高度变化时通知 */
public class RSoftInputLayout extends LinearLayout {
    public interface OnSoftInputListener {
        void onSoftInputChanged();
    }

    public OnSoftInputListener listener;

    public RSoftInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnSoftInputListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // oldh is 0 on the first size pass, so the initial layout is not reported; changes in
        // width alone are ignored as well.
        if (listener != null && oldh != 0 && h != oldh) {
            listener.onSoftInputChanged();
        }
    }
}
