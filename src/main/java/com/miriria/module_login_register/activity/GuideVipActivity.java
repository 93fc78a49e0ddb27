/*
 * Lists VIP plans, lets the user pick a plan and a pay method, creates an order and launches
 * Alipay or WeChat Pay; it also accepts a phone number. Three presenters make the requests and
 * answer through the view callbacks implemented here. selected and payType are the shared state.
 * Row taps set selected, choosePayType sets payType, and the pay click and onPaySuccess read both.
 * Pay results come back on payHandler for Alipay or through payReceiver for WeChat, and both end
 * in onPayResult.
 */
package com.miriria.module_login_register.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lj.module_shop.model.PayResult;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.WeChatPayModel;
import com.miriria.base_self_innovate.util.AppManager;
import com.miriria.base_self_innovate.util.DensityUtil;
import com.miriria.base_self_innovate.util.JsonUtil;
import com.miriria.base_self_innovate.util.StringUtil;
import com.miriria.module_login_register.R;
import com.miriria.module_login_register.R2;
import com.miriria.module_vip.model.VipItemResponse;

import java.util.List;
import java.util.Map;

import app.pay2.PayLauncher;
import app.vip.item.VipItemPresenter;
import app.vip.item.VipItemView;
import app.vip.pay.PayOrderPresenter;
import app.vip.pay.PayOrderView;
import app.vip.phone.PhoneInputPresenter;
import app.vip.phone.PhoneInputView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 开通会员：注册后的引导页，也是“我的”里的会员页（/vip/vip）。
 */
@Route(path = "/module_login_register/guide_vip")
public class GuideVipActivity extends BaseActivity implements VipItemView, PayOrderView, PhoneInputView {
    /**
     * These codes are the same as the values in ConfigVo.payTypes and the payType passed to
     * payOrder.
     */
    public static final int PAY_ALIPAY = 0;
    public static final int PAY_WECHAT = 1;

    @BindView(R2.id.ll_items)
    public LinearLayout ll_items;
    @BindView(R2.id.tv_alipay)
    public TextView tv_alipay;
    @BindView(R2.id.tv_wechat)
    public TextView tv_wechat;
    @BindView(R2.id.edt_phone)
    public EditText edt_phone;
    public VipItemPresenter itemPresenter;
    public PayOrderPresenter payPresenter;
    public PhoneInputPresenter phonePresenter;
    /**
     * The plan chosen by tapping a row. It stays null until a tap, and while it is null the pay
     * button only asks the user to choose.
     */
    public VipItemResponse.VipItemVo selected;
    /**
     * Read again in onPaySuccess to pick the launcher, so switching the pay method after ordering
     * changes which launcher runs.
     */
    public int payType;

    /** 支付宝结果，what = 1 */
    public final Handler payHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Only a result status of 9000 counts as paid. msg.obj must be the result map, and
                // messages with any other what are ignored.
                onPayResult("9000".equals(new PayResult((Map<String, String>) msg.obj).getResultStatus()));
            }
        }
    };

    /** 微信支付结果，由 WXPayEntryActivity 广播 */
    public final BroadcastReceiver payReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both registered actions arrive here. Only the success action counts as paid; the
            // fail action reports 支付未完成.
            onPayResult("com.tongda.tcrl.RECHARGE_SUCCESS".equals(intent.getAction()));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_vip);
        ButterKnife.bind(this);
        itemPresenter = new VipItemPresenter(this);
        payPresenter = new PayOrderPresenter(this);
        phonePresenter = new PhoneInputPresenter(this);
        // Needs a saved config, because getConfigResponse returns null before one is saved. An
        // empty payTypes list would also make get(0) throw.
        List<Integer> payTypes = AppManager.getConfigResponse().getConfigVo().getPayTypes();
        tv_alipay.setVisibility(payTypes.contains(PAY_ALIPAY) ? View.VISIBLE : View.GONE);
        tv_wechat.setVisibility(payTypes.contains(PAY_WECHAT) ? View.VISIBLE : View.GONE);
        // The first configured code becomes the default: [1, 0] shows both buttons but preselects
        // WeChat.
        choosePayType(payTypes.get(0));
        // Registered here in onCreate, before the plans load. RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps out.
        IntentFilter filter = new IntentFilter("com.tongda.tcrl.RECHARGE_SUCCESS");
        filter.addAction("com.tongda.tcrl.WEPAY_PAY_FAIL");
        ContextCompat.registerReceiver(this, payReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        itemPresenter.getVipItem();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate. Without it the receiver would leak with the
        // finished activity.
        unregisterReceiver(payReceiver);
        super.onDestroy();
    }

    @OnClick({R2.id.tv_skip, R2.id.tv_alipay, R2.id.tv_wechat, R2.id.tv_pay, R2.id.tv_phone_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Read before branching, so every click, even skip or a pay-method tap, needs a saved
        // login that has a user.
        long userId = AppManager.getLoginResponse().getUserVo().getUserId();
        if (id == R.id.tv_skip) {
            // Skip opens /app/main before closing only when the activity was started with
            // fromRegister set to true; otherwise it just closes.
            if (getIntent().getBooleanExtra("fromRegister", false)) {
                ARouter.getInstance().build("/app/main").navigation(this);
            }
            finish();
        } else if (id == R.id.tv_alipay || id == R.id.tv_wechat) {
            choosePayType(id == R.id.tv_alipay ? PAY_ALIPAY : PAY_WECHAT);
        } else if (id == R.id.tv_pay) {
            if (selected == null) {
                showToast("请选择会员套餐");
            } else {
                payPresenter.payOrder(userId, selected.getVipId(), selected.getPrice(), payType);
            }
        } else if (!StringUtil.isPhone(edt_phone.getText().toString().trim())) {
            showToast("请输入正确的手机号");
        } else {
            phonePresenter.inputPhone(userId, edt_phone.getText().toString().trim());
        }
    }

    public void choosePayType(int type) {
        // payType and both button states are set together, so the highlighted button always
        // matches the code used for ordering.
        payType = type;
        tv_alipay.setSelected(type == PAY_ALIPAY);
        tv_wechat.setSelected(type == PAY_WECHAT);
    }

    @Override
    public void onVipItemLoaded(VipItemResponse vipItemResponse) {
        // Clears the old rows so that loading again does not add duplicates.
        ll_items.removeAllViews();
        for (final VipItemResponse.VipItemVo item : vipItemResponse.getVipItemVos()) {
            final TextView row = new TextView(this);
            // The price is in cents: 1990 is shown as ¥19.9.
            row.setText(item.getTitle() + "  ¥" + item.getPrice() / 100.0);
            row.setBackgroundResource(R.drawable.bg_option);
            int padding = DensityUtil.dp2px(this, 14);
            row.setPadding(padding, padding, padding, padding);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The top gap is half the padding: 14 dp at density 3 is 42 px, so each row gets a 21
            // px gap above it.
            params.topMargin = padding / 2;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = item;
                    // Marks only the tapped row as selected and clears the selection on all
                    // others.
                    for (int i = 0; i < ll_items.getChildCount(); i++) {
                        ll_items.getChildAt(i).setSelected(ll_items.getChildAt(i) == row);
                    }
                }
            });
            ll_items.addView(row, params);
        }
    }

    @Override
    public void onVipItemFail(String errorMessage) {
        showToast(errorMessage);
    }

    /** 订单已创建，拉起支付 */
    @Override
    public void onPaySuccess(NetWordResult result, int vipId) {
        // For Alipay the data is the order string; for WeChat it is JSON parsed into
        // WeChatPayModel, whose PayReq is passed on.
        if (payType == PAY_ALIPAY) {
            PayLauncher.startAlipay(this, payHandler, (String) result.getData());
        } else {
            PayLauncher.startWechatPay(this, JsonUtil.fromJson(result.getData(), WeChatPayModel.class).getWeprepay());
        }
    }

    @Override
    public void onPayFail(String errorMessage) {
        showToast(errorMessage);
    }

    /**
     * Both pay result paths end here, and it only shows a toast.
     */
    public void onPayResult(boolean paid) {
        showToast(paid ? "支付成功" : "支付未完成");
    }

    @Override
    public void onPhoneInputSuccess() {
        showToast("提交成功");
    }

    @Override
    public void onPhoneInputFail() {
        showToast("提交失败");
    }
}
