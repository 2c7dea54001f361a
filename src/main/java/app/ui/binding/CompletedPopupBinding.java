/*
 * Binds the message, cancel and confirm texts of the completion question in that order, giving the
 * caller typed fields instead of repeated lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;

/**
 * Binds R.layout.play_popup_completed, the question asked when the last episode has played.
 */
public final class CompletedPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  public CompletedPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView messageText,
      @NonNull TextView cancelText, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The message text is looked up first; if it is absent, the bind ends before the two buttons
      // are checked.
      id = R.id.message_text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      // Last lookup: when only confirm_text is missing, id is confirm_text at the break, and the
      // error reads "Missing required view with ID: " followed by its package:id/confirm_text
      // name.
      id = R.id.confirm_text;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      // Reached only when all three views were found, so the fields are never null.
      return new CompletedPopupBinding((ConstraintLayout) rootView, messageText, cancelText,
          confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
