/*
 * Wraps an already inflated view tree whose root is a ConstraintLayout; it offers bind but no
 * inflate method. bind looks up fifteen child views by id in a fixed order, stops at the first
 * absent one and reports its resource name in a NullPointerException. The constructor keeps the
 * root plus five of those views as fields, so the others serve only as a presence check on the
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;
import com.ys.hkdj.aext.weights.FireworkShow;
import com.ys.hkdj.normalbus.weights.DefaultTextView;

@SuppressWarnings("unchecked")
public final class FireworkShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final DefaultTextView durationText;

  @NonNull
  public final DefaultTextView nameText;

  @NonNull
  public final RelativeLayout overlay;

  @NonNull
  public final DefaultTextView tipText;

  /**
   * Sixteen views come in, root included, and six are kept: root, coverImage, durationText,
   * nameText, overlay and tipText.
   */
  public FireworkShowBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout collect, @NonNull ImageView coverImage,
      @NonNull ConstraintLayout idText, @NonNull FireworkShow icon, @NonNull ImageView nameIcon,
      @NonNull RelativeLayout overlay, @NonNull Space space10, @NonNull Space space11,
      @NonNull android.widget.Space space12, @NonNull DefaultTextView text4, @NonNull DefaultTextView nameText,
      @NonNull DefaultTextView text6, @NonNull DefaultTextView durationText,
      @NonNull DefaultTextView tipText, @NonNull DefaultTextView togIdText) {
    this.root = root;
    this.coverImage = coverImage;
    this.durationText = durationText;
    this.nameText = nameText;
    this.overlay = overlay;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FireworkShowBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, any failed lookup breaks out with id left on the absent view, and the
    // code after the block builds the error from that id.
    missingId: {
      id = R.id.content;
      ConstraintLayout collect = (ConstraintLayout) rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView coverImage = (ImageView) rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.panel;
      ConstraintLayout idText = (ConstraintLayout) rootView.findViewById(id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.firework_show;
      FireworkShow icon = (FireworkShow) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView nameIcon = (ImageView) rootView.findViewById(id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout overlay = (RelativeLayout) rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.space1;
      // space1 and space2 are cast to the androidx legacy Space, while bottom_space uses
      // android.widget.Space. Each cast must match the class the layout declares; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      Space space10 = (Space) rootView.findViewById(id);
      if (space10 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space11 = (Space) rootView.findViewById(id);
      if (space11 == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      android.widget.Space space12 = (android.widget.Space) rootView.findViewById(id);
      if (space12 == null) {
        break missingId;
      }

      id = R.id.text1;
      DefaultTextView text4 = (DefaultTextView) rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_view;
      // The view found under text_view is the one exposed as nameText; the field names here do not
      // follow the ids.
      DefaultTextView nameText = (DefaultTextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.text3;
      DefaultTextView text6 = (DefaultTextView) rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.duration_text;
      DefaultTextView durationText = (DefaultTextView) rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      DefaultTextView tipText = (DefaultTextView) rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tog_id_text;
      DefaultTextView togIdText = (DefaultTextView) rootView.findViewById(id);
      if (togIdText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the cast happens only after every child is
      // found, so a wrong root type shows up as a ClassCastException.
      return new FireworkShowBinding((ConstraintLayout) rootView, collect, coverImage, idText,
          icon, nameIcon, overlay, space10, space11, space12, text4, nameText, text6, durationText,
          tipText, togIdText);
    }
    // Reached only through a break, with id holding the first absent view; for example, if text1
    // is absent the message names text1 even when later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
