package com.valnovan.market.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.market.R;
import com.valnovan.market.base.RVActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.BossAgentBean;
import com.valnovan.market.ui.bean.CollectionBean;
import com.valnovan.market.ui.presenter.SelectCollectionPresenter;
import com.valnovan.market.ui.view.SelectCollectionView;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.ui.widget.SearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 代收人员：type "1" 选择后返回 "data"(CollectionBean)；其他为我的代收人员（扫码添加、编辑、删除）
 */
public class SelectCollectionActivity extends RVActivity<SelectCollectionPresenter> implements SelectCollectionView {
    private final Map<String, String> params = new HashMap<>();
    private String type;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_collection;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            for (String key : new String[]{"type", "seriesNo", "createTime"}) {
                params.put(key, bundle.getString(key));
            }
        }
        type = params.get("type");
        TitleBar titleBar = findViewById(R.id.title_bar);
        if (!TextUtils.equals("1", type)) {
            titleBar.setTitle("我的代收人员");
            titleBar.setRightText("扫码添加");
            titleBar.getTvRight().setOnClickListener(v -> UiSwitch.single(this, QrScanActivity.class));
        }
        presenter.emptyView = new EmptyView(this).setText("暂无代收人员");
    }

    @Override
    public void initListeners() {
        ((SearchView) findViewById(R.id.sv_search)).setOnSearchListener(key -> {
            params.put("keyWords", key);
            onRefresh();
        });
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener((a, view, position) -> {
            BossAgentBean item = (BossAgentBean) a.getItem(position);
            if (TextUtils.equals("1", type)) {
                CollectionBean bean = new CollectionBean();
                bean.nickName = TextUtils.isEmpty(item.aliasName) ? item.nickName : item.aliasName;
                bean.agentId = item.memberId;
                bean.phone = item.phone;
                bean.avatar = item.avatar;
                bean.isAuth = item.isAuth;
                setResult(RESULT_OK, new Intent().putExtras(new BUN().putP("data", bean).ok()));
                finish();
            } else {
                UiSwitch.bundle(this, CollectionDetailActivity.class, new BUN().putString("type", "1")
                        .putString("phone", item.phone).putString("id", item.memberId).ok());
            }
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            BossAgentBean item = (BossAgentBean) a.getItem(position);
            new DialogHelper().init(this, Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal_no_title)
                    .setText(R.id.tv_content, "确定删除该代收人员？")
                    .setOnClickListener(R.id.tv_cancel, null)
                    .setOnClickListener(R.id.tv_sure, v -> presenter.bossAgentRemove(item.id))
                    .show();
        });
    }

    @Override
    public SelectCollectionPresenter createPresenter() {
        return new SelectCollectionPresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new AgentAdapter(!TextUtils.equals("1", getIntent().getStringExtra("type")));
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void feeFlowUserList(ArrayList<BossAgentBean> data) {
        adapter.setList(data);
    }

    @Override
    public void bossAgentRemove(RES res) {
        RxToast.normal("删除成功");
        onRefresh();
    }

    @Subscribe(tags = {@Tag("refresh_collection")})
    public void refreshCollection(Object o) {
        onRefresh();
    }

    static class AgentAdapter extends BaseQuickAdapter<BossAgentBean, BaseViewHolder> implements LoadMoreModule {
        private final boolean manage;

        AgentAdapter(boolean manage) {
            super(R.layout.item_farmer_data);
            this.manage = manage;
            addChildClickViewIds(R.id.tv_detail);
        }

        @Override
        protected void convert(BaseViewHolder holder, BossAgentBean item) {
            holder.setText(R.id.tv_content1, TextUtils.isEmpty(item.aliasName) ? item.nickName : item.aliasName)
                    .setText(R.id.tv_content2, item.phone)
                    .setGone(R.id.tv_content3, true)
                    .setText(R.id.tv_detail, "删除")
                    .setGone(R.id.tv_detail, !manage);
        }
    }
}
