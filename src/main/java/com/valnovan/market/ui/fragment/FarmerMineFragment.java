/*
 * Runs the farmer's own page: the saved phone number, links to settings and feedback, and a list
 * of planting records. Besides its main presenter, it attaches two more presenters to itself: one
 * loads the record list and one fetches a single record. The add button opens the edit screen
 * empty. Tapping a record first fetches its detail and then opens the same screen with it. A
 * refresh_planting_info event reloads the list.
 */
package com.valnovan.market.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseFragment;
import com.valnovan.market.ui.activity.FeedBackActivity;
import com.valnovan.market.ui.activity.SettingActivity;
import com.valnovan.market.ui.bean.ArchivesListBean;
import com.valnovan.market.ui.bean.RecordDetailBean;
import com.valnovan.market.ui.farmer.AddEditRecordActivity;
import com.valnovan.market.ui.presenter.FarmerMinePresenter;
import com.valnovan.market.ui.presenter.PlantingInfoPresenter;
import com.valnovan.market.ui.presenter.RecordDetailPresenter;
import com.valnovan.market.ui.view.FarmerMineView;
import com.valnovan.market.ui.view.PlantingInfoView;
import com.valnovan.market.ui.view.RecordDetailView;
import com.valnovan.market.ui.widget.EmptyView;

import java.util.ArrayList;

/**
 * 种植户“我的”：设置、意见反馈和种植档案（列表、新增、编辑）
 */
public class FarmerMineFragment extends BaseFragment<FarmerMinePresenter> implements FarmerMineView, PlantingInfoView, RecordDetailView {
    /**
     * Created here rather than by createPresenter, so initThings has to attach it to this fragment
     * before it is used.
     */
    private final PlantingInfoPresenter plantingInfoPresenter = new PlantingInfoPresenter();
    private final RecordDetailPresenter recordDetailPresenter = new RecordDetailPresenter();
    private final RecordAdapter recordAdapter = new RecordAdapter();

    public FarmerMineFragment() {
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_farmer_mine;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        ((TitleBar) view.findViewById(R.id.title_bar)).getImgLeft().setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_phone)).setText(SPUtil.getString("phone"));
        ((RecyclerView) view.findViewById(R.id.rv_record)).setAdapter(recordAdapter);
        recordAdapter.setEmptyView(new EmptyView(getActivity()).setText("暂无种植档案"));
        // Both extra presenters are attached before the first list request, because their results
        // come back through this fragment's view methods.
        plantingInfoPresenter.attachView(this);
        recordDetailPresenter.attachView(this);
        plantingInfoPresenter.myArchivesList();
    }

    @Override
    public void initListeners() {
        // Passes the user type kept in SPUtil on to the settings screen.
        rootView.findViewById(R.id.tv_setting).setOnClickListener(v ->
                UiSwitch.bundle(getActivity(), SettingActivity.class, new BUN().putString("type", SPUtil.getString("type")).ok()));
        rootView.findViewById(R.id.tv_feedback).setOnClickListener(v -> UiSwitch.single(getActivity(), FeedBackActivity.class));
        rootView.findViewById(R.id.tv_add_record).setOnClickListener(v -> UiSwitch.single(getActivity(), AddEditRecordActivity.class));
        // Only the record id is sent; the full record comes back later through getRecordDetail.
        recordAdapter.setOnItemClickListener((adapter, view, position) ->
                recordDetailPresenter.getRecordDetail(recordAdapter.getItem(position).id));
    }

    @Override
    public FarmerMinePresenter createPresenter() {
        return new FarmerMinePresenter();
    }

    @Override
    public void myArchivesList(ArrayList<ArchivesListBean> data) {
        // Replaces the whole list, both on first load and on each refresh event.
        recordAdapter.setList(data);
    }

    @Override
    public void getRecordDetail(RecordDetailBean data) {
        // Reached after a row tap. The fetched detail goes along as "data", unlike the add button,
        // which opens the screen with no extras.
        UiSwitch.bundle(getActivity(), AddEditRecordActivity.class, new BUN().putP("data", data).ok());
    }

    @Subscribe(tags = {@Tag("refresh_planting_info")})
    public void refreshPlantingInfo(Object o) {
        plantingInfoPresenter.myArchivesList();
    }

    static class RecordAdapter extends BaseQuickAdapter<ArchivesListBean, BaseViewHolder> {
        RecordAdapter() {
            super(R.layout.item_farmer_data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ArchivesListBean item) {
            // The variety is appended after a space only when present, and a missing plant time or
            // address prints as empty.
            holder.setText(R.id.tv_content1, item.categoryName + (item.varietyName == null ? "" : " " + item.varietyName))
                    .setText(R.id.tv_content2, "种植面积：" + item.plantArea + "　种植数量：" + item.plantNum)
                    .setText(R.id.tv_content3, "种植时间：" + (item.plantTime == null ? "" : item.plantTime) + "　" + (item.address == null ? "" : item.address))
                    .setText(R.id.tv_detail, "编辑");
        }
    }
}
