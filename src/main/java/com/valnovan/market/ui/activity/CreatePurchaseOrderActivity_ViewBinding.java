/*
 * Connects CreatePurchaseOrderActivity's annotated fields to views found under a source view,
 * which by default is the window's decor view. Each field's view is looked up by id and cast to
 * the field's type. The four clickable views also get a debouncing listener that forwards to
 * onViewClicked. The clickable views are kept so that unbind can detach their listeners. unbind
 * then clears every field and may run only once.
 */
package com.valnovan.market.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class CreatePurchaseOrderActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, and unbind uses its null value to detect a repeated call.
   */
  private CreatePurchaseOrderActivity target;

  /**
   * These four views are held only so that unbind can remove their click listeners.
   */
  private View llSelectCollectionView;

  private View ivClearView;

  private View tvPublishView;

  private View tvAddressView;

  public CreatePurchaseOrderActivity_ViewBinding(CreatePurchaseOrderActivity target) {
    // Without an explicit source, the whole window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public CreatePurchaseOrderActivity_ViewBinding(final CreatePurchaseOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view has the wrong type, and the quoted field name is
    // used in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.edtPurchaseCount = Utils.findRequiredViewAsType(source, R.id.edt_purchase_count, "field 'edtPurchaseCount'", EditText.class);
    target.edtCommission = Utils.findRequiredViewAsType(source, R.id.edt_commission, "field 'edtCommission'", EditText.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    // Views that are both fields and click targets are found once and then cast, so the same view
    // serves both purposes.
    view = Utils.findRequiredView(source, R.id.ll_select_collection, "field 'llSelectCollection' and method 'onViewClicked'");
    target.llSelectCollection = Utils.castView(view, R.id.ll_select_collection, "field 'llSelectCollection'", LinearLayout.class);
    llSelectCollectionView = view;
    // This debounce sits on top of the activity's own fast-click check, so a click must pass both
    // before the handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.rvPayStyle = Utils.findRequiredViewAsType(source, R.id.rv_pay_style, "field 'rvPayStyle'", RecyclerView.class);
    target.llSelectAddress = Utils.findRequiredViewAsType(source, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    // Bound as a plain View, because it is used only as the anchor for the address popup.
    target.lineAddress = Utils.findRequiredView(source, R.id.line_address, "field 'lineAddress'");
    target.edtGoodsName = Utils.findRequiredViewAsType(source, R.id.edt_goods_name, "field 'edtGoodsName'", EditText.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreatePurchaseOrderActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtTitle = null;
    target.edtPurchaseCount = null;
    target.edtCommission = null;
    target.tvCollection = null;
    target.llSelectCollection = null;
    target.edtMoney = null;
    target.ivClear = null;
    target.tvTotalMoney = null;
    target.tvPublish = null;
    target.tvAddress = null;
    target.tvWeightUnit = null;
    target.tvUnitPrice = null;
    target.rvPayStyle = null;
    target.llSelectAddress = null;
    target.lineAddress = null;
    target.edtGoodsName = null;
    target.llBottom = null;

    // Removing the listeners keeps the views from still holding on to the activity after
    // unbinding.
    llSelectCollectionView.setOnClickListener(null);
    llSelectCollectionView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
  }
}
