/*
 * Binds the progress panel layout: a title, a progress bar with its text, a tip row and three hint
 * texts. It can be inflated alone or bound to an included panel view, as WithdrawBinding does, and
 * in that case every lookup stays inside that panel. bind finds each view by id in field order and
 * throws naming the first that is missing.
 */
package com.ys.hkdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;

/**
 * Binds R.layout.withdraw_progress, the progress panel of the selected red-bag option.
 */
public final class WithdrawProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Only the reference is held; this binding sets no range or progress value.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  /**
   * Shares the id tip_view with WithdrawBinding.tipView; this one is found under the panel root
   * only.
   */
  @NonNull
  public final LinearLayout tipView;

  /**
   * The three hints are separate fields rather than a list, and each must exist under its own id:
   * hint1, hint2 and hint3.
   */
  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView hint3;

  public WithdrawProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull ProgressBar progressBar, @NonNull TextView progressText, @NonNull LinearLayout tipView, @NonNull TextView hint1, @NonNull TextView hint2, @NonNull TextView hint3) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.tipView = tipView;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply; attaching on request needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.withdraw_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // title_text is the same id constant used by the history row layout, so which view is found
      // depends only on the root passed in.
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tip_view;
      LinearLayout tipView = rootView.findViewById(id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.hint1;
      TextView hint1 = rootView.findViewById(id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.hint2;
      TextView hint2 = rootView.findViewById(id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.hint3;
      TextView hint3 = rootView.findViewById(id);
      if (hint3 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; for the nested panel that means the included view with id
      // cash_progress.
      return new WithdrawProgressBinding((LinearLayout) rootView, titleText, progressBar, progressText, tipView, hint1, hint2, hint3);
    }
    // For example, a missing third hint gives a message ending in com.ys.hkdj:id/hint3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
