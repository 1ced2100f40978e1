/*
 * Shows customer names as tag-like items with an optional delete icon. Each item's border and text
 * color depend on a list-wide mode string and on the customer's type. The screen sets the mode
 * with setType and toggles delete mode with setShowDelete before items are bound. convert then
 * picks the style from the mode and, while deleting, hides type-2 entries.
 */
package com.valnovan.market.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.CustomListBean;

public class AllClientAdapter extends BaseQuickAdapter<CustomListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * When true, entries other than type 2 show the delete icon. The field is public, so it can be
     * read or set directly as well as through the setter.
     */
    public boolean showDelete;

    public AllClientAdapter() {
        super(R.layout.item_dialog_client);
    }


    /**
     * Mode of the list, "0" or "1". Any other value leaves the label's border and color as the
     * recycled view last had them.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }


    @Override
    protected void convert(BaseViewHolder holder, CustomListBean item) {
        holder.setText(R.id.tv_client, item.cusName);
        TextView tv_client = holder.getView(R.id.tv_client);
        ImageView iv_delete = holder.getView(R.id.iv_delete);
        // type must be set before binding, because switching on a null string throws. Mode "0"
        // uses a green accent and mode "1" an orange one.
        switch (type) {
            case "0":
                // Customer type 0 gets the plain border with dark text, type 2 gets the plain
                // border with the accent color, and every other type gets a mode-specific border
                // with the accent color.
                if (item.type == 0) {
                    tv_client.setBackgroundResource(R.drawable.border_tv_client_1);
                    tv_client.setTextColor(Color.parseColor("#FF333333"));
                } else if (item.type == 2) {
                    tv_client.setBackgroundResource(R.drawable.border_tv_client_1);
                    tv_client.setTextColor(Color.parseColor("#FF22D59D"));
                } else {
                    tv_client.setBackgroundResource(R.drawable.border_tv_client_3);
                    tv_client.setTextColor(Color.parseColor("#FF22D59D"));
                }
                break;
            // Same three-way split as mode "0", with the orange accent and border_tv_client_2 in
            // place of border_tv_client_3.
            case "1":
                if (item.type == 0) {
                    tv_client.setBackgroundResource(R.drawable.border_tv_client_1);
                    tv_client.setTextColor(Color.parseColor("#FF333333"));
                } else if (item.type == 2) {
                    tv_client.setBackgroundResource(R.drawable.border_tv_client_1);
                    tv_client.setTextColor(Color.parseColor("#FFFE7400"));
                } else {
                    tv_client.setBackgroundResource(R.drawable.border_tv_client_2);
                    tv_client.setTextColor(Color.parseColor("#FFFE7400"));
                }
                break;
        }
        // Both views get an explicit visibility on every bind because rows are recycled. Without
        // this, a row once hidden in delete mode would stay hidden.
        if (showDelete) {
            // While deleting, type-2 entries disappear, but the icon is only INVISIBLE, so it
            // still takes up its space.
            if (item.type == 2) {
                tv_client.setVisibility(View.GONE);
                iv_delete.setVisibility(View.INVISIBLE);
            } else {
                tv_client.setVisibility(View.VISIBLE);
                iv_delete.setVisibility(View.VISIBLE);
            }

        } else {
            iv_delete.setVisibility(View.INVISIBLE);
            tv_client.setVisibility(View.VISIBLE);
        }
    }
}
