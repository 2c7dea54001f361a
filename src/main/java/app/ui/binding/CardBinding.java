package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.normalbus.weights.DefaultTextView;

/**
 * Handles for a card layout, built from an existing view. bind requires twelve child views,
 * including the three Space views. Only iconView, contentLayout and nameText are exposed, along
 * with the root.
 */
public final class CardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DefaultTextView nameText;

  /**
   * cardLayout is a child found by id, separate from rootView. Both are ConstraintLayout, so
   * swapping the first two arguments would still compile.
   */
  public CardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cardLayout,
      @NonNull ImageView iconView, @NonNull ImageView coverImage, @NonNull ImageView labelImage,
      @NonNull ImageView arrowImage, @NonNull ImageView tagImage,
      @NonNull LinearLayout contentLayout, @NonNull Space topSpace, @NonNull Space middleSpace,
      @NonNull Space bottomSpace, @NonNull DefaultTextView nameText,
      @NonNull DefaultTextView hintText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = 2131231000;
      // findViewById also matches rootView itself, so if the root carries this id, cardLayout and
      // rootView are the same view.
      ConstraintLayout cardLayout = rootView.findViewById(2131231000);
      if (cardLayout == null) {
        break missingId;
      }

      id = 2131231357;
      ImageView iconView = rootView.findViewById(2131231357);
      if (iconView == null) {
        break missingId;
      }

      id = 2131231359;
      ImageView coverImage = rootView.findViewById(2131231359);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131231371;
      ImageView labelImage = rootView.findViewById(2131231371);
      if (labelImage == null) {
        break missingId;
      }

      id = 2131231427;
      ImageView arrowImage = rootView.findViewById(2131231427);
      if (arrowImage == null) {
        break missingId;
      }

      id = 2131231429;
      ImageView tagImage = rootView.findViewById(2131231429);
      if (tagImage == null) {
        break missingId;
      }

      id = 2131232544;
      LinearLayout contentLayout = rootView.findViewById(2131232544);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131232866;
      Space topSpace = rootView.findViewById(2131232866);
      if (topSpace == null) {
        break missingId;
      }

      id = 2131232871;
      Space middleSpace = rootView.findViewById(2131232871);
      if (middleSpace == null) {
        break missingId;
      }

      id = 2131232879;
      Space bottomSpace = rootView.findViewById(2131232879);
      if (bottomSpace == null) {
        break missingId;
      }

      id = 2131233665;
      DefaultTextView nameText = rootView.findViewById(2131233665);
      if (nameText == null) {
        break missingId;
      }

      id = 2131233708;
      DefaultTextView hintText = rootView.findViewById(2131233708);
      if (hintText == null) {
        break missingId;
      }

      // rootView is cast only here, after all twelve lookups have passed.
      return new CardBinding((ConstraintLayout) rootView, cardLayout, iconView, coverImage,
          labelImage, arrowImage, tagImage, contentLayout, topSpace, middleSpace, bottomSpace,
          nameText, hintText);
    }
    // id holds the first failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
