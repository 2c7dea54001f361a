/*
 * Holds the amount, value, badge and remaining-count views of a single option row so the row can
 * be filled without repeated lookups. inflate creates the row detached and hands it to bind. bind
 * finds each view by id in field order and throws naming the first one missing.
 */
package com.ys.hkdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;

/**
 * Binds R.layout.withdraw_money_item, one 元宝 withdraw option with its remaining count badge.
 */
public final class remainingDoubles implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView valueText;

  /**
   * A FrameLayout, unlike the text fields. remainingText is looked up from the row root, not
   * through badgeView.
   */
  @NonNull
  public final FrameLayout badgeView;

  @NonNull
  public final TextView remainingText;

  public remainingDoubles(@NonNull LinearLayout rootView, @NonNull TextView amountText, @NonNull TextView valueText, @NonNull FrameLayout badgeView, @NonNull TextView remainingText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.valueText = valueText;
    this.badgeView = badgeView;
    this.remainingText = remainingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static remainingDoubles inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply; attaching on request needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.withdraw_money_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static remainingDoubles bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.amount_text;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // findViewById is generic, so a badge_view of another type fails at this assignment with a
      // ClassCastException, not with the missing-view error.
      id = R.id.badge_view;
      FrameLayout badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.remaining_text;
      TextView remainingText = rootView.findViewById(id);
      if (remainingText == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout, or this cast throws.
      return new remainingDoubles((LinearLayout) rootView, amountText, valueText, badgeView, remainingText);
    }
    // An absent count text gives a message ending in com.ys.hkdj:id/remaining_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
