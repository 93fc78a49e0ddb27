/*
 * Binds each YueHuiData row's name, sex requirement, time, location and participant count, and
 * exposes its button as a child click.
 */
package com.example.wx100_12.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wx100_12.db.YueHuiData;
import com.ixtarex.maomi.R;

import java.util.List;

public class YueHuiAdapter extends BaseQuickAdapter<YueHuiData, BaseViewHolder> {


    @Override
    public void convert(BaseViewHolder helper, YueHuiData item) {

        helper.setText(R.id.name,item.getName());
        // Sex 0 maps to the no-restriction label, 1 to male, and any other value to female.
        helper.setText(R.id.sex,item.getSex() == 0 ? "男女不限" : item.getSex() == 1 ? "男" : "女");
        helper.setText(R.id.time,item.getTime());
        helper.setText(R.id.location,item.getLocation());
        helper.setText(R.id.num,"已有"+item.getNum()+"人参加");

        // Taps on btn go to the adapter's item-child click listener with this row's position.
        helper.addOnClickListener(R.id.btn);

    }

    public YueHuiAdapter(int layoutResId, List<YueHuiData> data) {
        super(layoutResId, data);
    }
}
