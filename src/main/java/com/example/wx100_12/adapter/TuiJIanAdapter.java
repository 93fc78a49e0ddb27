/*
 * Binds each recommended UserVo: nickname, sex-dependent badge backgrounds, age, first tag and a
 * center-cropped avatar.
 */
package com.example.wx100_12.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.example.wx100_12.video.UserVo;
import com.ixtarex.maomi.R;

import java.util.List;

public class TuiJIanAdapter extends BaseQuickAdapter<UserVo, BaseViewHolder> {
    public TuiJIanAdapter(int layoutResId, @Nullable List<UserVo> data) {
        super(layoutResId,data);
    }

    @Override
    public void convert(BaseViewHolder holder, UserVo user) {

        ImageView nvImg = holder.getView(R.id.image);
        holder.setText(R.id.name,user.getNick());

        // Only sex 1 selects the boy drawables; every other value, 0 included, gets the girl ones.
        holder.setBackgroundRes(R.id.layout_sex_and_age, user.getSex() == 1 ? R.drawable.sex_boy_bg : R.drawable.sex_girl_bg);
        holder.setBackgroundRes(R.id.iv_sex, user.getSex() == 1 ? R.drawable.boy : R.drawable.girl);

        // Prefixing "" turns the age into a String, so the text overload of setText is used and
        // not the resource-id one.
        holder.setText(R.id.tv_age,""+user.getAge());
        // A null or empty label list falls back to a fixed default tag.
        holder.setText(R.id.tag,user.getLabelList()!= null && !user.getLabelList().isEmpty() ? user.getLabelList().get(0) : "网红");

        Glide.with(BaseApplication.getContext()).load(user.getFace()).centerCrop().into(nvImg);
    }


}
