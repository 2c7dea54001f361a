/*
 * Binds an existing layout with a ConstraintLayout root by resolving three DefaultTextViews, under
 * ids tv_content, tv_text_1 and tv_text_2, into public fields. bind throws a NullPointerException
 * naming the first id that is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;
import com.ys.hkdj.normalbus.weights.DefaultTextView;

public final class TextTripleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DefaultTextView tvContent;

  @NonNull
  public final DefaultTextView tvText1;

  @NonNull
  public final DefaultTextView tvText2;

  /**
   * All three text views share one type, so callers must pass them in the order tvContent,
   * tvText1, tvText2, or fields would silently swap.
   */
  public TextTripleBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultTextView tvContent,
      @NonNull DefaultTextView tvText1, @NonNull DefaultTextView tvText2) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextTripleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is updated before each lookup. For example, if tv_text_1 is missing, tv_content passes
    // first and the break leaves id at R.id.tv_text_1 for the message.
    missingId: {
      id = R.id.tv_content;
      DefaultTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_text_1;
      DefaultTextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text_2;
      DefaultTextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      return new TextTripleBinding((ConstraintLayout) rootView, tvContent, tvText1, tvText2);
    }
    // getResourceName turns the failing id into its readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
