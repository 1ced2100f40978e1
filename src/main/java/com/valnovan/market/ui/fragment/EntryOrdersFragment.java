/*
 * Shows a list of orders through the RVFragment base, with the query held in one shared params
 * map. The search box, the public setKeyWords and filter methods, and the filter popup each write
 * keys into that map and then call onRefresh. The popup is built once in initThings. Tapping
 * ll_filter asks the presenter for category and boss names and shows the popup, and
 * orderCategoryNames and orderBossNames fill its two lists, pre-marking entries that match the
 * last confirmed bossPhone and categoryName. Row child clicks open the deal screen, confirm
 * removal of a temporary order through the presenter, or offer to dial the farmer's phone.
 */
package com.valnovan.market.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.valnovan.market.R;
import com.valnovan.market.base.RVFragment;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.adapter.BossFilterAdapter;
import com.valnovan.market.ui.adapter.CategoryFilterAdapter;
import com.valnovan.market.ui.adapter.DealUnderwayAdapter;
import com.valnovan.market.ui.bean.OrderBossNameBean;
import com.valnovan.market.ui.bean.OrderCategoryNameBean;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.collection.DealActivity;
import com.valnovan.market.ui.presenter.EntryOrdersPresenter;
import com.valnovan.market.ui.view.EntryOrdersView;
import com.valnovan.market.ui.widget.CustomPopupWindow;
import com.valnovan.market.ui.widget.EmptyFilterView;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.ui.widget.SearchView;

import java.util.ArrayList;
import java.util.HashMap;

public class EntryOrdersFragment extends RVFragment<EntryOrdersPresenter> implements EntryOrdersView {

    @BindView(R.id.sv)
    SearchView sv;
    @BindView(R.id.iv_date_suttle)
    ImageView ivDateSuttle;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    /**
     * Query keys for the list (keyWords, bossPhone, categoryName). getParams_2 returns this same
     * map, so every put made before onRefresh is visible to whatever reads getParams_2.
     */
    private HashMap<String, String> params = new HashMap<>();
    private BossFilterAdapter bossFilterAdapter = new BossFilterAdapter();
    private CategoryFilterAdapter categoryFilterAdapter = new CategoryFilterAdapter();
    /**
     * Backing list for the category filter, replaced by orderCategoryNames and handed to the
     * adapter in the same order. Indices here therefore line up with adapter positions in the
     * click listener and in the confirm loop.
     */
    private ArrayList<OrderCategoryNameBean> categoryNameBeans = new ArrayList<>();
    private ArrayList<OrderBossNameBean> bossNameBeans = new ArrayList<>();

    public CustomPopupWindow windowFilter;
    /**
     * Last confirmed boss and category. Only the popup's confirm and reset buttons write these,
     * and the name callbacks read them to pre-select entries when fresh lists arrive.
     */
    private String bossPhone = "";
    private String categoryName = "";

    @Override
    public void initListeners() {
        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String keyWords) {
                // Only keyWords is replaced, so any bossPhone and categoryName already in params
                // stay in force and the search runs within the current filter.
                params.put("keyWords", keyWords);
                onRefresh();
            }
        });

        categoryFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single-choice toggle. Tapping position 1 with nothing selected leaves only index
                // 1 marked, and tapping it again clears it, so at most one category ends up
                // selected, or none.
                for (int i = 0; i < categoryNameBeans.size(); i++) {
                    OrderCategoryNameBean data = categoryNameBeans.get(i);
                    if (position == i) {
                        data.isSelect = !data.isSelect;
                    } else {
                        data.isSelect = false;
                    }
                }
                // Every row's flag may have changed, not just the tapped one, so the whole list is
                // redrawn.
                adapter.notifyDataSetChanged();
            }
        });

        bossFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Same single-choice toggle as the category list, applied to the boss list.
                for (int i = 0; i < bossNameBeans.size(); i++) {
                    OrderBossNameBean data = bossNameBeans.get(i);
                    if (position == i) {
                        data.isSelect = !data.isSelect;
                    } else {
                        data.isSelect = false;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置关键字搜索
     *
     * @param keyWords 待搜索字段
     */
    public void setKeyWords(String keyWords) {
        // Same effect as submitting the search box, for callers outside this fragment.
        params.put("keyWords", keyWords);
        onRefresh();
    }

    /**
     * Writes both filters straight into params and reloads. The bossPhone and categoryName fields
     * are left unchanged, so the popup does not pre-select these values, and its next confirm or
     * reset overwrites them in params.
     */
    public void filter(String bossPhone, String categoryName) {
        params.put("bossPhone", bossPhone);
        params.put("categoryName", categoryName);
        onRefresh();
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // Builds windowFilter here so it is in place before onViewClicked shows it.
        initFilterPopup();
        presenter.emptyView = new EmptyView(getActivity()).setText("暂无数据");
        bossFilterAdapter.setEmptyView(new EmptyFilterView(getActivity()));
        categoryFilterAdapter.setEmptyView(new EmptyFilterView(getActivity()));
    }

    @Override
    public EntryOrdersPresenter createPresenter() {
        return new EntryOrdersPresenter();
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped row's bean; its orderNo and farmerPhone drive every branch below.
                OrderListBean orderListBean = (OrderListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // Removal goes through the presenter only after the user confirms in the
                        // dialog; the list reload follows in the orderTempRemove callback.
                        new DialogHelper()
                                .init(getActivity(), Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "提示")
                                .setText(R.id.tv_content, "即将删除暂存单！")
                                .setText(R.id.tv_sure, "删除")
                                .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        presenter.orderTempRemove(orderListBean.orderNo);
                                    }
                                })
                                .show();
                        break;
                    case R.id.ll_item:
                        //  交易详情
                        UiSwitch.bundle(getActivity(), DealActivity.class, new BUN()
                                .putString("orderNo", orderListBean.orderNo)
                                .ok());
                        break;
                    case R.id.ll_title:
                        // 呼叫种植户
                        if (TextUtils.isEmpty(orderListBean.farmerPhone) || TextUtils.equals("未知", orderListBean.farmerPhone)) {
                            RxToast.normal("未获取到种植户电话号码");
                        } else {
                            new DialogHelper().init(getActivity(), Gravity.BOTTOM)
                                    .setContentView(R.layout.dialog_call)
                                    .setText(R.id.tv_phone, orderListBean.farmerPhone)
                                    .setOnClickListener(R.id.tv_cancel, null)
                                    .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // ACTION_DIAL opens the dialer with the number filled
                                            // in and does not place the call itself, so no call
                                            // permission is needed.
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            intent.setData(Uri.parse("tel:" + orderListBean.farmerPhone));
                                            startActivity(intent);
                                        }
                                    }).show();
                        }
                        break;
                }
            }
        });
    }

    @NonNull
    @Override
    public BaseQuickAdapter getAdapter() {
        // Row layout and child views for the main list come from this adapter; initAdapterListener
        // handles clicks on its iv_delete, ll_item and ll_title children.
        return new DealUnderwayAdapter();
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void orderTempRemove(RES res) {
        // Reloads after a removal so the deleted order leaves the list; the content of the result
        // is not inspected.
        onRefresh();
    }

    @Override
    public void orderCategoryNames(ArrayList<OrderCategoryNameBean> categoryNameBeans) {
        // Replaces the backing list, then marks the entry whose name equals the last confirmed
        // categoryName. For example, after confirming category X and reopening, the X row comes
        // back selected. Flags are only set to true here, never cleared.
        this.categoryNameBeans = categoryNameBeans;
        for (int i = 0; i < this.categoryNameBeans.size(); i++) {
            OrderCategoryNameBean data1 = this.categoryNameBeans.get(i);
            if (TextUtils.equals(data1.categoryName, categoryName)) {
                data1.isSelect = true;
            }
        }
        categoryFilterAdapter.setList(this.categoryNameBeans);
    }

    @Override
    public void orderBossNames(ArrayList<OrderBossNameBean> bossNameBeans) {
        // Same as orderCategoryNames, matching on bossPhone against the last confirmed boss.
        this.bossNameBeans = bossNameBeans;
        for (int i = 0; i < this.bossNameBeans.size(); i++) {
            OrderBossNameBean bossData = this.bossNameBeans.get(i);
            if (TextUtils.equals(bossData.bossPhone, bossPhone)) {
                bossData.isSelect = true;
            }
        }
        bossFilterAdapter.setList(this.bossNameBeans);
    }

    private void initFilterPopup() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because a non-null root is passed, inflate attaches the layout to that new LinearLayout
        // and returns the LinearLayout itself. findViewById still reaches the inflated children
        // through it.
        @SuppressLint("InflateParams") View filterView = inflater.inflate(R.layout.popup_right_filter, new LinearLayout(getActivity()));

        LinearLayout llCategoryFilter = filterView.findViewById(R.id.ll_category_filter);
        TextView tvCategorySelect = filterView.findViewById(R.id.tv_category_select);
        ImageView ivCategorySelect = filterView.findViewById(R.id.iv_category_select);
        LinearLayout llOwnerFilter = filterView.findViewById(R.id.ll_owner_filter);
        TextView tvOwnerSelect = filterView.findViewById(R.id.tv_owner_select);
        ImageView ivOwnerSelect = filterView.findViewById(R.id.iv_owner_select);
        RecyclerView rvCategory = filterView.findViewById(R.id.rv_category);
        RecyclerView rvOwner = filterView.findViewById(R.id.rv_owner);
        TextView tvReset = filterView.findViewById(R.id.tv_reset);
        TextView tvSure = filterView.findViewById(R.id.tv_sure);
        View viewCover = filterView.findViewById(R.id.view_cover);
        LinearLayout llTop = filterView.findViewById(R.id.ll_top);
        LinearLayout llBottom = filterView.findViewById(R.id.ll_bottom);

        LinearLayout.LayoutParams llTopParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Top margin is the status bar height plus 5 dp, so the header clears the status bar when
        // the popup is drawn from the screen's top edge.
        llTopParams.setMargins(0, UiUtils.getStatusBarHeight(getActivity()) + UiUtils.dp2Px(getContext(), 5), 0, 0);
        llTop.setLayoutParams(llTopParams);

        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Bottom margin equals the navigation bar height, so the reset and confirm row sits above
        // the navigation bar; it is pinned to the parent's bottom by the rule below.
        bottomParams.setMargins(0, 0, 0, UiUtils.getNavigationBarHeightIfRoom(getActivity()));
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        llBottom.setLayoutParams(bottomParams);

        windowFilter = new CustomPopupWindow(filterView);
        windowFilter.initPopupWindow(0);

        // The adapters are attached once here, and later setList calls on them update these two
        // lists in place.
        rvCategory.setAdapter(categoryFilterAdapter);
        rvOwner.setAdapter(bossFilterAdapter);

        viewCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing via the cover applies nothing, though the isSelect flags toggled on the
                // beans remain until the lists are replaced.
                windowFilter.dismiss();
            }
        });

        llCategoryFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label text doubles as the state. While it reads 收起 the list is visible and a
                // click hides it; any other text counts as collapsed, and a click expands it.
                if (TextUtils.equals("收起", tvCategorySelect.getText())) {
                    tvCategorySelect.setText("展开");
                    ivCategorySelect.setImageResource(R.drawable.ic_arrow_down_2);
                    rvCategory.setVisibility(View.GONE);
                } else {
                    tvCategorySelect.setText("收起");
                    ivCategorySelect.setImageResource(R.drawable.ic_arrow_up_2);
                    rvCategory.setVisibility(View.VISIBLE);
                }
            }
        });

        llOwnerFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.equals("收起", tvOwnerSelect.getText())) {
                    tvOwnerSelect.setText("展开");
                    ivOwnerSelect.setImageResource(R.drawable.ic_arrow_down_2);
                    rvOwner.setVisibility(View.GONE);
                } else {
                    tvOwnerSelect.setText("收起");
                    ivOwnerSelect.setImageResource(R.drawable.ic_arrow_up_2);
                    rvOwner.setVisibility(View.VISIBLE);
                }
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears both filters and reloads, keeping keyWords. It empties only the two
                // adapters; categoryNameBeans and bossNameBeans keep their old entries until the
                // next ll_filter tap replaces them.
                bossPhone = "";
                categoryName = "";
                params.put("bossPhone", bossPhone);
                params.put("categoryName", categoryName);
                onRefresh();
                categoryFilterAdapter.setList(new ArrayList<>());
                bossFilterAdapter.setList(new ArrayList<>());
                windowFilter.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting from empty means confirming with nothing selected removes that filter.
                // If several entries were marked, the last one in list order wins.
                bossPhone = "";
                categoryName = "";
                for (int i = 0; i < categoryNameBeans.size(); i++) {
                    OrderCategoryNameBean data = categoryNameBeans.get(i);
                    if (data.isSelect) {
                        categoryName = data.categoryName;
                    }
                }
                for (int i = 0; i < bossNameBeans.size(); i++) {
                    OrderBossNameBean data = bossNameBeans.get(i);
                    if (data.isSelect) {
                        bossPhone = data.bossPhone;
                    }
                }
                params.put("bossPhone", bossPhone);
                params.put("categoryName", categoryName);
                onRefresh();
                windowFilter.dismiss();
            }
        });
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_entry_orders;
    }

    @OnClick(R.id.ll_filter)
    public void onViewClicked() {
        // Both name requests are issued before the popup is shown; the lists are filled whenever
        // orderCategoryNames and orderBossNames run.
        presenter.orderCategoryNames();
        presenter.orderBossNames();

        windowFilter.getmPopupWindow().setAnimationStyle(R.style.AnimationActivity);
        // With clipping off and the window placed at 0,0 on the decor view, the panel may extend
        // under the status and navigation bar areas, which is why initFilterPopup adds their
        // heights as margins.
        windowFilter.getmPopupWindow().setClippingEnabled(false);
        windowFilter.getmPopupWindow().showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }
}
