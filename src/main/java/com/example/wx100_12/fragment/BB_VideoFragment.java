/*
 * Shows a two-column grid of videos under a banner strip, fetching video pages from the network
 * and banners through BannerPresenter. onCreateView binds the views, requests the first page and
 * asks for type-1 banners. A successful first page builds the adapter in setupRecyclerView, and
 * the adapter's load-more callback then requests further pages. Every request shares the page
 * field: isCheckPage advances it for load-more and onError steps it back. Each subscription is
 * kept in requests, so onDestroy can dispose it before the views are unbound.
 */
package com.example.wx100_12.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.wx100_12.activity.BB_PlayVideoActivity;
import com.example.wx100_12.adapter.BB_VideoAdapter;
import com.example.wx100_12.bb_network.BB_BaseNetWork;
import com.example.wx100_12.bb_network.BB_NetWorkApi;
import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.util.JsonUtil;
import com.miriria.base_self_innovate.util.SpacesItemDecoration;
import com.example.wx100_12.video.VideoListResponse;
import com.ixtarex.maomi.R;
import com.lj.module_shop.banner.BannerVo;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import shop.banner.BannerPresenter;
import shop.banner.BannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BB_VideoFragment extends Fragment implements BannerView {
    /**
     * Page number sent with each video request. It starts at 3, so the first load asks for page 3
     * and the first load-more asks for page 4.
     */
    public int page=3;
    /**
     * Handle returned by ButterKnife.bind. Unbinding it sets flBanner and videoRCV back to null.
     */
    public Unbinder unbinder;

    /**
     * Collects every video-request subscription. Clearing it in onDestroy disposes them, so no
     * response callback runs against the unbound views.
     */
    public final CompositeDisposable requests = new CompositeDisposable();

    /**
     * Parsed first page. It is replaced on each successful first-page response and handed to the
     * adapter as its initial data.
     */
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
        // Parsing may yield no list. In that case no adapter is built and the grid stays empty.
        if (videoList==null)return;
        //给recycview 添加适配器
        adapter=new BB_VideoAdapter(R.layout.bb_recyclerview_video_item, videoList);
        //设置加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Type 2 means load-more, so the page counter is advanced before the request is
                // sent.
                requestVideos(2);
            }
        },videoRCV);

        // Two columns, scrolling vertically.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),2, RecyclerView.VERTICAL,false);
        videoRCV.setLayoutManager(gridLayoutManager);
        videoRCV.setAdapter(adapter);
        //为recyclerview添加间隔样式
        SpacesItemDecoration bb_recyclerViewItemDecoration=new SpacesItemDecoration(10, 10);
        videoRCV.addItemDecoration(bb_recyclerViewItemDecoration);
        //为adapater设置item点击事件 跳转到 PlayVideoActivity
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the fragment's adapter field, because the callback's own parameter of
                // the same name shadows it. The position indexes the adapter data, which also
                // holds the pages appended by load-more.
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
        // Inflated against the container without attaching; the fragment manager adds the view
        // itself.
        View view = getLayoutInflater().inflate(R.layout.bb_fragment_video, container, false);
        // Binding must come before the requests below, because their callbacks use flBanner and
        // videoRCV.
        unbinder = ButterKnife.bind(this, view);
        requestFirstPage();
        // 视频页的轮播图是 type 1
        new BannerPresenter(this).loadBanners(1);
        return view;
    }

    /**
     * 轮播图放进 fl_banner，点一张打开它的商品
     */
    @Override
    public void showBanners(final List<BannerVo> bannerList) {
        // The binding's unbind in onDestroy sets flBanner to null, so a banner result that arrives
        // afterwards is dropped here.
        if (flBanner == null) {
            return; // 界面已销毁
        }
        // Image URLs are kept in the same order as bannerList, so a click position indexes the
        // matching BannerVo.
        List<String> images = new ArrayList<>();
        for (BannerVo bannerVo : bannerList) {
            images.add(bannerVo.getImageUrl());
        }
        Banner banner = flBanner.findViewById(R.id.banner);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each banner image is loaded by Glide and center-cropped to fill its ImageView.
                Glide.with(context).load(path).centerCrop().into(imageView);
            }
        });
        banner.setImages(images);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens the /shop/commodity route and passes the clicked banner's target under the
                // key target.
                ARouter.getInstance().build("/shop/commodity").withString("target", bannerList.get(position).getTarget()).navigation();
            }
        });
        // Starts the carousel only after the loader, images and click listener are all set.
        banner.start();
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onError(String msg) {
        // Banner loading errors are shown as a short toast.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // Pending requests are disposed before the views are unbound, so no response handler meets
        // null views. The binding's unbind throws if it is called a second time.
        super.onDestroy();
        //注销
        requests.clear();
        unbinder.unbind();
    }

    public final void requestFirstPage(){
        requestVideos(1);
    }
    /**
     * Fetches one page of videos. Type 1 replaces the list and rebuilds the grid, while type 2
     * appends the results to the adapter for load-more.
     */
    public final void requestVideos(final int type) {
        // Copies the common parameters into a new map, so adding page leaves the map returned by
        // commonParam unchanged.
        HashMap<String, String> commonParams = new HashMap<>(CommonParams.commonParam());
        //页码
        commonParams.put("page", isCheckPage(type)+"");

        // The request runs on the io scheduler, and its results are delivered on the main thread,
        // where the views are touched.
        BB_BaseNetWork.getInstance().
                createService(BB_NetWorkApi.class).
                getVideo(encodeParams(commonParams)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<NetWordResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requests.add(d);
                    }

                    @Override
                    public void onNext(NetWordResult bb_baseEntity) {
                        // Responses with any other code are ignored, for both request types.
                        if (bb_baseEntity.getCode() == NetWordResult.SUCCESS) {

                            if (type==1) {
                                //刷新视频列表
                                videoList = JsonUtil.fromJsonList(bb_baseEntity.getData(), VideoListResponse.class);
                                setupRecyclerView();
                            }else {
                                //加载更多
                                List<VideoListResponse> videoListResponses = JsonUtil.fromJsonList(bb_baseEntity.getData(), VideoListResponse.class);
                                // A missing or empty page ends load-more: loadMoreEnd stops the
                                // adapter from asking again.
                                if (videoListResponses==null||videoListResponses.size()==0) {
                                    Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();
                                    adapter.loadMoreEnd();
                                }else{
                                    List<VideoListResponse> data = JsonUtil.fromJsonList(bb_baseEntity.getData(), VideoListResponse.class);
                                    // Appends the page to the existing data and marks this
                                    // load-more as done, so the next one can start.
                                    adapter.addData(data);
                                    adapter.loadMoreComplete();
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("BB_VideoFragment", "onError: "+JsonUtil.toJson(e.toString()) );
                        // Example: page is 4, load-more raises it to 5, and the request fails.
                        // Page drops back to 4, so the next load-more asks for 5 again. A failed
                        // first load is only logged.
                        if (type == 2) {
                            // 加载更多失败：页码退回，可再加载
                            page--;
                            adapter.loadMoreComplete();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Type 2 pre-increments page and returns the new value. Any other type returns page unchanged.
     */
    private int isCheckPage(int type) {
        if (type==2){
            return ++page;
        }
        return page;
    }

    /**
     * Serializes the parameters to JSON and passes that through NetWorkStringUtil.requestString.
     * The result is the single argument given to getVideo.
     */
    public final String encodeParams(HashMap<String, String> commonParams) {
        String request = NetWorkStringUtil.requestString(JsonUtil.toJson(commonParams));
        return request;
    }
}
