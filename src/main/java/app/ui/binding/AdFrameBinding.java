/*
 * Wraps an ad frame's root and its ad_view child after checking that the child exists.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.R;

/**
 * Binds the frame included in an ad row. The include tag gives the root its id, so only the view
 * the ad renders into is looked up.
 */
public final class AdFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adView;

  /**
   * Both views are stored as given; bind is the checked way to build one.
   */
  public AdFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFrameBinding bind(@NonNull View rootView) {
    // ad_view is the only required child; anything else in the frame is not checked.
    int id = R.id.ad_view;
    FrameLayout adView = rootView.findViewById(id);
    if (adView == null) {
      // getResourceName gives the package:id/name form, so the message names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout.
    return new AdFrameBinding((FrameLayout) rootView, adView);
  }
}
