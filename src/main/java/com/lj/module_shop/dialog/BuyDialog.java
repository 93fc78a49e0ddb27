/*
 * Builds a full-width purchase dialog that adds one tappable TextView per norm of the commodity to
 * buy_norms. The minus, plus and OK buttons share this dialog as their click listener. Clicks
 * change num and normPos, and update redraws selection, price and quantity from those two fields.
 */
package com.lj.module_shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lj.module_shop.R;
import com.lj.module_shop.response.MallDetailResponse;

/**
 * 购买：选规格和数量，点“确定”把商品、数量、规格位置交给 OnBuyListener
 */
public class BuyDialog extends Dialog implements View.OnClickListener {

    public interface OnBuyListener {
        void onBuy(MallDetailResponse commodity, int num, int normPos);
    }

    public MallDetailResponse commodity;
    public OnBuyListener listener;
    /**
     * Quantity starts at 1 and never drops below it; normPos starts at 0, so the first norm is
     * selected when the dialog opens.
     */
    public int num = 1;
    public int normPos;
    public LinearLayout buy_norms;
    public TextView buy_price;
    public TextView buy_num;

    public BuyDialog(Context context, String imageUrl, OnBuyListener listener, MallDetailResponse commodity) {
        super(context);
        this.commodity = commodity;
        this.listener = listener;
        setContentView(R.layout.dialog_buy);
        // Set after setContentView, so the window spans the screen width and its height fits the
        // content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buy_norms = findViewById(R.id.buy_norms);
        buy_price = findViewById(R.id.buy_price);
        buy_num = findViewById(R.id.buy_num);
        Glide.with(context).load(imageUrl).into((ImageView) findViewById(R.id.buy_img));
        for (int i = 0; i < commodity.getMallNormVos().size(); i++) {
            TextView norm = new TextView(context);
            norm.setText(commodity.getMallNormVos().get(i).getNormTitle());
            norm.setBackgroundResource(R.drawable.bg_option);
            norm.setPadding(32, 12, 32, 12);
            // The tag holds the norm's index, which onClick reads back into normPos.
            norm.setTag(i);
            norm.setOnClickListener(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = 24;
            buy_norms.addView(norm, params);
        }
        findViewById(R.id.buy_minus).setOnClickListener(this);
        findViewById(R.id.buy_plus).setOnClickListener(this);
        findViewById(R.id.buy_ok).setOnClickListener(this);
        // Draws the first state only after every norm view has been added, because update walks
        // the children of buy_norms.
        update();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buy_minus) {
            // Pressing minus at 1 gives max(1, 0) = 1, so the quantity stays 1.
            num = Math.max(1, num - 1);
        } else if (v.getId() == R.id.buy_plus) {
            num++;
        } else if (v.getId() == R.id.buy_ok) {
            // Returns before update, so the closed dialog is not redrawn.
            dismiss();
            listener.onBuy(commodity, num, normPos);
            return;
        } else {
            // Any other view reaching here is a norm TextView; tapping the third norm, tag 2, sets
            // normPos to 2.
            normPos = (Integer) v.getTag();
        }
        update();
    }

    public final void update() {
        for (int i = 0; i < buy_norms.getChildCount(); i++) {
            TextView norm = (TextView) buy_norms.getChildAt(i);
            // Only the chosen norm is marked selected and gets white text; the rest are unselected
            // with dark grey text.
            norm.setSelected(i == normPos);
            norm.setTextColor(i == normPos ? Color.WHITE : Color.parseColor("#333333"));
        }
        // Shows the chosen norm's unit price; it is not multiplied by num.
        buy_price.setText("¥" + commodity.getMallNormVos().get(normPos).getPrice());
        buy_num.setText(num + "");
    }
}
