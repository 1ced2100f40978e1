/*
 * Manages the category list for either a task or a staff member, with the mode chosen from the
 * intent. An empty "title" extra means task mode, keyed by taskNo. A non-empty one means staff
 * mode, keyed by staffId; it also renames the title bar and add button, hides the delete tips
 * banner and changes the empty text. Loading, refreshing and deleting all branch on that same
 * test, so the mode fields must be set before any of them run. A delete asks for confirmation,
 * then records the row position so categoryRemove can drop that row locally. Adding opens
 * CategoryManage2Activity for a result, and an OK result reloads the list.
 */
package com.valnovan.market.ui.collection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.adapter.CategoryManageAdapter;
import com.valnovan.market.ui.bean.CategoryListBean;
import com.valnovan.market.ui.presenter.CategoryManagePresenter;
import com.valnovan.market.ui.view.CategoryManageView;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.utils.CustomDividerItemDecoration;

import java.util.ArrayList;

public class CategoryManageActivity extends BaseActivity<CategoryManagePresenter> implements CategoryManageView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_add_category)
    TextView tvAddCategory;
    @BindView(R.id.ll_delete_tips)
    LinearLayout llDeleteTips;

    /**
     * One adapter serves both modes; categoryInit swaps its whole list and categoryRemove deletes
     * a single row from it.
     */
    private CategoryManageAdapter categoryManageAdapter = new CategoryManageAdapter();

    /**
     * Adapter position of the row whose delete was last confirmed; categoryRemove reads it, so it
     * must still match that row when the result arrives.
     */
    private int location;
    private String taskNo;
    /**
     * Mode switch read by initThings, onRefresh and the delete dialog: null or empty means task
     * mode, anything else means staff mode and is shown as the screen title.
     */
    private String title;
    private String staffId;
    private String orderType;
    private String categoryNo;

    /**
     * Request code sent with the category picker launch and checked in onActivityResult.
     */
    private final int REQUEST_SELECT_CATEGORY = 101;

    /**
     * Cleared before every launch, so the picker is always handed an empty list.
     */
    private ArrayList<CategoryListBean> sendCategory = new ArrayList<>();

    @Override
    public void initListeners() {
        categoryManageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read now so the confirm click, which runs later, acts on this bean.
                CategoryListBean categoryListBean = (CategoryListBean) adapter.getItem(position);
                if (view.getId() == R.id.tv_delete) {
                    // Only the delete child view opens this dialog, and the deletion request is
                    // sent from its confirm button alone.
                    new DialogHelper().init(CategoryManageActivity.this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "提示")
                            .setText(R.id.tv_content, "您正在删除品类，请谨慎操作！")
                            .setText(R.id.tv_sure, "删除")
                            .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Saves the confirmed row so categoryRemove can drop exactly
                                    // that row once the delete result comes back, without
                                    // reloading the list; a later tap on another row leaves it.
                                    location = position;
                                    // Task mode sends the task number plus the category name and
                                    // number; staff mode sends only the staff id and category
                                    // number.
                                    if (TextUtils.isEmpty(title)) {
                                        presenter.categoryRemove(taskNo, categoryListBean.categoryName, categoryListBean.categoryNo);
                                    } else {
                                        presenter.staffCategoryDelete(staffId, categoryListBean.categoryNo);
                                    }

                                }
                            })
                            .show();
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is loaded and every mode field stays null, so later refreshes
        // take the task-mode branch with a null taskNo.
        if (extras != null) {
            taskNo = extras.getString("taskNo");
            title = extras.getString("title");
            staffId = extras.getString("staffId");
            orderType = extras.getString("orderType");
            if (TextUtils.isEmpty(title)) {
                presenter.categoryInit(taskNo);
                categoryManageAdapter.setEmptyView(new EmptyView(this).setText("暂无品类"));
            } else {
                presenter.staffCategoryInit(staffId);
                llDeleteTips.setVisibility(View.GONE);
                titleBar.getTvTitle().setText(title);
                tvAddCategory.setText("设置品类");
                categoryManageAdapter.setEmptyView(new EmptyView(this).setText("未单独设置品类"));
            }
        }
        // The adapter and divider are attached whether or not extras were present.
        iRecyclerView.setAdapter(categoryManageAdapter);
        // Dimension arguments go through dp2Px so the divider keeps its size across screen
        // densities.
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0
                , UiUtils.dp2Px(this, 10), 0, UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_category_manage;
    }

    @Override
    public void onRefresh() {
        // Reloads through the same mode test as initThings; the list is replaced when categoryInit
        // is called back.
        super.onRefresh();
        if (TextUtils.isEmpty(title)) {
            presenter.categoryInit(taskNo);
        } else {
            presenter.staffCategoryInit(staffId);
        }
    }

    @Override
    public CategoryManagePresenter createPresenter() {
        return new CategoryManagePresenter();
    }

    @Override
    public void categoryInit(ArrayList<CategoryListBean> list) {
        categoryManageAdapter.setList(list);
    }

    @Override
    public void categoryAdd(RES res) {
        // A successful add is not inserted locally; the full list is fetched again.
        onRefresh();
    }

    @Override
    public void categoryRemove(RES res) {
        // Removes only the row at location without reloading, so later rows shift up; e.g.
        // deleting position 2 of 5 rows leaves 4, and the old position 3 becomes 2.
        categoryManageAdapter.remove(location);
    }


    @OnClick({R.id.iv_close, R.id.tv_add_category})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Hides the tips banner for this screen instance only; nothing is stored.
                llDeleteTips.setVisibility(View.GONE);
                break;
            case R.id.tv_add_category:
                // The picker receives the current taskNo, staffId and orderType together with this
                // freshly cleared list.
                sendCategory.clear();
                UiSwitch.bundleRes(this, CategoryManage2Activity.class
                        , new BUN().putString("flag", "5")
                                .putPARR("list", sendCategory)
                                .putString("taskNo", taskNo)
                                .putString("staffId", staffId)
                                .putString("orderType", orderType).ok(), REQUEST_SELECT_CATEGORY);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns and other request codes leave the list as it is.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_CATEGORY) {
            onRefresh();
        }
    }
}
