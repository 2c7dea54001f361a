/*
 * Gives typed access to the child views of an already inflated layout whose root is a
 * ConstraintLayout. The static bind looks up twelve child ids in a fixed order. At the first id
 * that findViewById cannot resolve, it leaves the labelled block and throws a NullPointerException
 * that names that id. Only when every lookup succeeds does it call the constructor. Callers then
 * read the public final fields, and getRoot returns the same root view that was handed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.base.view.RadiusImageView;
import com.ys.hkdj.R;
import com.ys.hkdj.aext.weights.FireworkShow;
import com.ys.hkdj.normalbus.weights.DefaultTextView;

public final class AvatarFireworkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FireworkShow fireworkShow;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final DefaultTextView tvDrawTitleLeft;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvScratchNumber;

  /**
   * Stores rootView and six of the twelve looked-up views in fields; clLeftTop, tvDrawTime,
   * tvRemainingTheday, tvScratchard, viewLeftDiver and viewRightDiver are still required by bind
   * to exist.
   */
  public AvatarFireworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeftTop, @NonNull FireworkShow fireworkShow,
      @NonNull ImageView imageView15, @NonNull RadiusImageView ivAvatar,
      @NonNull TextView tvDrawTime, @NonNull DefaultTextView tvDrawTitleLeft,
      @NonNull TextView tvIntegral, @NonNull TextView tvRemainingTheday,
      @NonNull TextView tvScratchNumber, @NonNull DefaultTextView tvScratchard,
      @NonNull View viewLeftDiver, @NonNull View viewRightDiver) {
    this.rootView = rootView;
    this.fireworkShow = fireworkShow;
    this.imageView15 = imageView15;
    this.ivAvatar = ivAvatar;
    this.tvDrawTitleLeft = tvDrawTitleLeft;
    this.tvIntegral = tvIntegral;
    this.tvScratchNumber = tvScratchNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must itself be a ConstraintLayout, or the cast in the return statement throws
   * ClassCastException, and does so only after all twelve lookups have passed.
   */
  @NonNull
  public static AvatarFireworkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each step sets id before its lookup so that after a break, id still holds the id that
    // failed. For example, if iv_avatar is absent, the first three lookups pass, id is left at
    // R.id.iv_avatar, and the error names that resource.
    missingId: {
      id = R.id.cl_left_top;
      ConstraintLayout clLeftTop = rootView.findViewById(id);
      if (clLeftTop == null) {
        break missingId;
      }

      id = R.id.firework_show;
      FireworkShow fireworkShow = rootView.findViewById(id);
      if (fireworkShow == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_draw_time;
      TextView tvDrawTime = rootView.findViewById(id);
      if (tvDrawTime == null) {
        break missingId;
      }

      id = R.id.tv_draw_title_left;
      DefaultTextView tvDrawTitleLeft = rootView.findViewById(id);
      if (tvDrawTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_remaining_theday;
      TextView tvRemainingTheday = rootView.findViewById(id);
      if (tvRemainingTheday == null) {
        break missingId;
      }

      id = R.id.tv_scratch_number;
      TextView tvScratchNumber = rootView.findViewById(id);
      if (tvScratchNumber == null) {
        break missingId;
      }

      id = R.id.tv_scratchard;
      DefaultTextView tvScratchard = rootView.findViewById(id);
      if (tvScratchard == null) {
        break missingId;
      }

      // The local viewLeftDiver is read from id view_left_line.
      id = R.id.view_left_line;
      View viewLeftDiver = rootView.findViewById(id);
      if (viewLeftDiver == null) {
        break missingId;
      }

      id = R.id.view_right_diver;
      View viewRightDiver = rootView.findViewById(id);
      if (viewRightDiver == null) {
        break missingId;
      }

      // Arguments are positional and several neighbours share a type, such as the four TextViews,
      // so a reordering here would still compile but put the wrong view in a field.
      return new AvatarFireworkBinding((ConstraintLayout) rootView, clLeftTop, fireworkShow,
          imageView15, ivAvatar, tvDrawTime, tvDrawTitleLeft, tvIntegral, tvRemainingTheday,
          tvScratchNumber, tvScratchard, viewLeftDiver, viewRightDiver);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
