/*
 * Holds the six child views of the episode_tile layout under a FrameLayout root. inflate creates
 * the tree and delegates to bind. bind checks each id in turn and builds the binding only when all
 * six exist, so every public field is set. itemContainer and moreContainer are both required, even
 * though a tile shows one or the other.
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

/**
 * A tile of the A feed's history strip: a watched drama, or the "more" tile.
 */
public final class EpisodeTileBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final FrameLayout moreContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView watchedText;

  /**
   * Only assigns the fields; the presence checks live in bind, so code calling this directly must
   * pass real views.
   */
  public EpisodeTileBinding(@NonNull FrameLayout rootView, @NonNull ImageView cover, @NonNull LinearLayout itemContainer, @NonNull FrameLayout moreContainer, @NonNull TextView title, @NonNull TextView totalText, @NonNull TextView watchedText) {
    this.rootView = rootView;
    this.cover = cover;
    this.itemContainer = itemContainer;
    this.moreContainer = moreContainer;
    this.title = title;
    this.totalText = totalText;
    this.watchedText = watchedText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent gives the root suitable layout params without attaching it. The attach
    // happens just below, and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.episode_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeTileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each failed lookup breaks out of this block with id still naming that view. Only the first
    // missing view in lookup order is reported: with both more_container and title absent, the
    // message names more_container.
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.more_container;
      FrameLayout moreContainer = rootView.findViewById(id);
      if (moreContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.watched_text;
      TextView watchedText = rootView.findViewById(id);
      if (watchedText == null) {
        break missingId;
      }

      // The cast runs last, after every child is found, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      return new EpisodeTileBinding((FrameLayout) rootView, cover, itemContainer, moreContainer, title, totalText, watchedText);
    }
    // getResourceName turns the int id back into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
