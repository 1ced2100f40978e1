/*
 * Connects UserInfoActivity's five layout views to its fields, sends clicks on the avatar and
 * nickname rows to onViewClicked, and reverses this in unbind. Every id is required under the
 * source root, so a missing or wrongly typed view fails at bind time. The two clickable views are
 * also kept privately, so unbind can detach their listeners after the activity's fields are
 * nulled. unbind works once; a second call throws.
 */
package com.valnovan.market.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View llAvatarClick;

  private View llNicknameClick;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_avatar, "field 'llAvatar' and method 'onViewClicked'");
    target.llAvatar = Utils.castView(view, R.id.ll_avatar, "field 'llAvatar'", LinearLayout.class);
    llAvatarClick = view;
    // Debounced, so a quick double tap on the row reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nickname, "field 'llNickname' and method 'onViewClicked'");
    target.llNickname = Utils.castView(view, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
    llNicknameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes a repeated unbind throw at the check above.
    this.target = null;

    target.titleBar = null;
    target.ivAvatar = null;
    target.llAvatar = null;
    target.tvNickname = null;
    target.llNickname = null;

    // The stored views are needed here because the activity's fields have just been cleared.
    llAvatarClick.setOnClickListener(null);
    llAvatarClick = null;
    llNicknameClick.setOnClickListener(null);
    llNicknameClick = null;
  }
}
