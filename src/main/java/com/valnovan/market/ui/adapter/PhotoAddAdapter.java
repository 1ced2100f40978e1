/*
 * Photo grid: each string is loaded as an image, except the marker "-1", which draws the add tile.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.market.R;

/**
 * 照片网格：每项是本地路径或网址，"-1" 是末尾的添加按钮
 */
public class PhotoAddAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PhotoAddAdapter() {
        super(R.layout.item_photo_add);
        // Taps on the tile and on its delete icon arrive as child clicks for the caller to tell
        // apart.
        addChildClickViewIds(R.id.rl_item, R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Only an exact "-1" is the add tile; it hides the delete icon and shows the add label,
        // and a photo does the opposite.
        boolean add = TextUtils.equals("-1", item);
        holder.setGone(R.id.iv_delete, add).setGone(R.id.tv_add, !add);
        ImageView ivPhoto = holder.getView(R.id.iv_photo);
        if (add) {
            // Clearing the drawable stops a recycled view from still showing the photo it held
            // before.
            ivPhoto.setImageDrawable(null);
        } else {
            GlideUtils.lImg(getContext(), item, ivPhoto);
        }
    }
}
