/*
 * Shows a list of recommended users and opens a chat with whichever one is tapped. onCreateView
 * binds the views and requests the list through UserListPresenter. The presenter's
 * onUserListSuccess builds a fresh adapter on every success, and onUserListError shows a toast. A
 * floating button opens a filter dialog; its choice is stored in sex and triggers a new request.
 */
package com.example.wx100_12.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.util.AppManager;
import com.miriria.base_self_innovate.util.ToastUtil;
import com.common.base.mvp.user.UserListPresenter;
import com.common.base.mvp.user.UserListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.wx100_12.video.UserVo;
import com.example.wx100_12.adapter.TuiJIanAdapter;
import com.example.wx100_12.da_dialog.SayHelloDialog;
import com.example.wx100_12.tools.BottomFilterDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixtarex.maomi.R;

import java.util.List;
import java.util.Random;

public class HomeFragment extends Fragment implements UserListView {

    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.float_bottom_btn)
    public FloatingActionButton float_bottom_btn;
    public UserListPresenter presenter;
    public TuiJIanAdapter adapter;
    public Context context;
    /**
     * Filter sent with each request. It stays 0 until the filter dialog sets it.
     */
    public int sex;
    /**
     * Created on the first button tap and reused on every later tap.
     */
    public BottomFilterDialog filterDialog;

    public final void requestRecommend(){
        // A new presenter is made for every request, including each filter change.
        presenter = new UserListPresenter(this);

        // Passes the logged-in user's id, the current sex filter, a fixed 20 and a random number
        // from 0 to 9, so repeated requests can send different values.
        presenter.getUserList(AppManager.getLoginResponse().getUserVo().getUserId(), sex, 20, new Random().nextInt(10));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so root layout attributes that need a parent are not applied.
        View view = View.inflate(getActivity(), R.layout.fragment_home, null);
        ButterKnife.bind(this, view);

        context = getContext();
        requestRecommend();
        float_bottom_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Building the dialog only once means a single listener is registered and the same
                // dialog is shown each time.
                if (filterDialog == null) {
                    filterDialog = new BottomFilterDialog(context, R.style.Bottom_Dialog_Filter);
                    filterDialog.setOnDialogItemClickListener(new BottomFilterDialog.OnFilterSelectedListener() {
                        @Override
                        public void onFilterSelected(int filterType) {
                            // 按性别重新加载
                            sex = filterType;
                            requestRecommend();
                            // The dialog is dismissed right after the new request is sent, without
                            // waiting for its result.
                            filterDialog.dismiss();
                        }
                    });
                }
                filterDialog.show();
            }
        });
        ((ViewGroup) view).addView(new SayHelloDialog(context));

        return view;
    }

    @Override
    public void onUserListSuccess(List<UserVo> response) {
        // Each result replaces the adapter, so after a filter change only the new list is shown.
        adapter = new TuiJIanAdapter(R.layout.recyclerview_item_home, response);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped user from response, the same list the adapter shows. It opens
                // the /chat/chat route with that user's id, nickname and IM id.
                ARouter.getInstance().build("/chat/chat").withLong("chatUserId", response.get(position).getUserId())
                        .withString("nickName", response.get(position).getNick())
                        .withString("conversationId", response.get(position).getImId())
                        .navigation();
            }
        });
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onUserListError(String msg) {
        // Errors are shown using the context saved in onCreateView.
        ToastUtil.show(context,msg);
    }
}
