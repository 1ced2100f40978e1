/*
 * Lists purchasers from one of three sources, chosen by whichever of the taskNo, staffId and
 * incomeNo extras is present, and lets the user tick them up to the count given by "length". Each
 * row's isSelect holds its state: "0" already added and fixed, "1" free, "2" ticked. Ticks are
 * mirrored by row index in mSelectedPositions. Each list delivered through bossList replaces the
 * data and drops the ticks, and both the search box and the "collection_refresh" bus event reload
 * through onRefresh.
 */
package com.valnovan.market.ui.collection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.activity.AddCollectionActivity;
import com.valnovan.market.ui.adapter.PersonAdapter;
import com.valnovan.market.ui.bean.BossListBean;
import com.valnovan.market.ui.presenter.CSelectPersonPresenter;
import com.valnovan.market.ui.view.CSelectPersonView;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.ui.widget.SearchView;
import com.valnovan.market.utils.CustomDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks purchasers for a task, a staff member or an income record, depending on which extra is
 * passed. The chosen ids are returned as a comma-separated "memberRelationId" result, their
 * nick names likewise as "nickName".
 */
public class CSelectPersonActivity extends BaseActivity<CSelectPersonPresenter> implements CSelectPersonView {

    private List<BossListBean> list = new ArrayList<>();
    private PersonAdapter personAdapter = new PersonAdapter();
    private BossListBean bossListBean;
    private String keyWords;

    private String taskNo;
    private String staffId;
    private String incomeNo;
    /**
     * Upper limit on rows in state "0" or "2"; getInt returns 0 when the extra is absent, and then
     * no row can be ticked.
     */
    private int length;
    /**
     * Maps row index to a ticked flag; an index never written reads as false, so rows in state "0"
     * never enter the result.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.sv)
    SearchView sv;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_add_collection)
    LinearLayout llAddCollection;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_person;
    }

    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add screen with type "0"; the list here is reloaded when a
                // "collection_refresh" event arrives.
                UiSwitch.bundle(CSelectPersonActivity.this, AddCollectionActivity.class, new BUN().putString("type", "0").ok());
            }
        });
        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String key) {
                // The key is kept so that later reloads, including bus-triggered ones, use the
                // same filter.
                keyWords = key;
                onRefresh();
            }
        });
        personAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                bossListBean = (BossListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_check_button:
                    case R.id.ll_item:
                        ImageView iv_check_button = view.findViewById(R.id.iv_check_button);
                        // Rows in state "0" cannot be unticked; the warning is shown only outside
                        // income mode, that is, when incomeNo is empty.
                        switch (bossListBean.isSelect) {
                            case "0":
                                if (TextUtils.isEmpty(incomeNo)) {
                                    RxToast.normal("已经添加的代收不能取消");
                                }
                                break;
                            case "1":
                            case "2":
                                list = adapter.getData();
                                // flag counts fixed and ticked rows together, so fixed rows use up
                                // the limit as well. Example: length 3 with one "0" row and one
                                // "2" row gives flag 2, so one more row may be ticked; after that
                                // flag is 3 and the next tick shows the limit toast.
                                int flag = 0;
                                for (int i = 0; i < list.size(); i++) {
                                    if (TextUtils.equals("0", list.get(i).isSelect) || TextUtils.equals("2", list.get(i).isSelect)) {
                                        flag++;
                                    }
                                }
                                // Unticking a "2" row is always allowed, even when the limit has
                                // been reached.
                                if (TextUtils.equals("2", bossListBean.isSelect)) {
                                    bossListBean.isSelect = "1";
                                    mSelectedPositions.put(position, false);
                                } else if (flag < length) {
                                    bossListBean.isSelect = "2";
                                    mSelectedPositions.put(position, true);
                                } else {
                                    RxToast.normal("最多可添加" + length + "个收购人");
                                }
                                // Rewrites the flag from the row's final state, so a rejected tick
                                // stores false for that index.
                                mSelectedPositions.put(position, TextUtils.equals("2", bossListBean.isSelect));
                                // Puts the changed row back into the adapter at its position so
                                // the row shows its new state.
                                adapter.setData(position, bossListBean);
                                break;
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if(!TextUtils.isEmpty(taskNo)){
            presenter.bossList(taskNo, keyWords);
        }
        if(!TextUtils.isEmpty(staffId)){
            presenter.bossStaffList(staffId,keyWords);
        }
        if(!TextUtils.isEmpty(incomeNo)){
            presenter.incomeStaffList(incomeNo, keyWords);
        }
    }

    @Subscribe(tags = {@Tag("collection_refresh")})
    public void collectionRefresh(String data) {
        onRefresh();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The request setup below runs only when the intent has extras; without them no source id
        // is set, so later reloads request nothing and the empty view stays.
        titleBar.getTvRight().setTextColor(Color.parseColor("#22D59D"));
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            taskNo = extras.getString("taskNo");
            staffId = extras.getString("staffId");
            incomeNo = extras.getString("incomeNo");
            length = extras.getInt("length");
            if(!TextUtils.isEmpty(taskNo)){
                presenter.bossList(taskNo, keyWords);
            }
            if(!TextUtils.isEmpty(staffId)){
                presenter.bossStaffList(staffId, keyWords);
            }
            if(!TextUtils.isEmpty(incomeNo)){
                // Income mode hides the tip line.
                tvTips.setVisibility(View.GONE);
                presenter.incomeStaffList(incomeNo, keyWords);
            }
        }

        iRecyclerView.setAdapter(personAdapter);
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 15), UiUtils.dp2Px(this, 0), UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));

        personAdapter.setEmptyView(new EmptyView(this).setText("暂无数据"));
    }

    @Override
    public CSelectPersonPresenter createPresenter() {
        return new CSelectPersonPresenter();
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Selections are matched by index against the current data. Each new list clears
                // mSelectedPositions, so the indices always point at rows of the current data.
                list = personAdapter.getData();
                StringBuilder strB = new StringBuilder();
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    if (mSelectedPositions.get(i)) {
                        names.append(list.get(i).nickName).append(",");
                        // Income mode returns each row's userId and the other modes return its id;
                        // nick names are collected the same way in every mode.
                        if(TextUtils.isEmpty(incomeNo)){
                            strB.append(list.get(i).id);
                            strB.append(",");
                        } else {
                            strB.append(list.get(i).userId);
                            strB.append(",");
                        }
                    }
                }
                if (!TextUtils.isEmpty(strB.toString())) {
                    // Drops the trailing comma: ids 12 and 15 give "12,15," and then "12,15".
                    // names is cut the same way, and it cannot be empty here because it grows in
                    // the same loop step as strB.
                    String str = strB.toString().substring(0, strB.toString().length() - 1);
                    setResult(RESULT_OK, new Intent().putExtras(new BUN().putString("memberRelationId", str)
                            .putString("nickName", names.substring(0, names.length() - 1)).ok()));
                    finish();
                } else {
                    RxToast.normal("请选择收购人");
                }
                break;
        }
    }

    @Override
    public void bossList(ArrayList<BossListBean> bossListBeans) {
        mSelectedPositions.clear();
        personAdapter.setList(bossListBeans);
    }
}
