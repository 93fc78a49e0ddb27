/*
 * Runs the topic screen with three presenters that report back into this fragment: one loads the
 * topic list, one posts a new topic and one fetches an author's profile. The list always requests
 * page 1, and each result replaces the adapter's rows. Posting sends the trimmed input text; on
 * success it clears the box and reloads page 1. Tapping an author's name fetches that user's
 * details, and a successful fetch opens the other-person profile route.
 */
package com.example.wx100_12.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dl.module_topic.model.OnlineResponse;
import com.ixtarex.maomi.R;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.util.AppManager;
import com.miriria.base_self_innovate.util.DateUtil;
import com.miriria.base_self_innovate.util.SpacesItemDecoration;
import com.miriria.base_self_innovate.util.ToastUtil;

import java.util.List;

import app.topic.add.TopicAddPresenter;
import app.topic.add.TopicAddView;
import app.topic.list.TopicListPresenter;
import app.topic.list.TopicListView;
import app.topic.user.UserInfoPresenter;
import app.topic.user.UserInfoView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 话题：话题列表、发布话题，点击作者查看资料。
 */
public class TopicFragment extends Fragment implements TopicListView, TopicAddView, UserInfoView {
    @BindView(R.id.topicRcv)
    public RecyclerView topicRcv;
    @BindView(R.id.edt_topic)
    public EditText edt_topic;
    /**
     * Each presenter receives this fragment as its view, so its results arrive through the
     * callbacks below.
     */
    public TopicListPresenter listPresenter;
    public TopicAddPresenter addPresenter;
    public UserInfoPresenter userPresenter;
    public BaseQuickAdapter<OnlineResponse, BaseViewHolder> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic, container, false);
        ButterKnife.bind(this, view);
        listPresenter = new TopicListPresenter(this);
        addPresenter = new TopicAddPresenter(this);
        userPresenter = new UserInfoPresenter(this);
        adapter = new BaseQuickAdapter<OnlineResponse, BaseViewHolder>(R.layout.recyclerview_item_topic) {
            @Override
            protected void convert(BaseViewHolder helper, OnlineResponse item) {
                helper.setText(R.id.name, item.getUserVo().getNick());
                // createTime is shown as month-day and 24-hour time, for example "03-07 14:05".
                helper.setText(R.id.time, DateUtil.format(item.getCreateTime(), "MM-dd HH:mm"));
                helper.setText(R.id.content, item.getContent());
                // Only the name view is made clickable in each row, and its taps reach the child
                // click listener below, not an item click.
                helper.addOnClickListener(R.id.name);
            }
        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View v, int position) {
                // Looks the row up by position in the adapter's current data and sends both the
                // current user's id and the author's id.
                userPresenter.getUserInfo(myId(), adapter.getData().get(position).getUserVo().getUserId());
            }
        });
        topicRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        topicRcv.addItemDecoration(new SpacesItemDecoration(0, 10));
        topicRcv.setAdapter(adapter);
        listPresenter.getTopicList(1);
        return view;
    }

    /**
     * Requires a stored login response with a user, and reads the id on every call instead of
     * caching it.
     */
    public static long myId() {
        return AppManager.getLoginResponse().getUserVo().getUserId();
    }

    @OnClick(R.id.tv_post)
    public void onPostClicked() {
        // Surrounding whitespace is removed; no emptiness check is made before sending.
        addPresenter.addTopic(myId(), edt_topic.getText().toString().trim());
    }

    @Override
    public void onTopicListLoaded(List<OnlineResponse> onlineItems, int page) {
        // The page argument is not used: whatever arrives replaces the current rows, which fits
        // the page-1-only requests made here.
        adapter.getData().clear();
        adapter.getData().addAll(onlineItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTopicListFail(String fail) {
        ToastUtil.show(getContext(), fail);
    }

    @Override
    public void onTopicAdded(NetWordResult result) {
        edt_topic.setText("");
        ToastUtil.show(getContext(), "发布成功");
        // Reloads from page 1 so the new post appears in a freshly fetched list.
        listPresenter.getTopicList(1);
    }

    @Override
    public void onTopicAddFail(String errorMessage) {
        ToastUtil.show(getContext(), errorMessage);
    }

    @Override
    public void onUserInfoLoaded(UserDetailResponse userDetailResponse) {
        // The author's details travel as a Serializable extra, with isChat set to false.
        ARouter.getInstance().build("/editinformation/otherPersonInfo").withSerializable("userVo", userDetailResponse.getUserVo())
                .withBoolean("isChat", false).navigation(getActivity());
    }

    @Override
    public void onUserInfoFail(String errorMessage) {
        ToastUtil.show(getContext(), errorMessage);
    }

    /**
     * Load start and finish need no UI here; only errors are shown.
     */
    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onError(String msg) {
        ToastUtil.show(getContext(), msg);
    }
}
