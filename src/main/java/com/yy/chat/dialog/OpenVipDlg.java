/*
 * Reuses the VIP guide layout as a purchase dialog. It hides the phone row, shows only the pay
 * methods the server config lists, loads VIP plans into selectable rows, and places an order for
 * the chosen plan and method when pay is tapped. VipItemPresenter and PayOrderPresenter report
 * back through the VipItemView and PayOrderView callbacks, and errors from either become toasts. A
 * successful order goes to OnPayOrderSuccessListener with the chosen pay type, leaving the payment
 * itself to the caller.
 */
package com.yy.chat.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.util.AppManager;
import com.miriria.module_vip.model.VipItemResponse;
import com.yy.chat.R;

import java.util.List;

import app.vip.item.VipItemPresenter;
import app.vip.item.VipItemView;
import app.vip.pay.PayOrderPresenter;
import app.vip.pay.PayOrderView;

/** 开通会员（会员页的布局，“跳过”关闭）：会员套餐、支付方式，下单成功后交给 OnPayOrderSuccessListener 去支付 */
public class OpenVipDlg extends AppCompatDialog implements VipItemView, PayOrderView {
    public interface OnPayOrderSuccessListener {
        void onPayOrderSuccess(NetWordResult result, int payType);
    }

    public LinearLayout ll_items;
    public TextView tv_alipay;
    public TextView tv_wechat;
    public OnPayOrderSuccessListener listener;
    public PayOrderPresenter payPresenter = new PayOrderPresenter(this);
    /**
     * The tapped plan; null until a row is tapped, and pay is refused while it is null.
     */
    public VipItemResponse.VipItemVo selected;
    /**
     * 0 for Alipay, 1 for WeChat, as set by choosePayType.
     */
    public int payType;

    public OpenVipDlg(Context context) {
        super(context);
        setContentView(R.layout.activity_guide_vip);
        ((View) findViewById(R.id.edt_phone).getParent()).setVisibility(View.GONE);
        ll_items = findViewById(R.id.ll_items);
        tv_alipay = findViewById(R.id.tv_alipay);
        tv_wechat = findViewById(R.id.tv_wechat);
        List<Integer> payTypes = AppManager.getConfigResponse().getConfigVo().getPayTypes();
        tv_alipay.setVisibility(payTypes.contains(0) ? View.VISIBLE : View.GONE);
        tv_wechat.setVisibility(payTypes.contains(1) ? View.VISIBLE : View.GONE);
        // The first configured pay type starts selected, e.g. a config of [1, 0] preselects
        // WeChat.
        choosePayType(payTypes.get(0));
        // One listener serves skip, both pay methods and the pay button; among the four views it
        // is set on, only tv_pay reaches the last two branches.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_skip) {
                    dismiss();
                } else if (v == tv_alipay || v == tv_wechat) {
                    choosePayType(v == tv_alipay ? 0 : 1);
                } else if (selected == null) {
                    onError("请选择会员套餐");
                } else {
                    // The order uses the logged-in user's id and the plan's price as stored, the
                    // same value that is divided by 100 for display.
                    payPresenter.payOrder(AppManager.getLoginResponse().getUserVo().getUserId(), selected.getVipId(), selected.getPrice(), payType);
                }
            }
        };
        tv_alipay.setOnClickListener(click);
        tv_wechat.setOnClickListener(click);
        findViewById(R.id.tv_pay).setOnClickListener(click);
        findViewById(R.id.tv_skip).setOnClickListener(click);
        // Plans are requested last, after ll_items is found, because onVipItemLoaded adds rows to
        // it.
        new VipItemPresenter(this).getVipItem();
    }

    public void setOnPayOrderSuccessListener(OnPayOrderSuccessListener listener) {
        this.listener = listener;
    }

    /** 0 支付宝，1 微信 */
    public void choosePayType(int type) {
        payType = type;
        tv_alipay.setSelected(type == 0);
        tv_wechat.setSelected(type == 1);
    }

    @Override
    public void onVipItemLoaded(VipItemResponse vipItemResponse) {
        for (final VipItemResponse.VipItemVo item : vipItemResponse.getVipItemVos()) {
            final TextView row = (TextView) getLayoutInflater().inflate(R.layout.dialog_list_item, ll_items, false);
            // The price is divided by 100.0 for display, e.g. 1800 shows as ¥18.0.
            row.setText(item.getTitle() + "  ¥" + item.getPrice() / 100.0);
            row.setBackgroundResource(R.drawable.bg_option);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = item;
                    for (int i = 0; i < ll_items.getChildCount(); i++) {
                        // Selection is exclusive: each row is marked selected only if it is the
                        // tapped one, so at most one plan appears highlighted.
                        ll_items.getChildAt(i).setSelected(ll_items.getChildAt(i) == row);
                    }
                }
            });
            ll_items.addView(row);
        }
    }

    @Override
    public void onVipItemFail(String errorMessage) {
        onError(errorMessage);
    }

    @Override
    public void onPaySuccess(NetWordResult result, int vipId) {
        // The listener gets payType as it stands when the result arrives; the vipId passed in is
        // not used.
        listener.onPayOrderSuccess(result, payType);
    }

    @Override
    public void onPayFail(String errorMessage) {
        onError(errorMessage);
    }

    /**
     * Begin and finish are left empty, so no loading indicator is shown.
     */
    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onError(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
