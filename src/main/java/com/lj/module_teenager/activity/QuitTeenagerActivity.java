/*
 * Screen that checks the teenager password and, if it matches, returns RESULT_OK to the screen
 * that launched it, leaving the stored password unchanged. A hidden EditText takes the input, and
 * a TextWatcher copies its first four characters into four boxes and restyles the done button once
 * four characters are present. Done does something only when the input is exactly four characters
 * long; a wrong password shows a toast and clears the field. Tapping a box, or opening the screen,
 * brings up the keyboard.
 */
package com.lj.module_teenager.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.lj.module_teenager.R;
import com.lj.module_teenager.R2;
import com.miriria.base_self_innovate.util.AppManager;

/**
 * 退出时的密码输入
 */

@Route(path = "/teenager/quitteenager")
public class QuitTeenagerActivity extends BaseActivity {


    //隐藏的密码输入框
    @BindView(R2.id.edt_pass)
    public EditText edt_pass;
    //四位密码框
    @BindView(R2.id.tv_pass1)
    public TextView tv_pass1;
    @BindView(R2.id.tv_pass2)
    public TextView tv_pass2;
    @BindView(R2.id.tv_pass3)
    public TextView tv_pass3;
    @BindView(R2.id.tv_pass4)
    public TextView tv_pass4;
    //完成
    @BindView(R2.id.tv_done)
    public TextView tv_done;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.activity_quit_teenager);
        // Views are bound before initView and setupPasswordInput run, and setupPasswordInput needs
        // edt_pass and the boxes to be bound.
        ButterKnife.bind(this);
        initView();
        setupPasswordInput();
    }

    @OnClick({R2.id.back,R2.id.tv_done,R2.id.tv_pass1,R2.id.tv_pass2,R2.id.tv_pass3,R2.id.tv_pass4})
    public void onClick(View view){
        int id = view.getId();
        // Back finishes without calling setResult, so the caller receives the default
        // RESULT_CANCELED.
        if(id == R.id.back) {
            finish();
        } else if(id == R.id.tv_done){
            // Any length other than four is ignored with no message; for example, "123" or "12345"
            // does nothing.
            if(edt_pass.getText().toString().length() == 4){
                if(edt_pass.getText().toString().equals(AppManager.getTeenagerPassword())){
                    // RESULT_OK goes back to the caller's onActivityResult; nothing is written to
                    // AppManager here.
                    setResult(RESULT_OK);
                    finish();
                }else{
                    showToast("密码输入错误");
                    // Clearing the field also empties the boxes and disables the button style
                    // through the watcher.
                    edt_pass.setText("");
                }
            }
        } else if (id == R.id.tv_pass1 || id == R.id.tv_pass2 || id == R.id.tv_pass3 || id == R.id.tv_pass4) {
            showKeyboard(edt_pass);
        }
    }

    public final void setupPasswordInput() {
        edt_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Index-by-index copy into the boxes; for example, input "987" shows "9", "8",
                // "7", "".
                tv_pass1.setText(s.length() > 0 ? s.subSequence(0, 1) : "");
                tv_pass2.setText(s.length() > 1 ? s.subSequence(1, 2) : "");
                tv_pass3.setText(s.length() > 2 ? s.subSequence(2, 3) : "");
                tv_pass4.setText(s.length() > 3 ? s.subSequence(3, 4) : "");
                // Only the style changes; the real length check is the one in onClick.
                if(s.length() >= 4){
                    tv_done.setBackgroundResource(R.drawable.btn_confirm);
                    tv_done.setTextColor(0xFFFFFFFF);
                }else{
                    tv_done.setTextColor(0xFFBBBBBB);
                    tv_done.setBackgroundResource(R.drawable.btn_confirm_unenable);
                }
            }
        });

        // Run 100 ms later, after onCreate has returned, rather than from inside it.
        edt_pass.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(edt_pass);
            }
        },100);
    }
}
