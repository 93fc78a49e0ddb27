package com.example.wx100_12.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

import c.d.a.b_2;
import c.d.a.i_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.example.wx100_12.video.VideoListResponse;

import java.util.List;

/**
 * Each row shows the title and image from item.getVideoVo(), which must be non-null.
 */
public class BB_VideoAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {
    public BB_VideoAdapter(int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoListResponse item) {


        // The title id is resolved through butterknife.R, imported here as R. The image id uses
        // the app's own R.
        helper.setText(R.id.title,item.getVideoVo().getTitle());

        ImageView videoImg = helper.getView(com.ixtarex.maomi.R.id.videoImg);

        ((i_2) b_2.d(BaseApplication.getContext())
                .a(item.getVideoVo().getImageUrl())
                .b())
                .a(videoImg);

    }


}
