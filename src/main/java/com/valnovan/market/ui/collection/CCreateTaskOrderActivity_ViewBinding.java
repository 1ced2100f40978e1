/*
 * Wires the views of the task-creation screen into its fields and sends clicks on the publish
 * button to its onViewClicked handler. The constructor must run after the layout is set, because
 * every lookup is required. unbind undoes it exactly once, nulling the fields and removing the
 * click listener.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

/**
 * Binds CCreateTaskOrderActivity's @BindView fields and @OnClick handlers (ButterKnife's generated form).
 */
public class CCreateTaskOrderActivity_ViewBinding implements Unbinder {
  private CCreateTaskOrderActivity target;
  /**
   * Records every view given the click listener, so that unbind can detach it again.
   */
  private final java.util.ArrayList<View> clicked = new java.util.ArrayList<>();

  public CCreateTaskOrderActivity_ViewBinding(CCreateTaskOrderActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CCreateTaskOrderActivity_ViewBinding(final CCreateTaskOrderActivity target, View source) {
    this.target = target;
    View view;
    // A single debouncing listener is shared by all bound clicks, which stops quick repeat taps
    // from calling onViewClicked twice.
    View.OnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtTaskName = Utils.findRequiredViewAsType(source, R.id.edt_task_name, "field 'edtTaskName'", EditText.class);
    target.edtMark = Utils.findRequiredViewAsType(source, R.id.edt_mark, "field 'edtMark'", EditText.class);
    target.tvChartCount = Utils.findRequiredViewAsType(source, R.id.tv_chart_count, "field 'tvChartCount'", TextView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    // Throws if the layout lacks tv_publish; the message names both the field and the method that
    // need it.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    clicked.add(view);
    view.setOnClickListener(click);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CCreateTaskOrderActivity target = this.target;
    // Clearing target first makes a second unbind fail loudly instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtTaskName = null;
    target.edtMark = null;
    target.tvChartCount = null;
    target.rvCategory = null;
    target.tvPublish = null;
    target.llBottom = null;
    for (View v : clicked) v.setOnClickListener(null);
    clicked.clear();
  }
}
