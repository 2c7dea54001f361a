/*
 * Provides typed access to a profile header layout. inflate creates the view tree from
 * layout_profile_header and hands its root to bind. bind resolves each required child by id and
 * either returns a binding holding the root and four child views, or throws a NullPointerException
 * naming the first child it could not find. Callers reach the views only through the final public
 * fields, whichever entry point they use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.base.view.RadiusImageView;
import com.ys.hkdj.R;
import com.ys.hkdj.normalbus.weights.DefaultTextView;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView avatarImage;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final DefaultTextView nameText;

  @NonNull
  public final DefaultTextView levelText;

  /**
   * Parameters are positional, and there are three ImageView and three DefaultTextView parameters
   * in a row. The call in bind must keep this order, or a view of the same type would silently
   * land in the wrong field.
   */
  public ProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView avatarImage, @NonNull ImageView diamondIcon,
      @NonNull ImageView crownIcon, @NonNull ImageView badgeIcon, @NonNull DefaultTextView nameText,
      @NonNull DefaultTextView levelText, @NonNull DefaultTextView idText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.badgeIcon = badgeIcon;
    this.nameText = nameText;
    this.levelText = levelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot set to false, so that when parent is given the inflater can still
   * create layout parameters for the root from it. The root is then added to parent only if
   * attachToParent is true. parent must be non-null whenever attachToParent is true, because
   * addView is called on it directly. If bind then throws, the root has already been added.
   */
  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same early-exit pattern as the other bindings. Example: if crown_icon is missing, the
   * avatar_image and diamond_icon lookups succeed, id becomes R.id.crown_icon, and the badge_icon,
   * name_text, level_text and id_text lookups never run.
   */
  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.avatar_image;
      RadiusImageView avatarImage = rootView.findViewById(R.id.avatar_image);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.diamond_icon;
      ImageView diamondIcon = rootView.findViewById(R.id.diamond_icon);
      if (diamondIcon == null) {
        break missingId;
      }

      id = R.id.crown_icon;
      ImageView crownIcon = rootView.findViewById(R.id.crown_icon);
      if (crownIcon == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      ImageView badgeIcon = rootView.findViewById(R.id.badge_icon);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.name_text;
      DefaultTextView nameText = rootView.findViewById(R.id.name_text);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.level_text;
      DefaultTextView levelText = rootView.findViewById(R.id.level_text);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.id_text;
      DefaultTextView idText = rootView.findViewById(R.id.id_text);
      if (idText == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, avatarImage, diamondIcon,
          crownIcon, badgeIcon, nameText, levelText, idText);
    }
    // Reached only by a break, so id is the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
