/*
 * Holds the withdraw page's views as fields so callers reach them without lookups. inflate always
 * inflates detached, adds the root to parent itself when asked, and hands the root to bind. bind
 * finds each view by id in field order and builds the holder, or throws naming the first id it
 * could not find.
 */
package app.databinding;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ys.hkdj.R;

/**
 * Binds R.layout.fragment_lansa_ren, the 元宝 withdraw page.
 */
public final class FragmentLansaRenBinding implements ViewBinding {
  /**
   * The layout's root view, also returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView withdrawRecycler;

  /**
   * Takes views already found and checks none of them, so bind is the usual way to build one.
   */
  public FragmentLansaRenBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon, @NonNull ImageView serviceIcon, @NonNull TextView historyText, @NonNull TextView balanceText, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView withdrawRecycler) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.serviceIcon = serviceIcon;
    this.historyText = historyText;
    this.balanceText = balanceText;
    this.refreshLayout = refreshLayout;
    this.withdrawRecycler = withdrawRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLansaRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root as the return value; with true, inflate would return parent, which
    // bind can't use.
    View root = inflater.inflate(R.layout.fragment_lansa_ren, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLansaRenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The labelled block sends every failed lookup to the one error path, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.service_icon;
      ImageView serviceIcon = rootView.findViewById(id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.history_text;
      TextView historyText = rootView.findViewById(id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = rootView.findViewById(id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_recycler;
      RecyclerView withdrawRecycler = rootView.findViewById(id);
      if (withdrawRecycler == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentLansaRenBinding((LinearLayout) rootView, backIcon, serviceIcon, historyText, balanceText, refreshLayout, withdrawRecycler);
    }
    // The full resource name of the missing id goes into the message, showing which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
