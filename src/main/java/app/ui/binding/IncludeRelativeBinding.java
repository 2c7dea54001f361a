/*
 * Inflates or binds a layout with a ConstraintLayout root that contains an included sub-layout and
 * a RelativeLayout. bind locates the included layout's root under id include_title and turns it
 * into a nested IncludedBarBinding. It then requires rl_login and builds the outer binding from
 * both. If a lookup returns null, it throws a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;

public final class IncludeRelativeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludedBarBinding includeTitle;

  @NonNull
  public final RelativeLayout rlLogin;

  public IncludeRelativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludedBarBinding includeTitle, @NonNull RelativeLayout rlLogin) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.rlLogin = rlLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because the inflated root is added to it
   * by hand after inflating without attaching.
   */
  @NonNull
  public static IncludeRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRelativeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The included layout's root carries the include_title id, so it is fetched as a plain View
      // and typed through the nested binding.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is built before rl_login is looked up, so anything raised by
      // IncludedBarBinding.bind happens before the rl_login check.
      IncludedBarBinding binding_includeTitle = IncludedBarBinding.bind(includeTitle);

      id = R.id.rl_login;
      RelativeLayout rlLogin = rootView.findViewById(id);
      if (rlLogin == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new IncludeRelativeBinding((ConstraintLayout) rootView, binding_includeTitle, rlLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
