/*
 * Binds a layout of four text views and keeps two of them, collectText and noStartText, as fields.
 * bind looks up all four by id, using ids from two R classes, and throws a NullPointerException
 * naming the first one that is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;
import com.ys.hkdj.normalbus.weights.DefaultTextView;

@SuppressWarnings("unchecked")
public final class TitleTextsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DefaultTextView collectText;

  @NonNull
  public final DefaultTextView noStartText;

  /**
   * rankText and titleText are required by bind but are not stored.
   */
  public TitleTextsBinding(@NonNull ConstraintLayout root, @NonNull DefaultTextView collectText,
      @NonNull DefaultTextView noStartText, @NonNull DefaultTextView rankText,
      @NonNull DefaultTextView titleText) {
    this.root = root;
    this.collectText = collectText;
    this.noStartText = noStartText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TitleTextsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first three ids come from the fully qualified app R class; the fourth lookup, title,
      // uses the imported R, so the ids resolve against two different classes.
      id = com.ys.hkdj.R.id.storage_chip;
      DefaultTextView collectText = (DefaultTextView) rootView.findViewById(id);
      if (collectText == null) {
        break missingId;
      }

      id = com.ys.hkdj.R.id.no_start_text;
      DefaultTextView noStartText = (DefaultTextView) rootView.findViewById(id);
      if (noStartText == null) {
        break missingId;
      }

      id = com.ys.hkdj.R.id.rank_text;
      DefaultTextView rankText = (DefaultTextView) rootView.findViewById(id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.title;
      DefaultTextView titleText = (DefaultTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new TitleTextsBinding((ConstraintLayout) rootView, collectText, noStartText,
          rankText, titleText);
    }
    // id still holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
