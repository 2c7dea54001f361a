/*
 * Wraps a layout whose ConstraintLayout root must contain a FrameLayout with id frame_container_b.
 * inflate creates the tree and hands it to bind, which checks that child and builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;

public final class FrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root is kept; frameContainerB is passed in after bind confirms it exists, and is then
   * dropped.
   */
  public FrameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameContainerB) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent provides layout params during inflation. When attachToParent is true, the root is added
   * to parent afterwards, so parent must not be null in that case.
   */
  @NonNull
  public static FrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // If frame_container_b is absent, id still holds it at the break, and the exception below
    // names it.
    missingId: {
      id = R.id.frame_container_b;
      FrameLayout frameContainerB = rootView.findViewById(id);
      if (frameContainerB == null) {
        break missingId;
      }

      return new FrameBinding((ConstraintLayout) rootView, frameContainerB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
