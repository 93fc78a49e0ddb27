/*
 * Builds a greeting panel as a FrameLayout. It inflates the say_hello layout into itself, binds
 * its two text views through ButterKnife, and wires them so that one hides the panel and the other
 * sends a greeting request through NetWorkRequest.sayHello. The panel hides itself by changing
 * visibility and does not detach, so whoever added it can show it again by making it visible.
 */
package com.example.wx100_12.da_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_12.network.NetWorkRequest;
import com.ixtarex.maomi.R;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.util.ToastUtil;

public class SayHelloDialog extends FrameLayout {

    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.sendTv)
    public TextView sendTv;

    public SayHelloDialog(@NonNull Context context) {
        super(context);
        //加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.say_hello, this);
        // This call is what fills dismissTv and sendTv, so it must run before the listeners below
        // are set; otherwise those fields are null and setOnClickListener throws.
        ButterKnife.bind(this, view);
        dismissTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel only becomes GONE and stays attached to its parent.
                setVisibility(GONE);
            }
        });
        sendTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NetWorkRequest.sayHello(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onBegin() {
                    }

                    @Override
                    public void onEnd() {
                    }

                    @Override
                    public void onSuccess(NetWordResult result) {
                        // On success the panel tells the user and hides. On failure the panel
                        // shows the returned message and stays visible, so Send can be pressed
                        // again.
                        ToastUtil.show(getContext(), "打招呼成功");
                        setVisibility(GONE);
                    }

                    @Override
                    public void onFail(NetWordResult result, String message) {
                        ToastUtil.show(getContext(), message);
                    }
                }));
            }
        });
    }
}
