/*
 * Checkout screen for a single commodity. It shows the delivery address, the chosen specification,
 * its unit price and the total, and lets the user pick Alipay or WeChat Pay from the types the app
 * config allows. It then submits the order through PayOrderPresenter. A successful order response
 * starts the matching payment flow via PayLauncher, and Alipay results return on payHandler.
 * payResultReceiver turns the success, dismiss and fail broadcasts into toasts, and on success it
 * closes this screen and opens the order list.
 */
package com.lj.module_shop.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.miriria.base_self_innovate.util.DensityUtil;
import app.logging.Logger;
import com.bumptech.glide.Glide;
import app.shop.module.mvp.address.AddressPresenter;
import app.shop.module.mvp.address.AddressView;
import shop.checkout.PayOrderPresenter;
import shop.checkout.PayOrderView;
import app.pay2.PayLauncher;
import com.miriria.base_self_innovate.util.AppManager;
import com.miriria.base_self_innovate.util.JsonUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.WeChatPayModel;
import com.lj.module_shop.R;
import com.lj.module_shop.R2;
import com.lj.module_shop.model.MallAddressVo;
import com.lj.module_shop.model.MallNormVo;
import com.lj.module_shop.model.PayResult;
import com.lj.module_shop.response.MallDetailResponse;

import java.math.BigDecimal;
import java.util.Map;

@Route(path = "/shop/confirm")
public class ConfirmActivity extends BaseActivity implements AddressView, PayOrderView {

    /**
     * The routed fields are filled by ARouter.inject in onCreate and must be set before
     * setupViews, which dereferences mallDetail and mallAddress.
     */
    @Autowired(name = "commodity")
    public MallDetailResponse mallDetail;
    @Autowired(name = "address")
    public MallAddressVo mallAddress;
    /**
     * Index into mallDetail.getMallNormVos(). It picks the specification that is shown, priced and
     * sent with the order, so it must be within that list's bounds.
     */
    @Autowired(name = "pos")
    public int position;
    @Autowired(name = "num")
    public int quantity;
    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.tv_phone)
    public TextView tv_phone;
    @BindView(R2.id.tv_address)
    public TextView tv_address;
    @BindView(R2.id.img_content)
    public ImageView img_content;
    @BindView(R2.id.tv_title)
    public TextView tv_title;
    @BindView(R2.id.tv_specifications)
    public TextView tv_specifications;
    @BindView(R2.id.tv_price)
    public TextView tv_price;
    @BindView(R2.id.tv_num)
    public TextView tv_num;
    @BindView(R2.id.tv_totla_price)
    public TextView tv_totla_price;
    @BindView(R2.id.ll_wechat)
    public LinearLayout ll_wechat;
    @BindView(R2.id.ll_ali)
    public LinearLayout ll_ali;
    @BindView(R2.id.view_tag)
    public View view_tag;
    @BindView(R2.id.icon_pay1)
    public ImageView icon_pay1;
    @BindView(R2.id.icon_pay2)
    public ImageView icon_pay2;
    public AddressPresenter addressPresenter;
    /**
     * Registered in onCreate for three in-app actions and unregistered in onDestroy, so it reacts
     * only while this activity exists.
     */
    public BroadcastReceiver payResultReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.tongda.tcrl.RECHARGE_SUCCESS")) {
                showToast("支付成功");
                // The screen finishes before navigating, so going back from the order list does
                // not return to this paid checkout.
                finish();
                ARouter.getInstance().build("/shop/orderlist").navigation();
            } else if (action.equals("com.tongda.tcrl.WXPAY_DISSMISS")) {
                showToast("支付取消");
            } else if (action.equals("com.tongda.tcrl.WEPAY_PAY_FAIL")) {
                showToast("支付失败");
            }
        }
    };
    // 1 = WeChat Pay, 0 = Alipay
    public int payType = 1;
    public PayOrderPresenter orderPresenter;

    @OnClick({R2.id.back, R2.id.rl_address, R2.id.ll_ali, R2.id.ll_wechat, R2.id.tv_confirm})
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.ll_wechat) {
            payType = 1;
            // The selection is shown only by the two icons: icon_pay1 belongs to WeChat and
            // icon_pay2 to Alipay, and each tap swaps their images.
            icon_pay1.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay2.setImageResource(R.mipmap.icon_paymode_default);
        } else if (v.getId() == R.id.ll_ali) {
            payType = 0;
            icon_pay2.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay1.setImageResource(R.mipmap.icon_paymode_default);
        } else if (v.getId() == R.id.tv_confirm) {
            // Sends the item id, the selected specification's id, quantity, address id, an empty
            // string and payType; the PayOrderView callbacks below handle the response.
            orderPresenter.payOrder(mallDetail.getMallItemVo().getMallItemId(), mallDetail.getMallNormVos().get(position).getMallNormId(), quantity, mallAddress.getAddressId(), "", payType);
        } else if (v.getId() == R.id.rl_address) {
            // Passes the current address and its id to the picker and requests a result with code
            // 401, which onActivityResult checks for.
            ARouter.getInstance().build("/shop/address").withSerializable("address", mallAddress).withLong("addressId", mallAddress.getAddressId()).navigation(this, 401);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 401) {
            // The returned intent data is not read; the address is reloaded through
            // AddressPresenter, and its AddressView callback onAddressSelected redraws it.
            addressPresenter.loadAddress();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.activity_confirm);
        // Inject must run before setupViews because setupViews reads the routed fields, and
        // ButterKnife.bind must precede it as well because it touches the bound views.
        ARouter.getInstance().inject(this);
        initListeners();
        ButterKnife.bind(this);
        addressPresenter = new AddressPresenter(this);
        orderPresenter = new PayOrderPresenter(this);
        setupViews();
        IntentFilter payIntentFilter = new IntentFilter();
        payIntentFilter.addAction("com.tongda.tcrl.RECHARGE_SUCCESS");
        payIntentFilter.addAction("com.tongda.tcrl.WXPAY_DISSMISS");
        payIntentFilter.addAction("com.tongda.tcrl.WEPAY_PAY_FAIL");
        // With RECEIVER_NOT_EXPORTED, other apps cannot deliver these actions; payHandler's
        // success broadcast is scoped to this package, so it still arrives.
        ContextCompat.registerReceiver(this, payResultReceiver, payIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(payResultReceiver);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    public final void setupViews() {
        // Config pay type 0 shows the Alipay row and 1 shows the WeChat row; other values are
        // ignored, and rows are only made visible here, never hidden.
        for (int i = 0; i < AppManager.getConfigResponse().getConfigVo().getPayTypes().size(); i++) {
            if (AppManager.getConfigResponse().getConfigVo().getPayTypes().get(i) == 0)
                ll_ali.setVisibility(View.VISIBLE);
            else if (AppManager.getConfigResponse().getConfigVo().getPayTypes().get(i) == 1)
                ll_wechat.setVisibility(View.VISIBLE);
        }
        // If both rows are visible, the divider appears and WeChat (1) is the default. If one row
        // is visible, that method is selected and its icon highlighted. If neither is visible,
        // payType keeps its initial value.
        if (ll_wechat.getVisibility() == View.VISIBLE && ll_ali.getVisibility() == View.VISIBLE) {
            view_tag.setVisibility(View.VISIBLE);
            payType = 1;
        } else if (ll_wechat.getVisibility() == View.VISIBLE) {
            payType = 1;
            icon_pay1.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay2.setImageResource(R.mipmap.icon_paymode_default);
        } else if (ll_ali.getVisibility() == View.VISIBLE) {
            payType = 0;
            icon_pay2.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay1.setImageResource(R.mipmap.icon_paymode_default);
        }
        tv_name.setText(mallAddress.getName());
        tv_phone.setText(mallAddress.getPhone());
        // The address parts are joined with no separators, so province, city, area and street
        // detail run together as one string.
        tv_address.setText(mallAddress.getProStr() + mallAddress.getCityStr() + mallAddress.getAreaStr() + mallAddress.getAddress());
        // Only the first image URL is loaded, with corners rounded by 5dp converted to pixels; an
        // empty getComUrls list would throw here.
        Glide.with(this).load(mallDetail.getMallItemVo().getComUrls().get(0)).apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(this, 5.0F)))).into(img_content);
        tv_title.setText(mallDetail.getMallItemVo().getTitle());
        tv_specifications.setText(mallDetail.getMallNormVos().get(position).getNormTitle());
        // The total is unit price times quantity in BigDecimal: a price of 12.50 with quantity 3
        // gives 37.50, keeping the price's scale of 2.
        tv_totla_price.setText(mallDetail.getMallNormVos().get(position).getPrice().multiply(BigDecimal.valueOf(quantity)) + "");
        tv_num.setText("X" + quantity);
        tv_price.setText(mallDetail.getMallNormVos().get(position).getPrice() + "");
    }

    @Override
    public void onAddressSelected(MallAddressVo mallAddress) {
        // Replacing the field means later confirm taps send the new address id; the text
        // formatting matches setupViews.
        this.mallAddress = mallAddress;
        tv_name.setText(mallAddress.getName());
        tv_phone.setText(mallAddress.getPhone());
        tv_address.setText(mallAddress.getProStr() + mallAddress.getCityStr() + mallAddress.getAreaStr() + mallAddress.getAddress());
    }

    @Override
    public void onAddressRequired() {

    }

    @Override
    public void onSaveSuccess() {

    }


    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onPaySuccess(NetWordResult result, int payType) {
        // Alipay receives the order string from the result data together with payHandler, while
        // WeChat receives the weprepay value parsed from the data as WeChatPayModel. Any other
        // payType does nothing.
        if (payType == 0)
            PayLauncher.startAlipay(this, payHandler, (String) result.getData());
        else if (payType == 1)
            PayLauncher.startWechatPay(this, JsonUtil.fromJson(result.getData(), WeChatPayModel.class).getWeprepay());
    }

    @Override
    public void onPayFailure(String errorMsg) {
        showToast(errorMsg);
    }

    public void onCancel() {

    }

    public void onEmpty() {

    }

    /**
     * Acts only on messages whose what is 1 and whose obj is a String map; it wraps the map in
     * PayResult and branches on resultStatus.
     */
    public Handler payHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                Logger.debug(payResult.toString());
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Alipay status: 9000 = paid, 8000 = result still being confirmed
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Success is rebroadcast as the recharge-success action within this package,
                    // so payResultReceiver carries out the shared success steps.
                    sendBroadcast(new Intent("com.tongda.tcrl.RECHARGE_SUCCESS").setPackage(getPackageName()));
                    hideLoading();
                } else {
                    if (TextUtils.equals(resultStatus, "8000")) {
                        // For a pending result the loading indicator is left showing, unlike in
                        // the success and failure branches.
                        showToast("支付结果确认中");
                    } else {
                        showToast("支付失败");
                        hideLoading();
                    }
                }
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

}
