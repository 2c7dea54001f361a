/*
 * Binds an existing layout with a ConstraintLayout root by resolving ten child ids and keeping
 * three of the views, plus the root, as public fields. bind checks the ids in order and, at the
 * first missing one, breaks out to throw a NullPointerException naming it. Otherwise it constructs
 * the binding, and getRoot returns the root passed in.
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

public final class ImageLinearBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final DefaultTextView tvSubTitle;

  /**
   * Stores only ivLeft, llText and tvSubTitle besides the root; the other seven views are required
   * by bind but not kept.
   */
  public ImageLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWindowTips, @NonNull ImageView ivLeft,
      @NonNull ImageView ivLeft1, @NonNull ImageView ivRight, @NonNull ImageView ivRight1,
      @NonNull LinearLayout llText, @NonNull Space space2, @NonNull Space space4,
      @NonNull DefaultTextView tvSubTitle, @NonNull DefaultTextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.llText = llText;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLinearBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The ConstraintLayout held in clWindowTips is looked up under id cl_firework.
      id = R.id.cl_firework;
      ConstraintLayout clWindowTips = rootView.findViewById(id);
      if (clWindowTips == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_left_1;
      ImageView ivLeft1 = rootView.findViewById(id);
      if (ivLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_1;
      ImageView ivRight1 = rootView.findViewById(id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = rootView.findViewById(id);
      if (space4 == null) {
        break missingId;
      }

      // tvSubTitle is read from id tv_draw_title_left.
      id = R.id.tv_draw_title_left;
      DefaultTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DefaultTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // ivLeft, ivLeft1, ivRight and ivRight1 are all ImageViews and go in by position, so their
      // order here must match the constructor's parameters.
      return new ImageLinearBinding((ConstraintLayout) rootView, clWindowTips, ivLeft, ivLeft1,
          ivRight, ivRight1, llText, space2, space4, tvSubTitle, tvTitle);
    }
    // The message names the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
