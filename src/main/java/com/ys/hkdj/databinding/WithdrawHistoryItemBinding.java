/*
 * Binds one row of the withdrawal history: title, time, amount and status texts are held as fields
 * so the row can be filled again without looking views up. inflate creates the row detached and
 * hands it to bind, which finds each text by id in that order and throws naming the first missing
 * one.
 */
package com.ys.hkdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;

/**
 * Binds R.layout.withdraw_history_item, one past withdrawal.
 */
public final class WithdrawHistoryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  public WithdrawHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView timeText, @NonNull TextView amountText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.timeText = timeText;
    this.amountText = amountText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params still apply; attaching on request needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.withdraw_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawHistoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The ids are checked in the order title, time, amount, status, so if several are missing
      // the earliest is reported.
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout, or this cast throws a ClassCastException.
      return new WithdrawHistoryItemBinding((LinearLayout) rootView, titleText, timeText, amountText, statusText);
    }
    // An absent status text, for example, gives the message ending in com.ys.hkdj:id/status_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
