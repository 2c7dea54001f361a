/*
 * Binds an existing layout with a ConstraintLayout root, requiring four child views and keeping
 * the two DefaultTextViews as fields. A missing child makes bind throw a NullPointerException
 * naming its id, and a root of another type fails at the cast.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;
import com.ys.hkdj.normalbus.weights.DefaultTextView;

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DefaultTextView tvSubTitle;

  @NonNull
  public final DefaultTextView tvTitle;

  /**
   * ivLeft and space2 are accepted after bind confirms they exist; only the root and the two text
   * views are stored.
   */
  public ImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull Space space2, @NonNull DefaultTextView tvSubTitle,
      @NonNull DefaultTextView tvTitle) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The ImageView is found under id iv_left_icon.
      id = R.id.iv_left_icon;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      // The type here is androidx.legacy.widget.Space, so a view of a different class under space2
      // throws ClassCastException at this assignment.
      id = R.id.space2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      DefaultTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // tvTitle is read from id tv_content, while tvSubTitle uses tv_sub_title.
      id = R.id.tv_content;
      DefaultTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ImageTextBinding((ConstraintLayout) rootView, ivLeft, space2, tvSubTitle, tvTitle);
    }
    // Only reached by a break, with id holding the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
