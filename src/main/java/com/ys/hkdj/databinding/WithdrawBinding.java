/*
 * Binds the twelve views of the red-bag withdraw layout and its nested progress panel in one pass,
 * giving the page typed fields instead of repeated lookups. inflate creates the layout detached
 * and hands it to bind. bind checks each id in field order, stops at the first missing view and
 * throws with that view's resource name. The progress panel is looked up as a plain view and then
 * bound by WithdrawProgressBinding, so its own child views are found only within that panel.
 */
package com.ys.hkdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;

/**
 * Binds R.layout.withdraw, the red-bag withdraw page: header, barrage tip, options, progress panel.
 */
public final class WithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView kfButton;

  @NonNull
  public final TextView historyButton;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView coinsText;

  /**
   * The tip row of this layout. The progress panel has its own tipView under the same id, reached
   * through cashProgress.
   */
  @NonNull
  public final LinearLayout tipView;

  @NonNull
  public final ImageView barrageAvatar;

  @NonNull
  public final TextView barrageText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView withdrawButton;

  /**
   * A nested binding, not a view. Its root is the view with id cash_progress, reachable as
   * cashProgress.getRoot().
   */
  @NonNull
  public final WithdrawProgressBinding cashProgress;

  public WithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView kfButton, @NonNull TextView historyButton, @NonNull ImageView userAvatar, @NonNull TextView nameText, @NonNull TextView coinsText, @NonNull LinearLayout tipView, @NonNull ImageView barrageAvatar, @NonNull TextView barrageText, @NonNull TextView moneyText, @NonNull RecyclerView recyclerView, @NonNull TextView withdrawButton, @NonNull WithdrawProgressBinding cashProgress) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.kfButton = kfButton;
    this.historyButton = historyButton;
    this.userAvatar = userAvatar;
    this.nameText = nameText;
    this.coinsText = coinsText;
    this.tipView = tipView;
    this.barrageAvatar = barrageAvatar;
    this.barrageText = barrageText;
    this.moneyText = moneyText;
    this.recyclerView = recyclerView;
    this.withdrawButton = withdrawButton;
    this.cashProgress = cashProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply; attaching on request needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several views are missing: the
      // first one checked wins.
      id = R.id.kf_button;
      TextView kfButton = rootView.findViewById(id);
      if (kfButton == null) {
        break missingId;
      }

      id = R.id.history_button;
      TextView historyButton = rootView.findViewById(id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.coins_text;
      TextView coinsText = rootView.findViewById(id);
      if (coinsText == null) {
        break missingId;
      }

      id = R.id.tip_view;
      LinearLayout tipView = rootView.findViewById(id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.barrage_avatar;
      ImageView barrageAvatar = rootView.findViewById(id);
      if (barrageAvatar == null) {
        break missingId;
      }

      id = R.id.barrage_text;
      TextView barrageText = rootView.findViewById(id);
      if (barrageText == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.withdraw_button;
      TextView withdrawButton = rootView.findViewById(id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.cash_progress;
      // Taken as a plain View. The nested bind below casts it to LinearLayout and checks its seven
      // children; if one is missing, the error names that child's id, not cash_progress.
      View cashProgressView = rootView.findViewById(id);
      if (cashProgressView == null) {
        break missingId;
      }
      WithdrawProgressBinding cashProgress = WithdrawProgressBinding.bind(cashProgressView);

      // The root must be a LinearLayout; any other root type fails with a ClassCastException
      // before the constructor runs.
      return new WithdrawBinding((LinearLayout) rootView, backButton, kfButton, historyButton, userAvatar, nameText, coinsText, tipView, barrageAvatar, barrageText, moneyText, recyclerView, withdrawButton, cashProgress);
    }
    // id still holds the id that failed, such as com.ys.hkdj:id/withdraw_button when that button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
