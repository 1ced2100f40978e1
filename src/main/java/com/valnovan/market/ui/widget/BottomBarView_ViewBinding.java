/*
 * Connects BottomBarView to its layout. It looks up fifteen child views by id, stores each one in
 * the matching target field and attaches a debouncing click listener that forwards to
 * onViewClicked. It keeps its own reference to each clicked view, so unbind can still detach the
 * listeners after it has nulled the target's fields. A binding can be unbound only once.
 */
package com.valnovan.market.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.market.R;

/**
 * The constructor does all the binding and unbind undoes it; the target is held until unbind
 * clears it.
 */
public class BottomBarView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its being null is how a second unbind is detected.
   */
  private BottomBarView target;

  /**
   * These fifteen references mirror the target's fields but belong to the binding, so clearing the
   * target does not lose the views whose listeners must be removed.
   */
  private View imgBottomOneClickView;

  private View tvBottomOneClickView;

  private View llBottomOneClickView;

  private View imgBottomTwoClickView;

  private View tvBottomTwoClickView;

  private View llBottomTwoClickView;

  private View imgBottomThreeClickView;

  private View tvBottomThreeClickView;

  private View llBottomThreeClickView;

  private View imgBottomFourClickView;

  private View tvBottomFourClickView;

  private View llBottomFourClickView;

  private View imgBottomFiveClickView;

  private View tvBottomFiveClickView;

  private View llBottomFiveClickView;

  /**
   * Uses the target as its own lookup root, because BottomBarView inflates its layout into itself.
   */
  public BottomBarView_ViewBinding(BottomBarView target) {
    this(target, target);
  }

  /**
   * Each id is looked up in source and must exist. The description string is used only in the
   * error thrown when the view is missing or has the wrong type.
   */
  public BottomBarView_ViewBinding(final BottomBarView target, View source) {
    this.target = target;

    View view;
    // Tab one's image; the same look up, cast, remember and listen steps repeat for each of the
    // fifteen views.
    view = Utils.findRequiredView(source, R.id.img_bottom_one, "field 'imgBottomOne' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is assigned to the field.
    target.imgBottomOne = Utils.castView(view, R.id.img_bottom_one, "field 'imgBottomOne'", ImageView.class);
    imgBottomOneClickView = view;
    // The debouncing listener calls doClick rather than onClick, so rapid repeat taps may be
    // dropped before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Tab one's text shares the same handler, so tapping the label or the icon has the same
    // effect.
    view = Utils.findRequiredView(source, R.id.tv_bottom_one, "field 'tvBottomOne' and method 'onViewClicked'");
    target.tvBottomOne = Utils.castView(view, R.id.tv_bottom_one, "field 'tvBottomOne'", TextView.class);
    tvBottomOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Tab one's container also forwards to onViewClicked, which is why the handler lists all three
    // ids per tab.
    view = Utils.findRequiredView(source, R.id.ll_bottom_one, "field 'llBottomOne' and method 'onViewClicked'");
    target.llBottomOne = Utils.castView(view, R.id.ll_bottom_one, "field 'llBottomOne'", LinearLayout.class);
    llBottomOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tab two views follow; changeTwo later simulates clicks on exactly these three.
    view = Utils.findRequiredView(source, R.id.img_bottom_two, "field 'imgBottomTwo' and method 'onViewClicked'");
    target.imgBottomTwo = Utils.castView(view, R.id.img_bottom_two, "field 'imgBottomTwo'", ImageView.class);
    imgBottomTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_two, "field 'tvBottomTwo' and method 'onViewClicked'");
    target.tvBottomTwo = Utils.castView(view, R.id.tv_bottom_two, "field 'tvBottomTwo'", TextView.class);
    tvBottomTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_two, "field 'llBottomTwo' and method 'onViewClicked'");
    target.llBottomTwo = Utils.castView(view, R.id.ll_bottom_two, "field 'llBottomTwo'", LinearLayout.class);
    llBottomTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tab three views follow.
    view = Utils.findRequiredView(source, R.id.img_bottom_three, "field 'imgBottomThree' and method 'onViewClicked'");
    target.imgBottomThree = Utils.castView(view, R.id.img_bottom_three, "field 'imgBottomThree'", ImageView.class);
    imgBottomThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_three, "field 'tvBottomThree' and method 'onViewClicked'");
    target.tvBottomThree = Utils.castView(view, R.id.tv_bottom_three, "field 'tvBottomThree'", TextView.class);
    tvBottomThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_three, "field 'llBottomThree' and method 'onViewClicked'");
    target.llBottomThree = Utils.castView(view, R.id.ll_bottom_three, "field 'llBottomThree'", LinearLayout.class);
    llBottomThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tab four views are bound even when variant 1 hides that tab, so changeFour can still
    // click them.
    view = Utils.findRequiredView(source, R.id.img_bottom_four, "field 'imgBottomFour' and method 'onViewClicked'");
    target.imgBottomFour = Utils.castView(view, R.id.img_bottom_four, "field 'imgBottomFour'", ImageView.class);
    imgBottomFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_four, "field 'tvBottomFour' and method 'onViewClicked'");
    target.tvBottomFour = Utils.castView(view, R.id.tv_bottom_four, "field 'tvBottomFour'", TextView.class);
    tvBottomFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_four, "field 'llBottomFour' and method 'onViewClicked'");
    target.llBottomFour = Utils.castView(view, R.id.ll_bottom_four, "field 'llBottomFour'", LinearLayout.class);
    llBottomFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tab five views follow; their handler also sets the status bar colour.
    view = Utils.findRequiredView(source, R.id.img_bottom_five, "field 'imgBottomFive' and method 'onViewClicked'");
    target.imgBottomFive = Utils.castView(view, R.id.img_bottom_five, "field 'imgBottomFive'", ImageView.class);
    imgBottomFiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_five, "field 'tvBottomFive' and method 'onViewClicked'");
    target.tvBottomFive = Utils.castView(view, R.id.tv_bottom_five, "field 'tvBottomFive'", TextView.class);
    tvBottomFiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last view bound is tab five's container; after this, all fifteen fields of the target
    // are non-null.
    view = Utils.findRequiredView(source, R.id.ll_bottom_five, "field 'llBottomFive' and method 'onViewClicked'");
    target.llBottomFive = Utils.castView(view, R.id.ll_bottom_five, "field 'llBottomFive'", LinearLayout.class);
    llBottomFiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BottomBarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even a failure later in this method leaves the binding
    // marked as unbound.
    this.target = null;

    // Releasing the fields lets the views be collected; any later use of them in BottomBarView
    // would throw NullPointerException.
    target.imgBottomOne = null;
    target.tvBottomOne = null;
    target.llBottomOne = null;
    target.imgBottomTwo = null;
    target.tvBottomTwo = null;
    target.llBottomTwo = null;
    target.imgBottomThree = null;
    target.tvBottomThree = null;
    target.llBottomThree = null;
    target.imgBottomFour = null;
    target.tvBottomFour = null;
    target.llBottomFour = null;
    target.imgBottomFive = null;
    target.tvBottomFive = null;
    target.llBottomFive = null;

    // Listeners are removed through the binding's own references, because the target's fields are
    // already null at this point.
    imgBottomOneClickView.setOnClickListener(null);
    imgBottomOneClickView = null;
    tvBottomOneClickView.setOnClickListener(null);
    tvBottomOneClickView = null;
    llBottomOneClickView.setOnClickListener(null);
    llBottomOneClickView = null;
    imgBottomTwoClickView.setOnClickListener(null);
    imgBottomTwoClickView = null;
    tvBottomTwoClickView.setOnClickListener(null);
    tvBottomTwoClickView = null;
    llBottomTwoClickView.setOnClickListener(null);
    llBottomTwoClickView = null;
    imgBottomThreeClickView.setOnClickListener(null);
    imgBottomThreeClickView = null;
    tvBottomThreeClickView.setOnClickListener(null);
    tvBottomThreeClickView = null;
    llBottomThreeClickView.setOnClickListener(null);
    llBottomThreeClickView = null;
    imgBottomFourClickView.setOnClickListener(null);
    imgBottomFourClickView = null;
    tvBottomFourClickView.setOnClickListener(null);
    tvBottomFourClickView = null;
    llBottomFourClickView.setOnClickListener(null);
    llBottomFourClickView = null;
    imgBottomFiveClickView.setOnClickListener(null);
    imgBottomFiveClickView = null;
    tvBottomFiveClickView.setOnClickListener(null);
    tvBottomFiveClickView = null;
    // The last listener is removed, so no further click can reach the target through this binding.
    llBottomFiveClickView.setOnClickListener(null);
    llBottomFiveClickView = null;
  }
}
