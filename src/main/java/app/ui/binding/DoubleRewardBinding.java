/*
 * Binds the double-reward popup's animation view, light image, amount text and confirm button, in
 * that order, so the caller gets them as typed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;
import com.ys.hkdj.aext.weights.FireworkShow;

/**
 * Binds R.layout.play_popup_double_reward, the reward shown when a video has been watched.
 */
public final class DoubleRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FireworkShow animView;

  @NonNull
  public final ImageView lightImage;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView confirmButton;

  public DoubleRewardBinding(@NonNull ConstraintLayout rootView, @NonNull FireworkShow animView,
      @NonNull ImageView lightImage, @NonNull TextView amountText,
      @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.animView = animView;
    this.lightImage = lightImage;
    this.amountText = amountText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.anim_view;
      // The animation view must be a FireworkShow; a plain View under anim_view would throw
      // ClassCastException here.
      FireworkShow animView = rootView.findViewById(id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.light_image;
      ImageView lightImage = rootView.findViewById(id);
      if (lightImage == null) {
        break missingId;
      }

      // amount_text is the same id name the coin popups use; each binding looks it up only inside
      // its own root.
      id = R.id.amount_text;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      // If every view but confirm_button exists, id is confirm_button at the break and the error
      // names it.
      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root is cast to ConstraintLayout.
      return new DoubleRewardBinding((ConstraintLayout) rootView, animView, lightImage, amountText,
          confirmButton);
    }
    // The name is looked up only on failure, so a successful bind costs just the four finds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
