/*
 * Gives typed access to a refresh-page layout built around a SmartRefreshLayout. inflate creates
 * the tree from layout_refresh_page and passes its root to bind. bind resolves every required
 * child by id in a fixed order, wraps the view with id included_bar in its own IncludedBarBinding,
 * and returns an instance whose final public fields point at the root, that nested binding and a
 * set of layouts and text views. If any lookup returns null, bind throws a NullPointerException
 * naming the first missing id and searches nothing after it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.base.view.RadiusImageView;
import com.android.base.view.radius.RadiusRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ys.hkdj.R;
import com.ys.hkdj.normalbus.weights.DefaultTextView;

public final class RefreshPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.content_layout_2, which is a different id from the content_layout_3 that
   * CardBinding looks up.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Holds a nested binding rather than a raw view, so the included bar's own children are reached
   * through this object. bind builds it from the view whose id is included_bar.
   */
  @NonNull
  public final IncludedBarBinding includedBar;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Bound from R.id.empty_layout_2, which is a different id from any empty-layout id without the
   * suffix.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final DefaultTextView subtitleText;

  /**
   * Bound from R.id.avatar_image_2, not the avatar_image id that ProfileHeaderBinding uses, so the
   * two layouts can be edited separately.
   */
  @NonNull
  public final RadiusImageView avatarImage;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final RelativeLayout bottomNavLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * The SmartRefreshLayout found under R.id.refresh_layout. Like every field here it is final and
   * set once, so a rebind needs a new binding instance.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DefaultTextView statusText;

  /**
   * Bound from R.id.level_text, the same id name that ProfileHeaderBinding maps to its levelText
   * field. A layout change must keep that id on the view meant for descriptionText.
   */
  @NonNull
  public final DefaultTextView descriptionText;

  @NonNull
  public final DefaultTextView metricText;

  @NonNull
  public final DefaultTextView dateText;

  @NonNull
  public final DefaultTextView infoText;

  @NonNull
  public final DefaultTextView statText;

  /**
   * Parameters are positional, and long runs share a type, such as the consecutive DefaultTextView
   * and LinearLayout parameters. The call at the end of bind must list views in exactly this
   * order, because a swapped pair of the same type compiles and silently binds the wrong view to a
   * public field. dividerTop and dividerBottom are typed only as View, so any view type with those
   * ids satisfies them.
   */
  public RefreshPageBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout actionLayout,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull IncludedBarBinding includedBar,
      @NonNull ImageView iconView, @NonNull DefaultTextView titleText, @NonNull ImageView chevronView,
      @NonNull LinearLayout spaceLayout, @NonNull LinearLayout buttonLayout,
      @NonNull LinearLayout toolbarLayout, @NonNull LinearLayout emptyLayout,
      @NonNull RadiusRelativeLayout cardLayout, @NonNull DefaultTextView subtitleText,
      @NonNull RadiusImageView avatarImage, @NonNull RelativeLayout leftLayout,
      @NonNull RelativeLayout centerLayout, @NonNull RelativeLayout rightLayout,
      @NonNull LinearLayout menuLayout, @NonNull RelativeLayout bottomNavLayout,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout sortLayout,
      @NonNull LinearLayout priceLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Switch toggleSwitch, @NonNull DefaultTextView nameText,
      @NonNull DefaultTextView statusText, @NonNull DefaultTextView valueText,
      @NonNull DefaultTextView labelText, @NonNull DefaultTextView descriptionText,
      @NonNull DefaultTextView actionText, @NonNull DefaultTextView metricText,
      @NonNull DefaultTextView dateText, @NonNull DefaultTextView infoText,
      @NonNull DefaultTextView statText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.includedBar = includedBar;
    this.toolbarLayout = toolbarLayout;
    this.emptyLayout = emptyLayout;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.menuLayout = menuLayout;
    this.bottomNavLayout = bottomNavLayout;
    this.searchLayout = searchLayout;
    this.sortLayout = sortLayout;
    this.priceLayout = priceLayout;
    this.refreshLayout = refreshLayout;
    this.statusText = statusText;
    this.descriptionText = descriptionText;
    this.metricText = metricText;
    this.dateText = dateText;
    this.infoText = infoText;
    this.statText = statText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot set to false so the inflater can still derive layout parameters
   * from a non-null parent, then adds the root to parent only when attachToParent is true. parent
   * must be non-null in that case, since addView is called on it without a check. bind runs after
   * attachment, so a missing child throws with the root already in parent.
   */
  @NonNull
  public static RefreshPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_refresh_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before calling findViewById, which searches rootView and its descendants,
   * and a null result breaks straight to the throw. Example: if refresh_layout is missing, every
   * lookup from action_layout through price_layout succeeds, and the IncludedBarBinding has
   * already been built and is then dropped. id is R.id.refresh_layout, and toggle_switch and every
   * text view after it are never searched.
   */
  @NonNull
  public static RefreshPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.action_layout;
      LinearLayout actionLayout = rootView.findViewById(R.id.action_layout);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.content_layout_2;
      ConstraintLayout contentLayout = rootView.findViewById(R.id.content_layout_2);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = rootView.findViewById(R.id.header_layout);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = rootView.findViewById(R.id.footer_layout);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = rootView.findViewById(R.id.divider_top);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = rootView.findViewById(R.id.divider_bottom);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.included_bar;
      // The included view is first fetched as a plain View, so the null check can report
      // included_bar itself before any nested binding is made.
      View includedBar = rootView.findViewById(R.id.included_bar);
      if (includedBar == null) {
        break missingId;
      }
      // IncludedBarBinding.bind is called only with a non-null view. The constructor receives this
      // wrapper, not the raw view.
      IncludedBarBinding binding_includedBar = IncludedBarBinding.bind(includedBar);

      id = R.id.icon_view;
      ImageView iconView = rootView.findViewById(R.id.icon_view);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_text;
      DefaultTextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.chevron_view;
      ImageView chevronView = rootView.findViewById(R.id.chevron_view);
      if (chevronView == null) {
        break missingId;
      }

      id = R.id.space_layout;
      LinearLayout spaceLayout = rootView.findViewById(R.id.space_layout);
      if (spaceLayout == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(R.id.button_layout);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout_2;
      LinearLayout emptyLayout = rootView.findViewById(R.id.empty_layout_2);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.card_layout_2;
      RadiusRelativeLayout cardLayout = rootView.findViewById(R.id.card_layout_2);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      DefaultTextView subtitleText = rootView.findViewById(R.id.subtitle_text);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.avatar_image_2;
      RadiusImageView avatarImage = rootView.findViewById(R.id.avatar_image_2);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = rootView.findViewById(R.id.left_layout);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.center_layout;
      RelativeLayout centerLayout = rootView.findViewById(R.id.center_layout);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = rootView.findViewById(R.id.right_layout);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = rootView.findViewById(R.id.menu_layout);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.bottom_nav_layout;
      RelativeLayout bottomNavLayout = rootView.findViewById(R.id.bottom_nav_layout);
      if (bottomNavLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = rootView.findViewById(R.id.search_layout);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      LinearLayout sortLayout = rootView.findViewById(R.id.sort_layout);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = rootView.findViewById(R.id.price_layout);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toggle_switch;
      Switch toggleSwitch = rootView.findViewById(R.id.toggle_switch);
      if (toggleSwitch == null) {
        break missingId;
      }

      // Uses name_text_2, a separate id from the name_text that ProfileHeaderBinding requires.
      id = R.id.name_text_2;
      DefaultTextView nameText = rootView.findViewById(R.id.name_text_2);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.status_text;
      DefaultTextView statusText = rootView.findViewById(R.id.status_text);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.value_text;
      DefaultTextView valueText = rootView.findViewById(R.id.value_text);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.label_text;
      DefaultTextView labelText = rootView.findViewById(R.id.label_text);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.level_text;
      DefaultTextView descriptionText = rootView.findViewById(R.id.level_text);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.action_text;
      DefaultTextView actionText = rootView.findViewById(R.id.action_text);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.metric_text;
      DefaultTextView metricText = rootView.findViewById(R.id.metric_text);
      if (metricText == null) {
        break missingId;
      }

      id = R.id.date_text;
      DefaultTextView dateText = rootView.findViewById(R.id.date_text);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.info_text;
      DefaultTextView infoText = rootView.findViewById(R.id.info_text);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.stat_text;
      DefaultTextView statText = rootView.findViewById(R.id.stat_text);
      if (statText == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds. A root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new RefreshPageBinding((ConstraintLayout) rootView, actionLayout,
          contentLayout, headerLayout, footerLayout, dividerTop, dividerBottom, binding_includedBar,
          iconView, titleText, chevronView, spaceLayout, buttonLayout, toolbarLayout, emptyLayout,
          cardLayout, subtitleText, avatarImage, leftLayout, centerLayout, rightLayout, menuLayout,
          bottomNavLayout, searchLayout, sortLayout, priceLayout, refreshLayout, toggleSwitch,
          nameText, statusText, valueText, labelText, descriptionText, actionText, metricText,
          dateText, infoText, statText);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null, and
    // getResourceName turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
