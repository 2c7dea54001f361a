/*
 * Binds the player overlay layout: inflate builds the view tree from layout_player_overlay and
 * hands it to bind. bind looks up eight children by id and throws on the first one that is absent.
 * Seven of the eight become public fields alongside the root; the Space is checked for presence
 * and then dropped.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;
import com.ys.hkdj.normalbus.weights.DefaultTextView;

@SuppressWarnings("unchecked")
public final class PlayerOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final DefaultTextView timeText;

  /**
   * The parameter order differs from the field order, and space is accepted but not stored.
   */
  public PlayerOverlayBinding(@NonNull ConstraintLayout root, @NonNull Group contentGroup,
      @NonNull ImageView coverImage, @NonNull ImageView ivAvatar, @NonNull ImageView playIcon,
      @NonNull FrameLayout frame, @NonNull Space space, @NonNull DefaultTextView timeText,
      @NonNull View divider) {
    this.root = root;
    this.contentGroup = contentGroup;
    this.coverImage = coverImage;
    this.divider = divider;
    this.frame = frame;
    this.ivAvatar = ivAvatar;
    this.playIcon = playIcon;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlayerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_player_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each sets id first, so a break leaves id on the first
    // absent view.
    missingId: {
      id = R.id.content_group;
      Group contentGroup = (Group) rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      // The view under label_image is exposed as coverImage.
      id = R.id.label_image;
      ImageView coverImage = (ImageView) rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = (ImageView) rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.frame_2;
      FrameLayout frame = (FrameLayout) rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.time_text;
      DefaultTextView timeText = (DefaultTextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.divider3;
      // This is looked up as a plain View, so any widget type with this id passes; only its
      // absence fails.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children have been found.
      return new PlayerOverlayBinding((ConstraintLayout) rootView, contentGroup, coverImage,
          ivAvatar, playIcon, frame, space, timeText, divider);
    }
    // Reached only by a break; getResourceName turns id into the resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
