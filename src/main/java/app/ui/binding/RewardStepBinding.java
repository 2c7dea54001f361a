/*
 * Holds the eight views of the reward popup: the root, an animation view, a close icon and five
 * texts including the confirm button. bind takes an already inflated root, finds each child by id
 * in field order and builds the binding, or throws NullPointerException naming the first id that
 * is absent. All fields are final and set once, so a binding always refers to the one view tree it
 * was built from.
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
 * Binds R.layout.play_popup_reward_step, the reward popup whose texts follow the task type.
 */
public final class RewardStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as FireworkShow, so the layout's anim_view must be that class or a subclass;
   * findViewById's result is cast on assignment and anything else throws ClassCastException.
   */
  @NonNull
  public final FireworkShow animView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView confirmButton;

  public RewardStepBinding(@NonNull ConstraintLayout rootView, @NonNull FireworkShow animView,
      @NonNull ImageView closeIcon, @NonNull TextView headerText, @NonNull TextView titleText,
      @NonNull TextView amountText, @NonNull TextView descText, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.animView = animView;
    this.closeIcon = closeIcon;
    this.headerText = headerText;
    this.titleText = titleText;
    this.amountText = amountText;
    this.descText = descText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Callers inflate the popup layout themselves and pass its root here; nothing is added to any
   * parent by this method.
   */
  @NonNull
  public static RewardStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The first null lookup leaves the block with id still holding that view's id, so only that
    // one is reported even if later views are also absent.
    missingId: {
      id = R.id.anim_view;
      FireworkShow animView = rootView.findViewById(id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // binding exists.
      return new RewardStepBinding((ConstraintLayout) rootView, animView, closeIcon, headerText,
          titleText, amountText, descText, confirmButton);
    }
    // The resource name, not the raw int, goes into the message so the missing view can be found
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
