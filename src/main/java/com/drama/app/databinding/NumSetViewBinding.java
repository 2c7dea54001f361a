/*
 * Gives typed access to the badge and label of a plain episode cell. It follows the same
 * inflate-then-bind path as the other cell bindings: bind finds both children, or fails naming the
 * first one missing.
 */
package com.drama.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drama.app.R;

/**
 * Binds R.layout.num_set_view, a plain episode cell: the number (selected while playing) and a
 * lock badge.
 */
public final class NumSetViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView label;

  /**
   * Takes the views as given with no checks; only bind confirms both exist in num_set_view.
   */
  public NumSetViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView badge,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.badge = badge;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.num_set_view, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumSetViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // badge is looked up first, so a layout missing both views reports badge in the error.
      id = R.id.badge;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root class throws ClassCastException.
      return new NumSetViewBinding((FrameLayout) rootView, badge, label);
    }
    // The message carries the resource name of the missing id, for example ending in id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
