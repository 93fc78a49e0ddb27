/*
 * Shows three filter choices in a dialog pinned to the bottom edge at full width, and reports the
 * pick through a listener. onCreate inflates the layout, binds the three option views with
 * ButterKnife, then wires their clicks and sets the window placement. A tap maps the tapped view
 * to a mode of 0, 1 or 2 and hands that mode to the listener. It then highlights that view and
 * clears the other two. The listener has to be set with setOnDialogItemClickListener before any
 * option is tapped.
 */
package com.example.wx100_12.tools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtarex.maomi.R;

//筛选对话框
public class BottomFilterDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.no_filter)
    public TextView no_filter;

    @BindView(R.id.filter_boy)
    public TextView filter_boy;

    @BindView(R.id.filter_girl)
    public TextView filter_girl;

    //定义回调对象
    public OnFilterSelectedListener listener;

    // 定义回调接口
    public interface OnFilterSelectedListener {
        /**
         * filterType is 0 for no_filter, 1 for filter_boy and 2 for filter_girl, as chosen in
         * onClick.
         */
        void onFilterSelected(int filterType);
    }

    public BottomFilterDialog(Context context, int themeResId)
    {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_dialog_fliter);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; initView then relies on the bound fields being non-null.
        ButterKnife.bind(this);
        initView();
    }

    // 设置点击监听并让dialog从底部弹出
    public final void initView() {
        // All three options send their clicks to this dialog's own onClick.
        no_filter.setOnClickListener(this);
        filter_boy.setOnClickListener(this);
        filter_girl.setOnClickListener(this);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha=1.0f;
        window.setAttributes(wl);

        if(wl!=null)
        {
            // Height follows the content, and gravity BOTTOM anchors the dialog to the lower edge
            // of the screen.
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;// 指定dialog的宽度（占满屏幕）
            wl.gravity = Gravity.BOTTOM;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            // The three option ids share one branch; any other view id falls to default and does
            // nothing.
            case R.id.no_filter:
            case R.id.filter_boy:
            case R.id.filter_girl:
                //根据点击的位置 设置不同的filter模式
                int filterMode = 0;
                // Example: tapping filter_girl fails both checks and lands in else, giving mode 2.
                if(v.getId() == R.id.no_filter)
                {
                    filterMode = 0;
                }
                else if(v.getId() == R.id.filter_boy)
                {
                    filterMode = 1;
                }
                else
                {
                    filterMode = 2;
                }

                // 调用回调方法，传入筛选选项的索引
                listener.onFilterSelected(filterMode);
                // The highlight changes after the listener has run, so the listener receives the
                // choice before the views are restyled.
                updateSelection(v.getId());
                break;
            default:
                break;
        }
    }

    /**
     * Gives the select background to the view with selectedId and the noselect background to the
     * other two, so one option looks chosen; an id outside the three leaves every background
     * unchanged.
     */
    public final void updateSelection(int selectedId) {
        // 设置不同TextView的背景
        switch (selectedId) {
            case R.id.no_filter:
                no_filter.setBackgroundResource(R.drawable.bottom_dialog_text_select_bg);
                filter_boy.setBackgroundResource(R.drawable.bottom_dialog_text_noselect_bg);
                filter_girl.setBackgroundResource(R.drawable.bottom_dialog_text_noselect_bg);
                break;
            case R.id.filter_boy:
                no_filter.setBackgroundResource(R.drawable.bottom_dialog_text_noselect_bg);
                filter_boy.setBackgroundResource(R.drawable.bottom_dialog_text_select_bg);
                filter_girl.setBackgroundResource(R.drawable.bottom_dialog_text_noselect_bg);
                break;
            case R.id.filter_girl:
                no_filter.setBackgroundResource(R.drawable.bottom_dialog_text_noselect_bg);
                filter_boy.setBackgroundResource(R.drawable.bottom_dialog_text_noselect_bg);
                filter_girl.setBackgroundResource(R.drawable.bottom_dialog_text_select_bg);
                break;
        }
    }

    //设置监听器
    public void setOnDialogItemClickListener(OnFilterSelectedListener listener)
    {
        // Replaces any earlier listener, so only one receiver gets each filter choice.
        this.listener = listener;
    }
}
