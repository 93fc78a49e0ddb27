/*
 * Product detail screen reached through "/shop/commodity". It loads one item by targetId, shows
 * its banner, price, title and detail and notice images, and leads into purchase. A purchase
 * choice from BuyDialog is stored in the selected fields before AddressPresenter.loadAddress runs.
 * If an address comes back, the confirm route opens with the address and the stored choice.
 * Otherwise the address form opens with request code 4, and a RESULT_OK reply from it triggers
 * loadAddress again.
 */
package com.lj.module_shop.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miriria.base_self_innovate.util.AppManager;
import app.shop.module.mvp.address.AddressPresenter;
import app.shop.module.mvp.address.AddressView;
import shop.detail.CommodityPresenter;
import shop.detail.CommodityView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.lj.module_shop.R;
import com.lj.module_shop.dialog.BuyDialog;
import com.lj.module_shop.dialog.ConnectDlg;
import com.lj.module_shop.model.MallAddressVo;
import com.lj.module_shop.response.MallDetailResponse;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

@Route(path = "/shop/commodity")
public class CommodityActivity extends BaseActivity implements CommodityView, AddressView {
    @Autowired
    public String targetId;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ll_detail_imgs)
    public LinearLayout ll_detail_imgs;
    @BindView(R.id.ll_notice_imgs)
    public LinearLayout ll_notice_imgs;
    @BindView(R.id.img_service)
    public ImageView img_service;
    @BindView(R.id.img_order_list)
    public ImageView img_order_list;

    public CommodityPresenter presenter;
    /**
     * Address presenter with this activity as its AddressView. Its results arrive in
     * onAddressSelected or onAddressRequired.
     */
    public AddressPresenter helper;
    /**
     * Stays null until showDetail runs. onClick relies on that to block buying before the item has
     * loaded.
     */
    public MallDetailResponse mallDetail;
    /**
     * The choice from BuyDialog is held here across the address lookup until onAddressSelected
     * forwards it.
     */
    public MallDetailResponse selectedCommodity;
    public int selectedNum;
    public int selectedPos;


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareWindow();
        setContentView(R.layout.activity_commodity);
        initContentView();
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        presenter = new CommodityPresenter(this);
        helper = new AddressPresenter(this);
        // The loading indicator stays up until showCommodity or onError dismisses it.
        showLoading();
        // targetId must already be injected here; it is filled by the inject call above.
        presenter.loadCommodity(targetId);
    }

    @Override
    public void onError(String msg) {
        dismissLoading();
        showToast(msg);
    }

    @Override
    public void showCommodity(MallDetailResponse commodity) {
        // The order-list and service icons are only revealed when isHasBuy is true; nothing here
        // hides them again.
        if (commodity.isHasBuy()){
            img_order_list.setVisibility(View.VISIBLE);
            img_service.setVisibility(View.VISIBLE);
        }
        dismissLoading();
        showDetail(commodity);
    }

    public final void showDetail(MallDetailResponse commodity) {
        mallDetail = commodity;
        banner.setBannerStyle(2);
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(commodity.getMallItemVo().getComUrls());
        banner.isAutoPlay(true);
        // Banner pages auto-advance every 2000 ms.
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(7);
        banner.start();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each image is inserted at index i, so the views follow the order of the URL
                // list.
                for (int i = 0; i < commodity.getMallItemVo().getComDetailUrls().size(); i++) {
                    ImageView imageView = new ImageView(CommodityActivity.this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    imageView.setLayoutParams(layoutParams);
                    Glide.with(CommodityActivity.this).load(commodity.getMallItemVo().getComDetailUrls().get(i)).into(imageView);
                    ll_detail_imgs.addView(imageView, i);
                }
            }
        });
        // Appending "" turns the displayed price value into text for setText.
        tv_price.setText(commodity.getMallItemVo().getDisplayPrice() + "");
        tv_title.setText(commodity.getMallItemVo().getTitle());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < commodity.getMallItemVo().getComNoticeUrls().size(); i++) {
                    ImageView imageView = new ImageView(CommodityActivity.this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    imageView.setLayoutParams(layoutParams);
                    Glide.with(CommodityActivity.this).load(commodity.getMallItemVo().getComNoticeUrls().get(i)).into(imageView);
                    ll_notice_imgs.addView(imageView, i);
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.tv_buy,R.id.img_order_list,R.id.img_service})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tv_buy && mallDetail != null) { // 商品未载入时不能购买
            // The first banner URL is passed to the dialog, so comUrls must be non-empty when
            // buying.
            BuyDialog buyDialog = new BuyDialog(CommodityActivity.this, mallDetail.getMallItemVo().getComUrls().get(0), new BuyDialog.OnBuyListener() {
                @Override
                public void onBuy(MallDetailResponse commodity, int num, int pos) {
                    showLoading();
                    selectedCommodity = commodity;
                    selectedNum = num;
                    selectedPos = pos;
                    helper.loadAddress();
                }
            },mallDetail);
            buyDialog.show();
        } else if (id == R.id.img_service) {
            // The dialog shows the configured mall title and content. Its copy callback puts the
            // given text on the clipboard under the label "wechat".
            ConnectDlg connectDlg = new ConnectDlg(this, AppManager.getConfigResponse().getConfigVo().getMallTitle(), AppManager.getConfigResponse().getConfigVo().getMallContent(), true, new ConnectDlg.OnCopyListener() {
                @Override
                public void onCopy(String wechat) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("wechat", wechat));
                    showToast("复制成功");
                }
            });
            connectDlg.show();
        } else if (id == R.id.img_order_list) {
            ARouter.getInstance().build("/shop/orderlist").navigation();
        }
    }

    @Override
    public void onAddressSelected(MallAddressVo address) {
        dismissLoading();
        // Forwards the address together with the commodity, quantity and position chosen in
        // BuyDialog to the confirm route.
        ARouter.getInstance().build("/shop/confirm").withSerializable("address", address).withSerializable("commodity", selectedCommodity).withInt("num", selectedNum).withInt("pos", selectedPos).navigation(this);
    }

    @Override
    public void onAddressRequired() {
        dismissLoading();
        // Request code 4 is the one onActivityResult checks before reloading the address.
        ARouter.getInstance().build("/shop/address").navigation(this, 4);
    }

    @Override
    public void onSaveSuccess() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 4 retries the lookup. Leaving the form without saving
        // does nothing further.
        if (resultCode == RESULT_OK && requestCode == 4) {
            helper.loadAddress();
        }
    }

    /**
     * Banner pages load through Glide with center cropping.
     */
    public class BannerImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).centerCrop().into(imageView);
        }
    }
}
