/*
 * Looks up the amount text and the watch button in order and wraps them with the root, failing on
 * the first view that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;

/**
 * Binds R.layout.play_popup_coin_watch_alt, a reward with one button to watch a video.
 */
public final class CoinWatchAltBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView watchButton;

  public CoinWatchAltBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountText,
      @NonNull TextView watchButton) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.watchButton = watchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinWatchAltBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked first: if amount_text is missing, watch_button is never looked up.
      id = R.id.amount_text;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      // If amount_text is found but watch_button is not, id is left at watch_button, so the error
      // names watch_button.
      id = R.id.watch_button;
      TextView watchButton = rootView.findViewById(id);
      if (watchButton == null) {
        break missingId;
      }

      return new CoinWatchAltBinding((ConstraintLayout) rootView, amountText, watchButton);
    }
    // Thrown as NullPointerException, matching the NonNull fields, which are never set to null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
