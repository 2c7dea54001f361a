/*
 * Turns dj_select_view into one object holding nine typed views; inflate builds the tree, and bind
 * checks every required child before anything is stored, so a half-bound selector cannot exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.dj_select_view, the B player's episode selector (DjSelectViewB): the title, the
 * unlock progress block with its receive button, and the episode grid in its refresh layout.
 */
public final class DjSelectViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView receiveButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  public DjSelectViewBinding(@NonNull FrameLayout rootView, @NonNull TextView amountTitle,
      @NonNull TextView hintText, @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull TextView receiveButton, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.amountTitle = amountTitle;
    this.hintText = hintText;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.receiveButton = receiveButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DjSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets layout params from parent, then adds it by hand
    // only when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dj_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // inflate and bind share one check, so an inflated layout that lacks a view fails the same
    // way.
    return bind(root);
  }

  @NonNull
  public static DjSelectViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Eight lookups run in a fixed order, from amount_title through title; the first missing one
    // breaks out with id still set to it.
    missingId: {
      id = R.id.amount_title;
      TextView amountTitle = rootView.findViewById(id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      // Only this lookup needs a ProgressBar; the rest are TextViews except the list and its
      // refresh layout, and a wrong type throws ClassCastException on assignment.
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

      id = R.id.receive_button;
      TextView receiveButton = rootView.findViewById(id);
      if (receiveButton == null) {
        break missingId;
      }

      // findViewById searches every depth, so the list is found even though it sits inside the
      // refresh layout.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // E.g. a layout with every view but title passes seven checks, then breaks here with id at
      // title, and the error names title.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching getRoot's type.
      return new DjSelectViewBinding((FrameLayout) rootView, amountTitle, hintText, progressBar,
          progressText, receiveButton, recyclerView, refreshLayout, title);
    }
    // getResourceName turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
