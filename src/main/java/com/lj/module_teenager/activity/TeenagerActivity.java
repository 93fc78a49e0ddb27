/*
 * Three-step screen that turns on teenager mode: an explanation panel, a first password entry and
 * a confirming entry. onClick moves between the steps by hiding one layout and showing the next.
 * Two hidden EditTexts each feed four boxes through their own TextWatcher, which also switches the
 * next or done button to its enabled style once four characters are present. Confirm goes from the
 * explanation to the first entry. Next moves on once the first entry has at least four characters.
 * Done, when both entries match, saves the first entry with AppManager.setTeenagerPassword and
 * returns RESULT_OK. Back steps back one layout and clears the entry of the step it leaves.
 */
package com.lj.module_teenager.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * 青少年模式
 */

@Route(path = "/teenager/teenager")
public class TeenagerActivity extends BaseActivity{

    /**
     * The first entry, which is the value that gets saved.
     */
    @BindView(R2.id.edt_pass1)
    public EditText edt_pass1;
    @BindView(R2.id.edt_pass2)
    public EditText edt_pass2;//第二次输入
    //密码显示框1
    @BindView(R2.id.tv_pass1_1)
    public TextView tv_pass1_1;
    @BindView(R2.id.tv_pass1_2)
    public TextView tv_pass1_2;
    @BindView(R2.id.tv_pass1_3)
    public TextView tv_pass1_3;
    @BindView(R2.id.tv_pass1_4)
    public TextView tv_pass1_4;
    //密码显示框2
    @BindView(R2.id.tv_pass2_1)
    public TextView tv_pass2_1;
    @BindView(R2.id.tv_pass2_2)
    public TextView tv_pass2_2;
    @BindView(R2.id.tv_pass2_3)
    public TextView tv_pass2_3;
    @BindView(R2.id.tv_pass2_4)
    public TextView tv_pass2_4;
    //隐藏的3个布局
    @BindView(R2.id.ll_explain)
    public LinearLayout ll_explain;
    @BindView(R2.id.ll_pass1)
    public LinearLayout ll_pass1;
    @BindView(R2.id.ll_pass2)
    public LinearLayout ll_pass2;
    //下一步,完成
    @BindView(R2.id.tv_next)
    public TextView tv_next;
    @BindView(R2.id.tv_done)
    public TextView tv_done;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.activity_teenager);
        initView();
        // Binding comes after initView and before setupPasswordInputs, which uses both EditTexts
        // and all eight boxes.
        ButterKnife.bind(this);
        setupPasswordInputs();
    }


    @OnClick({R2.id.back,R2.id.tv_confirm,R2.id.tv_next,R2.id.tv_done,
            R2.id.tv_pass1_1,R2.id.tv_pass1_2,R2.id.tv_pass1_3,R2.id.tv_pass1_4,
            R2.id.tv_pass2_1,R2.id.tv_pass2_2,R2.id.tv_pass2_3,R2.id.tv_pass2_4
    })
    public void onClick(View view){
        int id = view.getId();
        if(id == R.id.back){
            // The layouts are checked from the last step to the first, so back undoes the furthest
            // step reached; if none of them is visible, nothing happens.
            if(ll_pass2.getVisibility() == View.VISIBLE){
                ll_pass2.setVisibility(View.GONE);
                ll_pass1.setVisibility(View.VISIBLE);
                // Only the confirming entry is cleared, so the first entry is still there when the
                // user returns to it.
                edt_pass2.setText("");
            }else if(ll_pass1.getVisibility() == View.VISIBLE){
                ll_pass1.setVisibility(View.GONE);
                ll_explain.setVisibility(View.VISIBLE);
                // Clearing the first entry fires its watcher, which empties the boxes and resets
                // the next button's style.
                edt_pass1.setText("");
            }else if(ll_explain.getVisibility() == View.VISIBLE){
                finish();
            }
        }else if(id == R.id.tv_confirm){
            ll_explain.setVisibility(View.GONE);
            ll_pass1.setVisibility(View.VISIBLE);
            // The keyboard is opened here, not in onCreate, because the entry fields stay hidden
            // until this step.
            showKeyboard(edt_pass1);
        }else if(id == R.id.tv_next){
            // Fewer than four characters is ignored with no message. Longer input goes on; for
            // example, "12345" passes.
            if(edt_pass1.getText().toString().length() < 4){
                return;
            }
            ll_pass1.setVisibility(View.GONE);
            ll_pass2.setVisibility(View.VISIBLE);
            showKeyboard(edt_pass2);
        }else if(id == R.id.tv_done){
            // The same minimum of four applies to the confirming entry.
            if(edt_pass2.getText().toString().length() < 4){
                return;
            }
            // The full strings are compared; for example, "1234" and "1243" do not match, so a
            // toast is shown, both entries are kept and the screen stays on the second step.
            if(edt_pass1.getText().toString().equals(edt_pass2.getText().toString())){
                showToast("青少年模式已开启");
                // CloseTeenagerActivity and QuitTeenagerActivity both check input against this
                // stored value.
                AppManager.setTeenagerPassword(edt_pass1.getText().toString());
                // RESULT_OK tells the caller the mode was turned on; back finishes without a
                // result, so the caller gets RESULT_CANCELED.
                setResult(RESULT_OK);
                finish();
            }else{
                showToast("两次密码不一致,请重新输入密码");
            }
        }else if (id == R.id.tv_pass1_1 || id == R.id.tv_pass1_2 || id == R.id.tv_pass1_3 || id == R.id.tv_pass1_4) {
            // Tapping a box of either row opens the keyboard on the EditText behind that row.
            showKeyboard(edt_pass1);
        }else if (id == R.id.tv_pass2_1 || id == R.id.tv_pass2_2 || id == R.id.tv_pass2_3 || id == R.id.tv_pass2_4) {
            showKeyboard(edt_pass2);
        }
    }

    /**
     * Unlike the other two screens, this one shows no keyboard on start, because both entry
     * layouts begin hidden behind the explanation step.
     */
    public final void setupPasswordInputs() {
        edt_pass1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first row shows edt_pass1 one character per box; for example, "42" shows
                // "4", "2", "", "".
                tv_pass1_1.setText(s.length() > 0 ? s.subSequence(0, 1) : "");
                tv_pass1_2.setText(s.length() > 1 ? s.subSequence(1, 2) : "");
                tv_pass1_3.setText(s.length() > 2 ? s.subSequence(2, 3) : "");
                tv_pass1_4.setText(s.length() > 3 ? s.subSequence(3, 4) : "");
                // Only the style of next changes; the onClick length check is what actually blocks
                // it.
                if(s.length() >= 4){
                    tv_next.setBackgroundResource(R.drawable.btn_confirm);
                    tv_next.setTextColor(0xFFFFFFFF);
                }else{
                    tv_next.setTextColor(0xFFBBBBBB);
                    tv_next.setBackgroundResource(R.drawable.btn_confirm_unenable);
                }
            }
        });

        edt_pass2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The second row copies edt_pass2 in the same way.
                tv_pass2_1.setText(s.length() > 0 ? s.subSequence(0, 1) : "");
                tv_pass2_2.setText(s.length() > 1 ? s.subSequence(1, 2) : "");
                tv_pass2_3.setText(s.length() > 2 ? s.subSequence(2, 3) : "");
                tv_pass2_4.setText(s.length() > 3 ? s.subSequence(3, 4) : "");
                // Styles done to match the length of the confirming entry; onClick checks the
                // length again.
                if(s.length() >= 4){
                    tv_done.setBackgroundResource(R.drawable.btn_confirm);
                    tv_done.setTextColor(0xFFFFFFFF);
                }else{
                    tv_done.setTextColor(0xFFBBBBBB);
                    tv_done.setBackgroundResource(R.drawable.btn_confirm_unenable);
                }
            }
        });

    }
}
