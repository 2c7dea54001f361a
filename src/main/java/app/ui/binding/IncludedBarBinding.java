/*
 * Wraps a bar that is already inflated into another layout. There is no inflate, so bind takes its
 * root and finds the one required child, adContainer.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;

/**
 * Binds the root of an included bar layout. The include tag gives the root its id, so only the ad
 * container inside it is looked up.
 */
public final class IncludedBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Only assigns the fields; bind is what checks that adContainer exists.
   */
  public IncludedBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedBarBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block: a missing ad_container throws at once with its
    // full resource name.
    int id = R.id.ad_container;
    FrameLayout adContainer = rootView.findViewById(id);
    if (adContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout.
    return new IncludedBarBinding((FrameLayout) rootView, adContainer);
  }
}
