/*
 * Shows a list of MallOrderVo as rows inflated from item_order, one row per element, in list
 * order. Each ViewHolder finds its four TextViews once, and onBindViewHolder turns one order's
 * fields into their text. The adapter reads the given list directly, so later changes to it appear
 * only after the adapter is notified.
 */
package com.lj.module_shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lj.module_shop.R;
import com.lj.module_shop.model.MallOrderVo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单列表：商品、规格和数量、金额、状态
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {

    public interface OnOrderClickListener {
    }

    public Context context;
    public List<MallOrderVo> orders;

    public OrderListAdapter(Context context, List<MallOrderVo> orders, OnOrderClickListener listener) {
        this.context = context;
        this.orders = orders;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself, while parent still supplies
        // the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MallOrderVo order = orders.get(position);
        holder.order_title.setText(order.title);
        holder.order_norm.setText(order.normTitle + " X" + order.itemNum);
        // price is in fen; a scale of 2 moves the point two places, so 1999 shows as ¥19.99 and 5
        // as ¥0.05.
        holder.order_price.setText("¥" + BigDecimal.valueOf(order.price, 2));
        // Only the exact string unpaid counts as awaiting payment; any other status, null
        // included, shows as paid.
        holder.order_status.setText("unpaid".equals(order.status) ? "待付款" : "已付款");
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView order_title;
        public TextView order_norm;
        public TextView order_price;
        public TextView order_status;

        public ViewHolder(View itemView) {
            super(itemView);
            order_title = itemView.findViewById(R.id.order_title);
            order_norm = itemView.findViewById(R.id.order_norm);
            order_price = itemView.findViewById(R.id.order_price);
            order_status = itemView.findViewById(R.id.order_status);
        }
    }
}
