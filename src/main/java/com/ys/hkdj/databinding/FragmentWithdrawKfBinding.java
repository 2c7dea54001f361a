/*
 * Holds the back button and content text of the customer service layout for WithdrawKfFragment,
 * which sets the text and wires the button. inflate creates the layout and passes it to bind, and
 * bind finds both views by id and throws naming the first missing one.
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
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;

/**
 * Binds R.layout.fragment_withdraw_kf, the customer service page.
 */
public final class FragmentWithdrawKfBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView contentText;

  public FragmentWithdrawKfBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply; attaching on request needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_withdraw_kf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawKfBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The back button is checked first, so if both views are missing the error names
      // back_button.
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type fails with a ClassCastException.
      return new FragmentWithdrawKfBinding((LinearLayout) rootView, backButton, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
