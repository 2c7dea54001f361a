/*
 * Wraps an already inflated card view tree and gives typed access to some of its children. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent,
 * reporting its resource name in a NullPointerException. Otherwise it builds an instance whose
 * final public fields point at the root and three of the children. There is no inflate method, so
 * callers obtain the root themselves and pass it to bind, and that root must be a ConstraintLayout
 * because bind casts it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;
import com.ys.hkdj.normalbus.weights.DefaultTextView;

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
   * Arguments are positional and several share a type, such as the five ImageView and three Space
   * parameters. The call at the end of bind must keep this exact order, because swapping two
   * arguments of the same type would still compile but attach the wrong view to a field.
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

  /**
   * findViewById searches rootView and its descendants. Before each lookup, id is set to that
   * view's resource id, so a null result breaks out of the block with id naming the first missing
   * view, and later views are never searched. Example: if cover_image is absent, the card_layout
   * and icon_view_2 lookups succeed, id becomes R.id.cover_image, and the thrown message ends with
   * the name getResourceName returns, in the form package:id/cover_image.
   */
  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.card_layout;
      ConstraintLayout cardLayout = rootView.findViewById(R.id.card_layout);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.icon_view_2;
      ImageView iconView = rootView.findViewById(R.id.icon_view_2);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = rootView.findViewById(R.id.cover_image);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.label_image;
      ImageView labelImage = rootView.findViewById(R.id.label_image);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = rootView.findViewById(R.id.arrow_image);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.tag_image;
      ImageView tagImage = rootView.findViewById(R.id.tag_image);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.content_layout_3;
      LinearLayout contentLayout = rootView.findViewById(R.id.content_layout_3);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.top_space;
      Space topSpace = rootView.findViewById(R.id.top_space);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.middle_space;
      Space middleSpace = rootView.findViewById(R.id.middle_space);
      if (middleSpace == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = rootView.findViewById(R.id.bottom_space);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.time_text;
      // The nameText field is bound from R.id.time_text, so the layout must keep that id on the
      // view this field should expose.
      DefaultTextView nameText = rootView.findViewById(R.id.time_text);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      DefaultTextView hintText = rootView.findViewById(R.id.hint_text);
      if (hintText == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. If rootView is not a
      // ConstraintLayout, it throws ClassCastException instead of the missing-view error.
      return new CardBinding((ConstraintLayout) rootView, cardLayout, iconView, coverImage,
          labelImage, arrowImage, tagImage, contentLayout, topSpace, middleSpace, bottomSpace,
          nameText, hintText);
    }
    // This point is reached only through a break, so id always holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
