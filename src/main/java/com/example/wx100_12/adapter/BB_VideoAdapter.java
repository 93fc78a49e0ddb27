/*
 * Binds each VideoListResponse row by showing the title of its video and loading its image URL
 * into the thumbnail, center-cropped.
 */
package com.example.wx100_12.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.example.wx100_12.video.VideoListResponse;
import com.ixtarex.maomi.R;

import java.util.List;

public class BB_VideoAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {
    public BB_VideoAdapter(int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoListResponse item) {


        helper.setText(R.id.title,item.getVideoVo().getTitle());

        ImageView videoImg = helper.getView(com.ixtarex.maomi.R.id.videoImg);

        // Glide is given the application context, so the image load follows the application's
        // lifecycle rather than that of the screen showing the list.
        Glide.with(BaseApplication.getContext()).load(item.getVideoVo().getImageUrl()).centerCrop().into(videoImg);

    }


}
