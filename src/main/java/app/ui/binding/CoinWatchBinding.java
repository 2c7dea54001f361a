/*
 * Looks up the close icon, amount text and watch button in that order and wraps them with the
 * root; a missing one stops the bind with an error naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;

/**
 * Binds R.layout.play_popup_coin_watch, a reward with a watch button and a close icon.
 */
public final class CoinWatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView watchButton;

  public CoinWatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView amountText, @NonNull TextView watchButton) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.amountText = amountText;
    this.watchButton = watchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinWatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The close icon is the only ImageView; the others must be TextViews, or the assignment
      // throws ClassCastException.
      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      // E.g. with close_icon and amount_text present but watch_button absent, the break leaves id
      // at watch_button and the message names it.
      id = R.id.watch_button;
      TextView watchButton = rootView.findViewById(id);
      if (watchButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout must use one at the top.
      return new CoinWatchBinding((ConstraintLayout) rootView, closeIcon, amountText, watchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
