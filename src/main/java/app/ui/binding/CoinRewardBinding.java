/*
 * Checks the popup's one required view, the coin button, and wraps it with the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;

/**
 * Binds R.layout.play_popup_coin_reward, a coin to tap before a rewarded video.
 */
public final class CoinRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView coinButton;

  public CoinRewardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coinButton) {
    this.rootView = rootView;
    this.coinButton = coinButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.coin_button;
      // findViewById searches the whole tree under the root, so the button may sit at any depth; a
      // view of another type there throws ClassCastException on assignment.
      TextView coinButton = rootView.findViewById(id);
      if (coinButton == null) {
        break missingId;
      }

      // The root is cast as is, so the layout's root must be a ConstraintLayout.
      return new CoinRewardBinding((ConstraintLayout) rootView, coinButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
