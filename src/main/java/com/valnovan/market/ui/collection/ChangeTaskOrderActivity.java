/*
 * Edits a task's title. The current title is filled in from the extras, and the confirm button
 * checks the new one and passes it with taskNo to the presenter. The taskEditTitle callback then
 * shows a toast and closes with RESULT_OK.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.presenter.ChangeTaskOrderPresenter;
import com.valnovan.market.ui.view.ChangeTaskOrderView;

/**
 * 编辑委托单: renames one task (extras taskNo, taskTitle) and returns RESULT_OK once saved.
 */
public class ChangeTaskOrderActivity extends BaseActivity<ChangeTaskOrderPresenter> implements ChangeTaskOrderView {
    private EditText edtTitle;
    /**
     * Null when opened without extras; the request is still sent with it.
     */
    private String taskNo;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_task_order;
    }

    /**
     * Left empty because the confirm button's listener is attached in initThings, after edtTitle
     * is found.
     */
    @Override
    public void initListeners() {
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        ((TitleBar) findViewById(R.id.title_bar)).getTvTitle().setText("修改标题");
        edtTitle = findViewById(R.id.edt_title);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            taskNo = extras.getString("taskNo");
            edtTitle.setText(extras.getString("taskTitle"));
        }
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String title = edtTitle.getText().toString().trim();
            // A title of only spaces trims to empty and is refused before any request is made.
            if (TextUtils.isEmpty(title)) {
                RxToast.normal("请输入任务标题");
                return;
            }
            // ApiService.taskEditTitle takes (taskTitle, taskNo) and the presenter passes its
            // arguments through in that order.
            presenter.taskEditTitle(title, taskNo);
        });
    }

    @Override
    public ChangeTaskOrderPresenter createPresenter() {
        return new ChangeTaskOrderPresenter();
    }

    @Override
    public void taskEditTitle(RES result) {
        RxToast.normal("修改成功");
        // No data goes back; RESULT_OK alone tells the caller the save went through.
        setResult(RESULT_OK);
        finish();
    }
}
