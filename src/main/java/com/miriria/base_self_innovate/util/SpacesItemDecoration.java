/*
 * Sets the same offsets on all four sides of each RecyclerView item, converting dp to pixels on
 * every call to getItemOffsets.
 */
package com.miriria.base_self_innovate.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间的间隔（dp）：左右各 horizontal，上下各 vertical 的一半。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public final int horizontal;
    public final int vertical;

    public SpacesItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each item takes half of each value, so two neighbours add up to the full gap. For
        // example, horizontal 8 at density 2 is 16 px, giving 8 px per side and 16 px between
        // items.
        int h = DensityUtil.dp2px(view.getContext(), horizontal) / 2;
        int v = DensityUtil.dp2px(view.getContext(), vertical) / 2;
        outRect.set(h, v, h, v);
    }
}
