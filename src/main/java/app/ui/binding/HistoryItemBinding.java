/*
 * Binds the history_item layout: a FrameLayout root holding a cover image, an item LinearLayout, a
 * more FrameLayout, a list and three texts. inflate builds the tree and calls bind, which demands
 * all seven children. Whichever part a screen uses, the layout must therefore contain every id.
 * The list field is typed as com.android.base.view.RecyclerView, not the androidx class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.R;
import com.android.base.view.RecyclerView;

/**
 * History: the A feed binds the strip's list (recyclerView); the B feed and the history page bind
 * one tile (a watched drama, or the "more" tile). One layout holds both; the unused part stays empty.
 */
public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final FrameLayout moreLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView watched;

  /**
   * Only assigns the fields, in the order bind finds them; no presence checks happen here.
   */
  public HistoryItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView cover, @NonNull LinearLayout itemLayout, @NonNull FrameLayout moreLayout, @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull TextView total, @NonNull TextView watched) {
    this.rootView = rootView;
    this.cover = cover;
    this.itemLayout = itemLayout;
    this.moreLayout = moreLayout;
    this.recyclerView = recyclerView;
    this.title = title;
    this.total = total;
    this.watched = watched;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; the attach below runs when requested and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The ids are checked in the order cover, item_layout, more_layout, recycler_view, title,
    // total, watched. A layout with item_layout but no more_layout stops at the third lookup and
    // names more_layout, even when only the item part would be shown.
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.more_layout;
      FrameLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Assigning the lookup to com.android.base.view.RecyclerView throws ClassCastException if
      // the view under recycler_view is of another class, before the null check is reached.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.watched;
      TextView watched = rootView.findViewById(id);
      if (watched == null) {
        break missingId;
      }

      // Reached only when all seven children exist; the root cast to FrameLayout is the last step
      // that can fail.
      return new HistoryItemBinding((FrameLayout) rootView, cover, itemLayout, moreLayout, recyclerView, title, total, watched);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
