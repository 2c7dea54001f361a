/*
 * Wraps one task row's views in fields so an adapter fills them without searching. inflate builds
 * the row detached, attaches it to parent only when asked, and passes the root to bind. bind looks
 * up the eight children by id one at a time, then either returns the holder or throws for the
 * first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;

/**
 * Binds R.layout.item_task, one row of the strategy B task list.
 */
public final class ItemTaskBinding implements ViewBinding {
  /**
   * The row's root, handed back by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * topSpace is a Space, so it only takes room and draws nothing.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvAction;

  /**
   * divider is typed View, so any kind of view with that id satisfies bind.
   */
  @NonNull
  public final View divider;

  public ItemTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space topSpace,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle,
      @NonNull TextView tvReward,
      @NonNull TextView tvMoney,
      @NonNull TextView tvDesc,
      @NonNull TextView tvAction,
      @NonNull View divider) {
    this.rootView = rootView;
    this.topSpace = topSpace;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvReward = tvReward;
    this.tvMoney = tvMoney;
    this.tvDesc = tvDesc;
    this.tvAction = tvAction;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the row itself rather than parent, which bind needs as
    // its root.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the view that was missing.
    missingId: {
      id = R.id.top_space;
      Space topSpace = rootView.findViewById(id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; another root type throws
      // ClassCastException.
      return new ItemTaskBinding((ConstraintLayout) rootView, topSpace, ivIcon, tvTitle, tvReward,
          tvMoney, tvDesc, tvAction, divider);
    }
    // getResourceName turns the id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
