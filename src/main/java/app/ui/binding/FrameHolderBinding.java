package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no fields and no bind or inflate method, so an instance carries no views.
 */
public final class FrameHolderBinding implements ViewBinding {
  // Always throws: this binding holds no root view.
  @Override
  @NonNull
  public FrameLayout getRoot() {
    throw null;
  }
}
