/*
 * Inflates or binds the ad_item layout, and binds the included frame through AdFrameBinding so the
 * row exposes both levels.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.R;

/**
 * An ad row of the A feed: the container shown once an ad renders, and the frame it renders in.
 */
public final class AdItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AdFrameBinding adFrame;

  public AdItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer, @NonNull AdFrameBinding adFrame) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adFrame = adFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout params; the row is added
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The id is set before each lookup, so when ad_container exists but ad_frame does not, the
    // break leaves id at ad_frame and the message names it.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_frame;
      View adFrameView = rootView.findViewById(id);
      if (adFrameView == null) {
        break missingId;
      }
      // AdFrameBinding.bind throws its own error if ad_view is missing inside the frame.
      AdFrameBinding adFrame = AdFrameBinding.bind(adFrameView);

      // The cast needs the inflated root to be a FrameLayout.
      return new AdItemBinding((FrameLayout) rootView, adContainer, adFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
