/*
 * Binds the drama home layout: a FrameLayout root over eight required children. They are the ad
 * container, an image view, a Lottie progress view, a RecyclerView, a SmartRefreshLayout, a
 * RewardAnimationView, the coin text and the withdraw row. inflate creates the tree and calls
 * bind, which resolves the ids in a fixed order and builds the binding only when every one
 * resolves. A layout without any of these ids fails at bind time with a NullPointerException that
 * names the first missing id, not later when a field is used.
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
import app.R;
import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ys.hkdj.normalbus.weights.RewardAnimationView;

/**
 * The drama home feed (both modes): the coin header with its withdraw entry, the pull-to-refresh
 * grid, the ad container and the reward animations over it.
 */
public final class FragmentDramaHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivIconJb;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RewardAnimationView rewardView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final LinearLayout withdrawView;

  /**
   * Takes the children in the same order bind finds them, and does no checks of its own.
   */
  public FragmentDramaHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer, @NonNull ImageView ivIconJb, @NonNull LottieAnimationView progress, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RewardAnimationView rewardView, @NonNull TextView tvCoin, @NonNull LinearLayout withdrawView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivIconJb = ivIconJb;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rewardView = rewardView;
    this.tvCoin = tvCoin;
    this.withdrawView = withdrawView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDramaHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent gives the root layout params that suit it without attaching it. Attaching is
    // done just below, and only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_drama_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDramaHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The ids are checked in the order ad_container, iv_icon_jb, progress, recycler_view,
    // refresh_layout, reward_view, tv_coin, withdraw_view. If only tv_coin and withdraw_view are
    // absent, six lookups succeed, the break leaves id at tv_coin, and withdraw_view is never
    // checked.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon_jb;
      ImageView ivIconJb = rootView.findViewById(id);
      if (ivIconJb == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findViewById searches all descendants of the root, so a view nested inside another bound
      // view, such as the refresh layout, is still found here.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reward_view;
      // RewardAnimationView is a custom view class. A view with this id but of another class
      // throws ClassCastException at the assignment instead of reaching the null check.
      RewardAnimationView rewardView = rootView.findViewById(id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.withdraw_view;
      LinearLayout withdrawView = rootView.findViewById(id);
      if (withdrawView == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups found a view; the root cast to FrameLayout is
      // the last thing that can fail.
      return new FragmentDramaHomeBinding((FrameLayout) rootView, adContainer, ivIconJb, progress, recyclerView, refreshLayout, rewardView, tvCoin, withdrawView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
