/*
 * Binds the task layout: a FrameLayout root with 28 required children. These include a refresh
 * layout, a top bar, four tv_cur texts, a seven-day row of reward and day views, the task
 * RecyclerView and two animation views. inflate builds the tree and calls bind, which resolves
 * every id in field order and returns the binding only if all of them are found. Any missing id
 * ends bind with a NullPointerException that names it, so a layout edit that drops or renames one
 * of these views fails on the first bind, not at a later field access.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ys.hkdj.R;
import com.ys.hkdj.normalbus.weights.RewardAnimationView;

/**
 * Binds R.layout.fragment_task, the task tab of both modes.
 */
public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared first and looked up first, so a layout without the refresh layout fails before any
   * other child is checked.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final ImageView ivLansaRen;

  @NonNull
  public final ImageView ivBWithdraw;

  @NonNull
  public final ImageView ivIconJb;

  @NonNull
  public final TextView tvCurRedbag;

  @NonNull
  public final TextView tvCurRedbagStr;

  @NonNull
  public final TextView tvCurYb;

  @NonNull
  public final TextView tvCurYbStr;

  @NonNull
  public final TextView tvSignDays;

  /**
   * tvSignReward1 through tvSignReward6 are text views, while the seventh slot is bound as
   * ivSignDay7, an ImageView, so day seven cannot be filled with text through this binding.
   */
  @NonNull
  public final TextView tvSignReward1;

  @NonNull
  public final TextView tvSignReward2;

  @NonNull
  public final TextView tvSignReward3;

  @NonNull
  public final TextView tvSignReward4;

  @NonNull
  public final TextView tvSignReward5;

  @NonNull
  public final TextView tvSignReward6;

  @NonNull
  public final ImageView ivSignDay7;

  /**
   * tvDay1 through tvDay7 give one text per day, seven in all, next to the six reward texts and
   * the one image above.
   */
  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvDay7;

  @NonNull
  public final RecyclerView rvTask;

  /**
   * animView is a LottieAnimationView and rewardAnimView a RewardAnimationView; bind requires both
   * just like every other child, so neither may be left out of the layout.
   */
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final RewardAnimationView rewardAnimView;

  /**
   * The parameter order matches the field order and the order bind finds the views. Many arguments
   * share the TextView type, so swapping two of them still compiles but wires the wrong views;
   * keep all three orders in step. The constructor only assigns.
   */
  public FragmentTaskBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout layoutTop,
      @NonNull TextView tvTaskTitle,
      @NonNull ImageView ivLansaRen,
      @NonNull ImageView ivBWithdraw,
      @NonNull ImageView ivIconJb,
      @NonNull TextView tvCurRedbag,
      @NonNull TextView tvCurRedbagStr,
      @NonNull TextView tvCurYb,
      @NonNull TextView tvCurYbStr,
      @NonNull TextView tvSignDays,
      @NonNull TextView tvSignReward1,
      @NonNull TextView tvSignReward2,
      @NonNull TextView tvSignReward3,
      @NonNull TextView tvSignReward4,
      @NonNull TextView tvSignReward5,
      @NonNull TextView tvSignReward6,
      @NonNull ImageView ivSignDay7,
      @NonNull TextView tvDay1,
      @NonNull TextView tvDay2,
      @NonNull TextView tvDay3,
      @NonNull TextView tvDay4,
      @NonNull TextView tvDay5,
      @NonNull TextView tvDay6,
      @NonNull TextView tvDay7,
      @NonNull RecyclerView rvTask,
      @NonNull LottieAnimationView animView,
      @NonNull RewardAnimationView rewardAnimView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.layoutTop = layoutTop;
    this.tvTaskTitle = tvTaskTitle;
    this.ivLansaRen = ivLansaRen;
    this.ivBWithdraw = ivBWithdraw;
    this.ivIconJb = ivIconJb;
    this.tvCurRedbag = tvCurRedbag;
    this.tvCurRedbagStr = tvCurRedbagStr;
    this.tvCurYb = tvCurYb;
    this.tvCurYbStr = tvCurYbStr;
    this.tvSignDays = tvSignDays;
    this.tvSignReward1 = tvSignReward1;
    this.tvSignReward2 = tvSignReward2;
    this.tvSignReward3 = tvSignReward3;
    this.tvSignReward4 = tvSignReward4;
    this.tvSignReward5 = tvSignReward5;
    this.tvSignReward6 = tvSignReward6;
    this.ivSignDay7 = ivSignDay7;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
    this.rvTask = rvTask;
    this.animView = animView;
    this.rewardAnimView = rewardAnimView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. It is attached below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each break leaves id at the view that failed, and later ids are never checked. If tv_day4 is
    // missing, the 21 lookups before it succeed, the break leaves id at R.id.tv_day4, and the
    // message names tv_day4 even if tv_day5 is also gone.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.iv_lansa_ren;
      ImageView ivLansaRen = rootView.findViewById(id);
      if (ivLansaRen == null) {
        break missingId;
      }

      id = R.id.iv_b_withdraw;
      ImageView ivBWithdraw = rootView.findViewById(id);
      if (ivBWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_icon_jb;
      ImageView ivIconJb = rootView.findViewById(id);
      if (ivIconJb == null) {
        break missingId;
      }

      id = R.id.tv_cur_redbag;
      TextView tvCurRedbag = rootView.findViewById(id);
      if (tvCurRedbag == null) {
        break missingId;
      }

      id = R.id.tv_cur_redbag_str;
      TextView tvCurRedbagStr = rootView.findViewById(id);
      if (tvCurRedbagStr == null) {
        break missingId;
      }

      id = R.id.tv_cur_yb;
      TextView tvCurYb = rootView.findViewById(id);
      if (tvCurYb == null) {
        break missingId;
      }

      id = R.id.tv_cur_yb_str;
      TextView tvCurYbStr = rootView.findViewById(id);
      if (tvCurYbStr == null) {
        break missingId;
      }

      id = R.id.tv_sign_days;
      TextView tvSignDays = rootView.findViewById(id);
      if (tvSignDays == null) {
        break missingId;
      }

      id = R.id.tv_sign_reward1;
      TextView tvSignReward1 = rootView.findViewById(id);
      if (tvSignReward1 == null) {
        break missingId;
      }

      id = R.id.tv_sign_reward2;
      TextView tvSignReward2 = rootView.findViewById(id);
      if (tvSignReward2 == null) {
        break missingId;
      }

      id = R.id.tv_sign_reward3;
      TextView tvSignReward3 = rootView.findViewById(id);
      if (tvSignReward3 == null) {
        break missingId;
      }

      id = R.id.tv_sign_reward4;
      TextView tvSignReward4 = rootView.findViewById(id);
      if (tvSignReward4 == null) {
        break missingId;
      }

      id = R.id.tv_sign_reward5;
      TextView tvSignReward5 = rootView.findViewById(id);
      if (tvSignReward5 == null) {
        break missingId;
      }

      id = R.id.tv_sign_reward6;
      TextView tvSignReward6 = rootView.findViewById(id);
      if (tvSignReward6 == null) {
        break missingId;
      }

      // iv_sign_day7 is typed as ImageView. If the layout holds a view of an unrelated class under
      // that id, the assignment throws ClassCastException instead of the missing-view error.
      id = R.id.iv_sign_day7;
      ImageView ivSignDay7 = rootView.findViewById(id);
      if (ivSignDay7 == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      TextView tvDay1 = rootView.findViewById(id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView tvDay2 = rootView.findViewById(id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      TextView tvDay3 = rootView.findViewById(id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day4;
      TextView tvDay4 = rootView.findViewById(id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tv_day5;
      TextView tvDay5 = rootView.findViewById(id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tv_day6;
      TextView tvDay6 = rootView.findViewById(id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tv_day7;
      TextView tvDay7 = rootView.findViewById(id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.anim_view;
      LottieAnimationView animView = rootView.findViewById(id);
      if (animView == null) {
        break missingId;
      }

      // This is the last check; getting past it means all 28 children were found.
      id = R.id.reward_anim_view;
      RewardAnimationView rewardAnimView = rootView.findViewById(id);
      if (rewardAnimView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root is cast here, after all
      // lookups, so a root of the wrong type fails only once every child exists.
      return new FragmentTaskBinding((FrameLayout) rootView, refreshLayout, layoutTop, tvTaskTitle, ivLansaRen, ivBWithdraw,
          ivIconJb, tvCurRedbag, tvCurRedbagStr, tvCurYb, tvCurYbStr, tvSignDays, tvSignReward1,
          tvSignReward2, tvSignReward3, tvSignReward4, tvSignReward5, tvSignReward6, ivSignDay7,
          tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6, tvDay7, rvTask, animView,
          rewardAnimView);
    }
    // After a break, id is the only state carried out of the block; getResourceName turns it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
