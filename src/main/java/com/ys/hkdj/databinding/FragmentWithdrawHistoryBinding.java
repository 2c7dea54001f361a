/*
 * Holds direct references to the back button, empty-state text and list of the withdrawal history
 * layout, so the page reads them without repeated lookups. inflate creates the layout and hands it
 * to bind, which looks each view up by id and throws if any is missing. The binding keeps no other
 * state.
 */
package com.ys.hkdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;

/**
 * Binds R.layout.fragment_withdraw_history, the list of past withdrawals.
 */
public final class FragmentWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView list;

  public FragmentWithdrawHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView emptyText, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyText = emptyText;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params still apply; it is added below only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_withdraw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // emptyText is taken from the view with id empty_text1.
      id = R.id.empty_text1;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout with another root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new FragmentWithdrawHistoryBinding((LinearLayout) rootView, backButton, emptyText, list);
    }
    // Turns the last id tried into its full resource name, such as com.ys.hkdj:id/list when the
    // list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
