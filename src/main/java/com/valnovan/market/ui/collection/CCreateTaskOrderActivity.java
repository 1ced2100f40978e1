/*
 * Builds and publishes a new order from a form. The form holds a name, a remark of up to 240
 * characters, categories picked on another screen, members added through RxBus, and task numbers.
 * The task numbers come from the "taskNo" extra or from tasks left in the global taskMap. On start
 * the screen takes those tasks and asks the presenter for taskInit and for the category history
 * shown in a popup list. Publishing checks the remark and categories, joins each list with commas
 * and calls taskCreate. The taskCreate callback may post a change event, then closes related
 * screens and this one.
 */
package com.valnovan.market.ui.collection;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.common.BaseApp;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.market.App;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.adapter.AddCategoryAdapter;
import com.valnovan.market.ui.adapter.CategoryPopupAdapter;
import com.valnovan.market.ui.adapter.PersonSelectAdapter;
import com.valnovan.market.ui.bean.AddCategoryBean;
import com.valnovan.market.ui.bean.BossAgentBean;
import com.valnovan.market.ui.bean.CategoryListBean;
import com.valnovan.market.ui.bean.TaskCreateBean;
import com.valnovan.market.ui.bean.TaskInitBean;
import com.valnovan.market.ui.bean.TaskListBean;
import com.valnovan.market.ui.presenter.CCreateTaskOrderPresenter;
import com.valnovan.market.ui.view.CCreateTaskOrderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建代收单
 */
public class CCreateTaskOrderActivity extends BaseActivity<CCreateTaskOrderPresenter> implements CCreateTaskOrderView, TextWatcher {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_task_name)
    EditText edtTaskName;
    @BindView(R.id.edt_mark)
    EditText edtMark;
    @BindView(R.id.tv_chart_count)
    TextView tvChartCount;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Trimmed remark text, refreshed on each edit by afterTextChanged; null if the field was never
     * edited.
     */
    private String remark;
    private String memberRelationIds;
    private String taskNum;
    /**
     * Request codes that let onActivityResult tell which picker returned.
     */
    private final int REQUEST_SELECT_COLLECTION = 100;
    private final int REQUEST_SELECT_CATEGORY = 101;
    /**
     * Starts empty and may be replaced by the "taskNo" extra. On publish it is overwritten by the
     * joined numbers from taskListBeans when that list has entries.
     */
    private String taskNo = "";
    private String categoryNo;
    /**
     * Any non-empty value makes taskCreate post a "change_statement" event.
     */
    private String flag;

    private PersonSelectAdapter collectionAdapter = new PersonSelectAdapter();
    private List<BossAgentBean> collectionBeans = new ArrayList<>();
    /**
     * Tasks handed over through the global taskMap; null when the map had no "list" entry.
     */
    private List<TaskListBean> taskListBeans = new ArrayList<>();
    private AddCategoryAdapter categoryAdapter = new AddCategoryAdapter();
    private AddCategoryBean categoryBean;
    private CategoryPopupAdapter categoryPopupAdapter = new CategoryPopupAdapter();
    private EditText edtWeight;
    /**
     * Categories returned by the category picker. They are passed back to the picker each time it
     * is opened.
     */
    private ArrayList<CategoryListBean> sendCategory = new ArrayList<>();
    private String isDayTask = "0";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_c_create_task_order;
    }

    @Override
    public void initListeners() {
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap on any row, including the fixed trailing entry, opens the category picker
                // with flag "2" and the current selection.
                UiSwitch.bundleRes(CCreateTaskOrderActivity.this, CategoryManage2Activity.class, new BUN().putString("flag", "2").putPARR("list", sendCategory).ok(), REQUEST_SELECT_CATEGORY);

            }
        });
        categoryPopupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The popup holds plain strings. The chosen one is copied into edtWeight with the
                // cursor after it, and its position is passed to the adapter before a full
                // refresh.
                String item = (String) adapter.getItem(position);
                edtWeight.setText(item);
                edtWeight.setSelection(item.length());
                categoryPopupAdapter.setPosition(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Runs first, so taskListBeans is filled before publish can read it. It empties the global
        // map, so the tasks are taken only once.
        createTask();
        edtMark.addTextChangedListener(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            taskNo = bundle.getString("taskNo");
            flag = bundle.getString("flag");
        }

        // getString returns null when the bundle lacks the key. Without extras, taskNo stays "".
        presenter.taskInit(taskNo);
        rvCategory.setAdapter(categoryAdapter);
        // Adds one fixed entry built from "" and "-1", so the list has a row to tap before any
        // category is picked.
        categoryAdapter.addData(new CategoryListBean("", "-1"));

        presenter.categoryHistory();
    }

    @Override
    public CCreateTaskOrderPresenter createPresenter() {
        return new CCreateTaskOrderPresenter();
    }

    @OnClick({R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_publish:
                if (TextUtils.isEmpty(taskNum)) {
                    taskNum = "0";
                }
                // The limit applies to the trimmed text, the same length the counter shows. A null
                // remark passes.
                if (!TextUtils.isEmpty(remark) && remark.length() > 240) {
                    RxToast.normal("备注超出240个字");
                    return;
                }

                collectionBeans = collectionAdapter.getData();

                StringBuilder stringBuilder = new StringBuilder();
                StringBuilder builder = new StringBuilder();
                StringBuilder stringBuilder1 = new StringBuilder();
                // Rows with an empty categoryNo are skipped, e.g. rows C1, C2 and an empty one
                // give "C1,C2,", which becomes "C1,C2" once the trailing comma is cut.
                for (int i = 0; i < categoryAdapter.getData().size(); i++) {
                    String categoryNo = categoryAdapter.getData().get(i).categoryNo;
                    if (!TextUtils.isEmpty(categoryNo)) {
                        stringBuilder.append(categoryNo).append(",");
                    }
                }

                // At least one category is required; without one, nothing is sent.
                if (TextUtils.isEmpty(stringBuilder.toString())) {
                    RxToast.normal("请输入收购品类");
                    return;
                } else {
                    categoryNo = stringBuilder.substring(0, stringBuilder.length() - 1);
                }

                for (int i = 0; i < collectionBeans.size(); i++) {
                    builder.append(collectionBeans.get(i).id).append(",");
                }

                // With no members, memberRelationIds keeps its previous value, which is null until
                // a publish that had members.
                if (!TextUtils.isEmpty(builder.toString())) {
                    memberRelationIds = builder.substring(0, builder.length() - 1);
                }

                // Tasks from taskMap take priority over the "taskNo" extra. The null check covers
                // a map that had no "list" entry.
                if (taskListBeans != null && taskListBeans.size() > 0) {
                    for (int i = 0; i < taskListBeans.size(); i++) {
                        stringBuilder1.append(taskListBeans.get(i).taskNo).append(",");
                    }
                    if (!TextUtils.isEmpty(stringBuilder1.toString())) {
                        taskNo = stringBuilder1.substring(0, stringBuilder1.length() - 1);
                    }
                }
                String taskName = edtTaskName.getText().toString();

                presenter.taskCreate(taskName, "", taskNum, taskNo, memberRelationIds, remark, categoryNo, isDayTask);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without extras leaves the form unchanged.
        if (resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                switch (requestCode) {
                    case REQUEST_SELECT_COLLECTION:
                        collectionBeans = bundle.getParcelableArrayList("list");
                        collectionAdapter.setList(collectionBeans);
                        break;
                    case REQUEST_SELECT_CATEGORY:
                        // The list is rebuilt, not appended to. It is cleared, the fixed entry is
                        // added, and the picked categories are inserted at index 0, so they come
                        // first and the fixed entry stays last.
                        categoryAdapter.setList(new ArrayList<>());
                        categoryAdapter.addData(new CategoryListBean("", "-1"));
                        sendCategory = bundle.getParcelableArrayList("list");
                        categoryAdapter.addData(0, sendCategory);
                        break;
                }
            }
        }

    }

    @Subscribe(tags = {@Tag("add_collection")})
    public void addCollection(Object object) {
        List<BossAgentBean> data = collectionAdapter.getData();
        BossAgentBean bossAgentBean = (BossAgentBean) object;
        int size = data.size();
        if (size == 0) {
            collectionAdapter.addData(bossAgentBean);
        } else {
            // 仅当列表中没有相同memberId时才添加
            boolean exists = false;
            for (int i = 0; i < size; i++) {
                // TextUtils.equals treats two nulls as equal, so a second member with a null
                // memberId is dropped too; e.g. adding X twice leaves one X.
                if (TextUtils.equals(data.get(i).memberId, bossAgentBean.memberId)) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                collectionAdapter.addData(bossAgentBean);
            }
        }
    }

    /**
     * 取出全局taskMap中传入的任务列表并清空
     */
    public void createTask() {
        // clear empties the whole map, not only "list". A missing entry leaves taskListBeans null.
        taskListBeans = (List<TaskListBean>) BaseApp.getInstance().taskMap.get("list");
        BaseApp.getInstance().taskMap.clear();

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The counter shows the trimmed length, e.g. "  ab " shows "2/240".
        remark = edtMark.getText().toString().trim();
        tvChartCount.setText(remark.length() + "/240");
    }

    @Override
    public void taskInit(TaskInitBean taskInitBean) {

    }


    /**
     * 发布代收单
     *
     * @param taskCreateBean
     */
    @Override
    public void taskCreate(TaskCreateBean taskCreateBean) {
        RxToast.normal("发布成功");
        // Only when a flag was passed: App is asked to remove CTaskOrder2Activity, and the new
        // order's number, title, category name, owner and staff id are posted under
        // "change_statement".
        if (!TextUtils.isEmpty(flag)) {
            App.getInstance().removeActivity(CTaskOrder2Activity.class);
            Map<String, Object> map = new HashMap<>();
            map.put("taskNo", taskCreateBean.taskNo);
            map.put("taskTitle", taskCreateBean.taskTitle);
            map.put("categoryName", taskCreateBean.categoryName);
            map.put("owner", taskCreateBean.owner);
            map.put("staffId", taskCreateBean.staffId);
            RxBus.get().post("change_statement", map);
        }
        // These two screens are removed whether or not a flag was set, and then this screen
        // finishes.
        App.getInstance().removeActivity(CReceiveEntrustActivity.class);
        App.getInstance().removeActivity(CTaskOrderDetail3Activity.class);
        finish();
    }

    /**
     * 返回品类历史
     *
     * @param categoryListBeans
     */
    @Override
    public void categoryHistory(ArrayList<String> categoryListBeans) {
        // Replaces the popup's items, so it lists only the latest history.
        categoryPopupAdapter.setList(categoryListBeans);
    }
}
