/*
 * Gives typed access to the six child views of an episode cell with a cover. inflate always
 * inflates unattached, adds the root to parent when asked, and passes the tree to bind. bind looks
 * up each child in a fixed order and builds the binding only when every one is found.
 */
package com.drama.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.drama.app.R;

/**
 * Binds R.layout.num_set_item, an episode cell with a cover: its number, a lock icon, and the
 * frame, bar and animation of the episode playing.
 */
public final class NumSetItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the views as given without checking them; bind is the path that confirms each one
   * exists in num_set_item.
   */
  public NumSetItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView image, @NonNull ImageView lockIcon, @NonNull LottieAnimationView lottie,
      @NonNull TextView numberText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
    this.lockIcon = lockIcon;
    this.lottie = lottie;
    this.numberText = numberText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.num_set_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumSetItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups stop at the first missing view, so when several are absent only the first in this
    // order (frame, image, lock_icon, lottie, number_text, progress_bar) is reported.
    missingId: {
      // id is set before each findViewById, so after a break it still names the view that failed.
      // For example, a layout without lock_icon leaves id = R.id.lock_icon.
      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = rootView.findViewById(id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView must be the FrameLayout root of num_set_item; a root of another class throws
      // ClassCastException.
      return new NumSetItemBinding((FrameLayout) rootView, frame, image, lockIcon, lottie,
          numberText, progressBar);
    }
    // The resource name, for example ending in id/progress_bar, goes into the message of a
    // NullPointerException thrown before any binding exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
