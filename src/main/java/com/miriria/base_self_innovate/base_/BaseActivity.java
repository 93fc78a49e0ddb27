/*
 * Base activity offering short toasts, one reusable loading dialog, status bar setup, soft
 * keyboard display, a permission request, and callbacks that subclasses may override, which are
 * empty or show a toast. The loading dialog is created on the first showLoading and dismissed in
 * onDestroy before the superclass runs. initStatusBar, setupWindow and prepareWindow are
 * fixed-argument aliases of initWindow.
 */
package com.miriria.base_self_innovate.base_;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.example.wx100_12.tools.CustomProgressDlg;

/**
 * 所有页面的基类：提示、加载框、状态栏、软键盘，以及 MVP 视图的默认回调。
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Request code sent with checkPermiss; the answer arrives in onRequestPermissionsResult
     * carrying this value.
     */
    public static final int REQUEST_PERMISSIONS = 100;

    public CustomProgressDlg progressDlg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        // Created on first use and reused by every later call.
        if (progressDlg == null) {
            progressDlg = new CustomProgressDlg(this, false);
        }
        // Not showing while finishing keeps a dialog off a window that is going away; the
        // isShowing check makes repeated calls harmless.
        if (!isFinishing() && !progressDlg.isShowing()) {
            progressDlg.show();
        }
    }

    public void dismissLoading() {
        if (progressDlg != null && progressDlg.isShowing()) {
            progressDlg.dismiss();
        }
    }

    public void hideLoading() {
        dismissLoading();
    }

    // 状态栏
    public void setTransparent() {
        // setStatusBarColor takes effect only when the window draws system bar backgrounds, hence
        // this flag first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // This replaces the whole visibility value, letting content extend under the transparent
        // bar with a layout that stays stable when bars change.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void setLightStatusBar() {
        View decor = getWindow().getDecorView();
        // ORing keeps flags set earlier, such as those from setTransparent, and adds dark status
        // bar icons.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void initWindow(boolean lightStatusBar) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.WHITE);
        // initStatusBar and prepareWindow pass true, giving a white bar with dark icons;
        // setupWindow passes false and adds no icon flag.
        if (lightStatusBar) {
            setLightStatusBar();
        }
    }

    public void initStatusBar() {
        initWindow(true);
    }

    public void setupWindow() {
        initWindow(false);
    }

    public void prepareWindow() {
        initWindow(true);
    }

    /** 子类按需覆盖 */
    public void initContentView() {
    }

    public void initView() {
    }

    public void initListeners() {
    }

    public void showKeyboard(EditText editText) {
        // Focus comes first so the input method has a focused view to attach to.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /** 聊天需要的录音、相机、存储权限 */
    public void checkPermiss() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSIONS);
    }

    // MVP 视图的默认回调
    public void onBegin() {
    }

    public void onFinish() {
    }

    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving the activity's window.
        dismissLoading();
        super.onDestroy();
    }
}
