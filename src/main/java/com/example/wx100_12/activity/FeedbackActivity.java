/*
 * Feedback screen: back closes it, and submit sends the trimmed contact and content text, showing
 * a loading indicator during the request. Empty content is refused with a toast before any request
 * is made. On success it thanks the user and closes; on failure it shows the message passed to the
 * callback.
 */
package com.example.wx100_12.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.example.wx100_12.network.NetWorkRequest;
import com.ixtarex.maomi.R;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    public EditText edt_content;
    public EditText edt_contact;

    /**
     * A plain start with no extras; the screen reads nothing from its intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        edt_content = findViewById(R.id.edt_content);
        edt_contact = findViewById(R.id.edt_contact);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only back and submit get this listener, so any id other than back is handled as submit.
        if (view.getId() == R.id.back) {
            finish();
            return;
        }
        // Trimming first means content of only spaces counts as empty.
        String content = edt_content.getText().toString().trim();
        if (content.isEmpty()) {
            showToast("请输入反馈内容");
            return;
        }
        // Contact may be empty; only the content is checked.
        NetWorkRequest.feedback(edt_contact.getText().toString().trim(), content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onEnd() {
                // onEnd dismisses the loading indicator that onBegin showed.
                dismissLoading();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                showToast("感谢您的反馈");
                finish();
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                showToast(message);
            }
        }));
    }
}
