package com.example.wx100_12.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.wx100_12.activity.BB_PlayVideoActivity;
import com.example.wx100_12.adapter.BB_VideoAdapter;
import com.example.wx100_12.bb_network.BB_BaseNetWork;
import com.example.wx100_12.bb_network.BB_GsonUtil;
import com.example.wx100_12.bb_network.BB_NetWorkApi;
import com.example.wx100_12.bb_network.BB_NetWorkStringUtil;
import com.example.wx100_12.bb_network.CommonParams;
import com.example.wx100_12.video.BB_BaseEntity;
import com.example.wx100_12.video.BB_RecyclerViewItemDecoration;
import com.example.wx100_12.video.VideoListResponse;
import com.ixtarex.maomi.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class BB_VideoFragment extends Fragment {
    public int page=3;
    public Unbinder unbinder;

    public List<VideoListResponse> videoList;
    public BB_VideoAdapter adapter;

    @BindView(R.id.fl_banner)
    public FrameLayout flBanner;
    @BindView(R.id.videoRCV)
    public RecyclerView videoRCV;


    /**
     * recycview 配置
     * 数据适配etc...
     */
    public final void setupRecyclerView(){
        if (videoList==null)return;
        //给recycview 添加适配器
        adapter=new BB_VideoAdapter(R.layout.bb_recyclerview_video_item, videoList);
        //设置加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                requestVideos(2);
            }
        },videoRCV);

        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),2, RecyclerView.VERTICAL,false);
        videoRCV.setLayoutManager(gridLayoutManager);
        videoRCV.setAdapter(adapter);
        //为recyclerview添加间隔样式
        BB_RecyclerViewItemDecoration bb_recyclerViewItemDecoration=new BB_RecyclerViewItemDecoration(10, 10);
        videoRCV.addItemDecoration(bb_recyclerViewItemDecoration);
        //为adapater设置item点击事件 跳转到 PlayVideoActivity
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), BB_PlayVideoActivity.class);
                intent.putExtra("videoTitle", BB_VideoFragment.this.adapter.getData().get(position).getVideoVo().getTitle());
                intent.putExtra("videoUrl",BB_VideoFragment.this.adapter.getData().get(position).getVideoVo().getVideoUrl());
                intent.putExtra("imgUrl",BB_VideoFragment.this.adapter.getData().get(position).getVideoVo().getImageUrl());
                startActivity(intent);

            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.bb_fragment_video, container, false);
        unbinder = ButterKnife.bind(this, view);
        requestFirstPage();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销
        unbinder.unbind();
    }

    public final void requestFirstPage(){
        requestVideos(1);
    }
    public final void requestVideos(final int type) {
        HashMap<String, String> commonParams = CommonParams.commonParams();
        //页码
        commonParams.put("page", isCheckPage(type)+"");

        BB_BaseNetWork.getInstance().
                createService(BB_NetWorkApi.class).
                getVideo(encodeParams(commonParams)).
                subscribeOn(Schedulers.b()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BB_BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BB_BaseEntity bb_baseEntity) {
                        if (bb_baseEntity.getCode() == 1000) {

                            if (type==1) {
                                //刷新视频列表
                                videoList = BB_GsonUtil.GsonToList(bb_baseEntity.getData(), VideoListResponse.class);
                                setupRecyclerView();
                            }else {
                                //加载更多
                                List<VideoListResponse> videoListResponses = BB_GsonUtil.GsonToList(bb_baseEntity.getData(), VideoListResponse.class);
                                if (videoListResponses==null||videoListResponses.size()==0) {
                                    Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();
                                    adapter.loadMoreEnd();
                                }else{
                                    List<VideoListResponse> data = BB_GsonUtil.GsonToList(bb_baseEntity.getData(), VideoListResponse.class);
                                    adapter.addData(data);
                                    adapter.loadMoreComplete();
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("BB_VideoFragment", "onError: "+BB_GsonUtil.GsonToString(e.toString()) );

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private int isCheckPage(int type) {
        if (type==2){
            return ++page;
        }
        return page;
    }

    public final String encodeParams(HashMap<String, String> commonParams) {
        String request = BB_NetWorkStringUtil.requestString(BB_GsonUtil.GsonToString(commonParams));
        return request;
    }
}
