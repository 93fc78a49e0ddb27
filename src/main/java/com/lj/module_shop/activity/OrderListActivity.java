/*
 * Order list screen: it binds the RecyclerView, creates OrderListPresenter, attaches an adapter
 * over the orders list and then asks the presenter to load orders. showOrders appends the received
 * orders and refreshes the adapter, while onError hides the loading indicator and shows the
 * message.
 */
package com.lj.module_shop.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import shop.order.OrderListPresenter;
import shop.order.OrderListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.lj.module_shop.R;
import com.lj.module_shop.R2;
import com.lj.module_shop.adapter.OrderListAdapter;
import com.lj.module_shop.model.MallOrderVo;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shop/orderlist")
public class OrderListActivity extends BaseActivity implements OrderListView {

    @BindView(R2.id.rlv)
    public RecyclerView rlv;
    /**
     * This instance is passed to OrderListAdapter's constructor; showOrders appends to it and then
     * notifies the adapter.
     */
    public ArrayList<MallOrderVo> orders = new ArrayList<>();
    public OrderListAdapter orderAdapter;
    public OrderListPresenter orderListPresenter;


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.activity_order_list);
        // The bind must come before initRecyclerView, which dereferences rlv.
        ButterKnife.bind(this);
        initListeners();
        orderListPresenter = new OrderListPresenter(this);
        initRecyclerView();
        // Called after initRecyclerView so that orderAdapter is set before any showOrders callback
        // uses it.
        orderListPresenter.loadOrders();
    }

    public final void initRecyclerView() {
        rlv.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new OrderListAdapter(this, orders, new OrderListAdapter.OnOrderClickListener() {
        });
        rlv.setAdapter(orderAdapter);
    }

    @OnClick({R2.id.back})
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void showOrders(List<MallOrderVo> mallOrders) {
        hideLoading();
        // Each call appends and nothing here clears the list, so a second load would add its
        // orders after the first.
        orders.addAll(mallOrders);
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String errorMsg) {
        hideLoading();
        showToast(errorMsg);
    }
}
