/*
 * Lists locally stored meetups and lets the user join one. The adapter is filled once, when the
 * view is created, with everything YueHuiDataManager loads, and any child-view tap on a row calls
 * join with that row's position. join changes the row object in memory, writes it back through the
 * manager and redraws only that row.
 */
package com.example.wx100_12.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.wx100_12.adapter.YueHuiAdapter;
import com.example.wx100_12.db.YueHuiData;
import com.example.wx100_12.db.YueHuiDataManager;
import com.ixtarex.maomi.R;
import com.miriria.base_self_innovate.util.SpacesItemDecoration;
import com.miriria.base_self_innovate.util.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 约会：本地的约会列表，点击参加。
 */
public class YueHuiFragment extends Fragment {
    @BindView(R.id.yuehuiRcv)
    public RecyclerView yuehuiRcv;
    public YueHuiAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yuehui, container, false);
        ButterKnife.bind(this, view);
        // Loaded only when the view is created, so stored changes made elsewhere appear after the
        // view is recreated.
        adapter = new YueHuiAdapter(R.layout.recyclerview_item_yuehui, YueHuiDataManager.getINSTANCE().loadAll(getContext()));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                join(position);
            }
        });
        yuehuiRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        yuehuiRcv.addItemDecoration(new SpacesItemDecoration(0, 10));
        yuehuiRcv.setAdapter(adapter);
        return view;
    }

    /** 参加：记为已参加，人数加一，存入本地 */
    public void join(int position) {
        YueHuiData data = adapter.getData().get(position);
        // A row that is already joined is not counted again, so each row's count rises at most
        // once.
        if (data.getIsJoin()) {
            ToastUtil.show(getContext(), "已经参加了");
            return;
        }
        data.setIsJoin(true);
        // For example, a meetup showing 5 people shows 6 after joining.
        data.setNum(data.getNum() + 1);
        // Saved before the redraw so the stored copy matches what the list shows.
        YueHuiDataManager.getINSTANCE().update(data);
        adapter.notifyItemChanged(position);
        ToastUtil.show(getContext(), "参加成功");
    }
}
