/*
 * Lists the user's categories in one of three modes chosen by the flag extra. In manage mode ("1")
 * rows open the edit screen and the confirm button is hidden. In the other modes rows toggle a
 * selection, and the confirm button either returns the picked items ("2") or asks the presenter to
 * attach them to a staff member or a task. Categories passed in as "list" are marked selected as
 * each page of data binds. Adding, editing and deleting all end in a reload of the list.
 */
package com.valnovan.market.ui.collection;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.RVActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.adapter.CategoryManageAdapter;
import com.valnovan.market.ui.bean.CategoryListBean;
import com.valnovan.market.ui.presenter.CategoryManage2Presenter;
import com.valnovan.market.ui.view.CategoryManage2View;
import com.valnovan.market.ui.widget.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's categories. flag "1" manages them: add, tap to edit, delete. flag "2" picks several
 * for a new task and hands them back as "list"; flag "5" adds the picked ones to the staff member
 * ("staffId") or else the task ("taskNo") and reports RESULT_OK. "list" brings the categories
 * already picked.
 */
public class CategoryManage2Activity extends RVActivity<CategoryManage2Presenter> implements CategoryManage2View {
    /**
     * One request code covers both adding and editing, so any successful return from
     * AddCategoryActivity reloads the list.
     */
    private static final int REQUEST_EDIT = 100;
    /**
     * Query parameters given out through getParams_2. Only flag varies, and taskNo and
     * categoryName are always sent empty.
     */
    private Map<String, String> params = new HashMap<>();
    private String flag;
    private String taskNo;
    private String staffId;
    /**
     * Categories chosen earlier, matched by categoryNo in bindData; stays null when the caller
     * sent none.
     */
    private ArrayList<CategoryListBean> picked;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_category_manage2;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            flag = extras.getString("flag");
            taskNo = extras.getString("taskNo");
            staffId = extras.getString("staffId");
            picked = extras.getParcelableArrayList("list");
        }
        // flag is stored even when no extras came, in which case it is null and the screen runs in
        // select mode.
        params.put("flag", flag);
        params.put("taskNo", "");
        params.put("categoryName", "");
        // Any flag other than "1", including null, counts as select mode.
        boolean manage = TextUtils.equals("1", flag);
        ((CategoryManageAdapter) adapter).setSelectMode(!manage);
        if (!manage) ((TitleBar) findViewById(R.id.title_bar)).setTitle("选择品类");
        findViewById(R.id.tv_sure).setVisibility(manage ? View.GONE : View.VISIBLE);
        // The empty view is handed to the presenter, which is expected to show it when no
        // categories come back.
        presenter.emptyView = new EmptyView(this).setText("暂无品类，请先添加品类");
    }

    @Override
    public void initListeners() {
        ((TitleBar) findViewById(R.id.title_bar)).getTvRight().setOnClickListener(v ->
                UiSwitch.bundleRes(this, AddCategoryActivity.class, new BUN().putString("flag", "1").ok(), REQUEST_EDIT));
        findViewById(R.id.tv_sure).setOnClickListener(v -> sure());
    }

    @Override
    public CategoryManage2Presenter createPresenter() {
        return new CategoryManage2Presenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new CategoryManageAdapter();
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener((a, view, position) -> {
            CategoryListBean bean = (CategoryListBean) a.getItem(position);
            if (TextUtils.equals("1", flag)) {
                // In manage mode the tapped bean is sent with flag "2" for editing, and the list
                // reloads after a successful return.
                UiSwitch.bundleRes(this, AddCategoryActivity.class, new BUN().putString("flag", "2").putP("data", bean).ok(), REQUEST_EDIT);
            } else {
                // Toggles the selection flag. "1" becomes "0", and any other value, including
                // null, becomes "1".
                bean.isSelect = TextUtils.equals("1", bean.isSelect) ? "0" : "1";
                a.notifyItemChanged(position);
            }
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            CategoryListBean bean = (CategoryListBean) a.getItem(position);
            // Deletion is confirmed in a dialog first. The presenter call runs only on the red
            // button, and a successful delete triggers categoryDelete, which reloads the list.
            new DialogHelper().init(this, Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_title, "提示")
                    .setText(R.id.tv_content, "您正在删除品类，请谨慎操作！")
                    .setText(R.id.tv_sure, "删除")
                    .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                    .setOnClickListener(R.id.tv_cancel, null)
                    .setOnClickListener(R.id.tv_sure, v -> presenter.categoryDelete(bean.categoryNo))
                    .show();
        });
    }

    @Override
    public void bindData(Object data, boolean isLoadMore) {
        if (picked != null) {
            // Each loaded item whose categoryNo matches a picked one is marked before the adapter
            // gets the data, so earlier choices survive paging and reloads; duplicates in the
            // picked list are harmless.
            for (CategoryListBean bean : (List<CategoryListBean>) data) {
                for (CategoryListBean p : picked) {
                    if (TextUtils.equals(p.categoryNo, bean.categoryNo)) bean.isSelect = "1";
                }
            }
        }
        super.bindData(data, isLoadMore);
    }

    private void sure() {
        ArrayList<CategoryListBean> list = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        StringBuilder nos = new StringBuilder();
        // Walks the adapter data and collects the selected items in display order.
        for (Object o : adapter.getData()) {
            CategoryListBean bean = (CategoryListBean) o;
            if (TextUtils.equals("1", bean.isSelect)) {
                list.add(bean);
                // The comma is added only from the second item on. For example, picking A (no 11)
                // and B (no 12) gives names "A,B" and nos "11,12".
                names.append(names.length() == 0 ? "" : ",").append(bean.categoryName);
                nos.append(nos.length() == 0 ? "" : ",").append(bean.categoryNo);
            }
        }
        if (list.isEmpty()) {
            RxToast.normal("请选择品类");
        } else if (TextUtils.equals("2", flag)) {
            setResult(Activity.RESULT_OK, new Intent().putExtras(new BUN().putPARR("list", list).ok()));
            finish();
        } else if (!TextUtils.isEmpty(staffId)) {
            presenter.staffCategoryAdd(staffId, nos.toString());
        } else {
            presenter.categoryAdd(taskNo, names.toString(), nos.toString());
        }
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void categoryAdd(RES result) {
        // Reports success to the caller and closes; the caller decides whether to reload.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void categoryDelete(RES result) {
        // Reloads from the server rather than removing the row locally.
        onRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add or edit returns a different result code and leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == REQUEST_EDIT) onRefresh();
    }
}
