/*
 * Wraps withdraw_item, a FrameLayout root holding a cash text and a mark view. inflate creates the
 * tree and passes it to bind, which finds both children by id in that order. It then returns the
 * binding, or throws NullPointerException naming the first id it did not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;

/**
 * Binds R.layout.withdraw_item, one red-bag withdraw option.
 */
public final class WithdrawItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCash;

  /**
   * Typed as plain View, so mark_view may be any kind of view in the layout without a cast
   * failing.
   */
  @NonNull
  public final View markView;

  public WithdrawItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCash, @NonNull View markView) {
    this.rootView = rootView;
    this.tvCash = tvCash;
    this.markView = markView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params; the view is added just below only
    // when asked, and bind runs in both cases.
    View root = inflater.inflate(R.layout.withdraw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // tv_cash is checked before mark_view, so when both are absent the error names tv_cash.
    missingId: {
      id = R.id.tv_cash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.mark_view;
      View markView = rootView.findViewById(id);
      if (markView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new WithdrawItemBinding((FrameLayout) rootView, tvCash, markView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
