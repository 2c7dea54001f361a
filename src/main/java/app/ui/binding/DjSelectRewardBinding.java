/*
 * Inflates or binds a layout with a ConstraintLayout root and resolves seventeen child ids into
 * typed views, thirteen of which are kept as public fields. The inflate method creates the view
 * tree and always passes it to bind. bind checks each id in a fixed order and throws a
 * NullPointerException naming the first id that is absent. The constructor is reached only once
 * all seventeen ids have resolved.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;
import com.ys.hkdj.normalbus.weights.DefaultTextView;
import com.ys.hkdj.normalbus.weights.RewardAnimationView;
import com.ys.hkdj.strategyB.fensalio.DjSelectViewB;

public final class DjSelectRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DjSelectViewB djSelect;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Holds the view found under id iv_right, while ivFragment2 and ivFragment3 come from
   * iv_fragment_2 and iv_fragment_3.
   */
  @NonNull
  public final ImageView ivFragment1;

  @NonNull
  public final ImageView ivFragment2;

  @NonNull
  public final ImageView ivFragment3;

  @NonNull
  public final LinearLayout llAdResource;

  @NonNull
  public final RewardAnimationView rewardAnimation;

  @NonNull
  public final DefaultTextView tvDrawTitle;

  /**
   * Holds the view found under id tv_draw_title_left.
   */
  @NonNull
  public final DefaultTextView tvDrawTitleNumber;

  @NonNull
  public final DefaultTextView tvPriceDrawTitle;

  @NonNull
  public final DefaultTextView tvSelectedNumber;

  @NonNull
  public final View viewBottomDiver;

  @NonNull
  public final View viewTopDiver;

  /**
   * Receives all seventeen views but keeps thirteen; ivLine3, space, tvDrawTitleAd and
   * viewLeftDiver are only required to be present.
   */
  public DjSelectRewardBinding(@NonNull ConstraintLayout rootView, @NonNull DjSelectViewB djSelect,
      @NonNull FrameLayout frameContainer, @NonNull ImageView ivFragment1,
      @NonNull ImageView ivFragment2, @NonNull ImageView ivFragment3,
      @NonNull ImageView ivLine3, @NonNull LinearLayout llAdResource,
      @NonNull RewardAnimationView rewardAnimation, @NonNull Space space,
      @NonNull DefaultTextView tvDrawTitle, @NonNull DefaultTextView tvDrawTitleAd,
      @NonNull DefaultTextView tvDrawTitleNumber, @NonNull DefaultTextView tvPriceDrawTitle,
      @NonNull DefaultTextView tvSelectedNumber, @NonNull View viewBottomDiver,
      @NonNull View viewLeftDiver, @NonNull View viewTopDiver) {
    this.rootView = rootView;
    this.djSelect = djSelect;
    this.frameContainer = frameContainer;
    this.ivFragment1 = ivFragment1;
    this.ivFragment2 = ivFragment2;
    this.ivFragment3 = ivFragment3;
    this.llAdResource = llAdResource;
    this.rewardAnimation = rewardAnimation;
    this.tvDrawTitle = tvDrawTitle;
    this.tvDrawTitleNumber = tvDrawTitleNumber;
    this.tvPriceDrawTitle = tvPriceDrawTitle;
    this.tvSelectedNumber = tvSelectedNumber;
    this.viewBottomDiver = viewBottomDiver;
    this.viewTopDiver = viewTopDiver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated without attaching and is added to parent only when attachToParent is
   * true, which then requires a non-null parent. A layout that lacks any of the seventeen ids
   * fails inside bind.
   */
  @NonNull
  public static DjSelectRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dj_select_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout; otherwise the final cast throws
   * ClassCastException after every lookup has passed.
   */
  @NonNull
  public static DjSelectRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if both
    // reward_animation and tv_selected_number are missing, id still equals R.id.reward_animation
    // at the break, so only that name appears in the error.
    missingId: {
      id = R.id.dj_select;
      DjSelectViewB djSelect = rootView.findViewById(id);
      if (djSelect == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      // The first of the three ImageViews stored as ivFragment1 is taken from id iv_right.
      id = R.id.iv_right;
      ImageView ivFragment1 = rootView.findViewById(id);
      if (ivFragment1 == null) {
        break missingId;
      }

      id = R.id.iv_fragment_2;
      ImageView ivFragment2 = rootView.findViewById(id);
      if (ivFragment2 == null) {
        break missingId;
      }

      id = R.id.iv_fragment_3;
      ImageView ivFragment3 = rootView.findViewById(id);
      if (ivFragment3 == null) {
        break missingId;
      }

      id = R.id.iv_line_3;
      ImageView ivLine3 = rootView.findViewById(id);
      if (ivLine3 == null) {
        break missingId;
      }

      id = R.id.ll_ad_resource;
      LinearLayout llAdResource = rootView.findViewById(id);
      if (llAdResource == null) {
        break missingId;
      }

      id = R.id.reward_animation;
      RewardAnimationView rewardAnimation = rootView.findViewById(id);
      if (rewardAnimation == null) {
        break missingId;
      }

      // Found under id space_3 and passed as the constructor's space parameter.
      id = R.id.space_3;
      Space space3 = rootView.findViewById(id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.tv_draw_title;
      DefaultTextView tvDrawTitle = rootView.findViewById(id);
      if (tvDrawTitle == null) {
        break missingId;
      }

      id = R.id.tv_draw_title_ad;
      DefaultTextView tvDrawTitleAd = rootView.findViewById(id);
      if (tvDrawTitleAd == null) {
        break missingId;
      }

      // The view under tv_draw_title_left becomes the tvDrawTitleNumber field.
      id = R.id.tv_draw_title_left;
      DefaultTextView tvDrawTitleNumber = rootView.findViewById(id);
      if (tvDrawTitleNumber == null) {
        break missingId;
      }

      id = R.id.tv_price_draw_title;
      DefaultTextView tvPriceDrawTitle = rootView.findViewById(id);
      if (tvPriceDrawTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected_number;
      DefaultTextView tvSelectedNumber = rootView.findViewById(id);
      if (tvSelectedNumber == null) {
        break missingId;
      }

      id = R.id.view_bottom_diver;
      View viewBottomDiver = rootView.findViewById(id);
      if (viewBottomDiver == null) {
        break missingId;
      }

      id = R.id.view_left_diver;
      View viewLeftDiver = rootView.findViewById(id);
      if (viewLeftDiver == null) {
        break missingId;
      }

      id = R.id.view_top_diver;
      View viewTopDiver = rootView.findViewById(id);
      if (viewTopDiver == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list. Five DefaultTextViews and
      // four plain Views sit side by side, so a swap would compile and silently bind the wrong
      // view.
      return new DjSelectRewardBinding((ConstraintLayout) rootView, djSelect, frameContainer,
          ivFragment1, ivFragment2, ivFragment3, ivLine3, llAdResource, rewardAnimation, space3,
          tvDrawTitle, tvDrawTitleAd, tvDrawTitleNumber, tvPriceDrawTitle, tvSelectedNumber,
          viewBottomDiver, viewLeftDiver, viewTopDiver);
    }
    // getResourceName converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
