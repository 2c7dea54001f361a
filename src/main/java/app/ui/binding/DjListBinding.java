/*
 * Binds the list screen layout: inflate creates the view tree, and bind looks up each required
 * child by id, throwing on the first one that is absent. bind walks the ids in a fixed order
 * inside a labeled block. When a view is absent, the code breaks out with id still set to that
 * view's id, and that id is turned into a resource name for the exception. Only the root, action
 * bar, count text, title text and list are kept as fields. The other views that bind looks up are
 * checked for presence and then dropped by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.android.base.view.RecyclerView;
import com.ys.hkdj.R;
import com.ys.hkdj.normalbus.weights.ActionBarView;
import com.ys.hkdj.normalbus.weights.DefaultTextView;

@SuppressWarnings("unchecked")
public final class DjListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  /**
   * Takes eleven views but stores five; contentLayout, emptyLayout, both empty texts, swipeLayout
   * and titleLayout are accepted only so that bind can require them.
   */
  public DjListBinding(@NonNull ConstraintLayout root, @NonNull ActionBarView actionBar,
      @NonNull RelativeLayout contentLayout, @NonNull ConstraintLayout emptyLayout,
      @NonNull DefaultTextView emptyText1, @NonNull DefaultTextView emptyText2,
      @NonNull TextView countText, @NonNull TextView titleText, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull ConstraintLayout titleLayout) {
    this.root = root;
    this.actionBar = actionBar;
    this.countText = countText;
    this.list = list;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DjListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, then adds the view only when asked; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_dj_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so after a break the variable identifies
    // the first absent view.
    missingId: {
      id = R.id.action_bar;
      ActionBarView actionBar = (ActionBarView) rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = (RelativeLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = (ConstraintLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_text1;
      DefaultTextView emptyText1 = (DefaultTextView) rootView.findViewById(id);
      if (emptyText1 == null) {
        break missingId;
      }

      id = R.id.empty_text2;
      DefaultTextView emptyText2 = (DefaultTextView) rootView.findViewById(id);
      if (emptyText2 == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = (TextView) rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.title_text_2;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.list_2;
      RecyclerView list = (RecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root view itself is passed again as the last layout.
      return new DjListBinding((ConstraintLayout) rootView, actionBar, contentLayout, emptyLayout,
          emptyText1, emptyText2, countText, titleText, list, swipeLayout, (ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric id into a readable name for the message; the lookup order
    // above decides which view is reported when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
