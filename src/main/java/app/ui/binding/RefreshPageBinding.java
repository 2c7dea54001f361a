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
import com.ys.hkdj.normalbus.weights.DefaultTextView;

/**
 * Typed handles to the views of one inflated layout. An instance exists only if every lookup in
 * bind succeeded, so none of the fields can be null.
 */
public final class RefreshPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * This is a nested binding, not a view. It wraps the root of an included layout, so that
   * layout's children are reached through it.
   */
  @NonNull
  public final IncludedBarBinding includedBar;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final DefaultTextView subtitleText;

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

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DefaultTextView statusText;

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
   * Every argument must be non-null, but only the views assigned below are kept. The others, such
   * as actionLayout and the two dividers, must exist for bind to succeed but cannot be reached
   * through this object. Many neighbouring parameters share a type, so the argument order must
   * match the call at the end of bind: a swap would still compile.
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

  @NonNull
  public static RefreshPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params for the
    // root. Inflate then still returns the inflated root rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(2131427392, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A break from this labelled block skips the return and falls through to the throw below, with
    // id still holding the lookup that failed.
    missingId: {
      id = 2131230990;
      LinearLayout actionLayout = rootView.findViewById(2131230990);
      if (actionLayout == null) {
        break missingId;
      }

      id = 2131230995;
      ConstraintLayout contentLayout = rootView.findViewById(2131230995);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131230999;
      ConstraintLayout headerLayout = rootView.findViewById(2131230999);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131231003;
      ConstraintLayout footerLayout = rootView.findViewById(2131231003);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131231134;
      View dividerTop = rootView.findViewById(2131231134);
      if (dividerTop == null) {
        break missingId;
      }

      id = 2131231135;
      View dividerBottom = rootView.findViewById(2131231135);
      if (dividerBottom == null) {
        break missingId;
      }

      id = 2131231325;
      View includedBar = rootView.findViewById(2131231325);
      if (includedBar == null) {
        break missingId;
      }
      // The include root is wrapped only after its null check, so a missing include is reported
      // under its own id here.
      IncludedBarBinding binding_includedBar = IncludedBarBinding.bind(includedBar);

      id = 2131231356;
      ImageView iconView = rootView.findViewById(2131231356);
      if (iconView == null) {
        break missingId;
      }

      id = 2131231388;
      DefaultTextView titleText = rootView.findViewById(2131231388);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231428;
      ImageView chevronView = rootView.findViewById(2131231428);
      if (chevronView == null) {
        break missingId;
      }

      id = 2131232548;
      LinearLayout spaceLayout = rootView.findViewById(2131232548);
      if (spaceLayout == null) {
        break missingId;
      }

      id = 2131232553;
      LinearLayout buttonLayout = rootView.findViewById(2131232553);
      if (buttonLayout == null) {
        break missingId;
      }

      id = 2131232554;
      LinearLayout toolbarLayout = rootView.findViewById(2131232554);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = 2131232558;
      LinearLayout emptyLayout = rootView.findViewById(2131232558);
      if (emptyLayout == null) {
        break missingId;
      }

      id = 2131232610;
      RadiusRelativeLayout cardLayout = rootView.findViewById(2131232610);
      if (cardLayout == null) {
        break missingId;
      }

      id = 2131232722;
      DefaultTextView subtitleText = rootView.findViewById(2131232722);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131232748;
      RadiusImageView avatarImage = rootView.findViewById(2131232748);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131232761;
      RelativeLayout leftLayout = rootView.findViewById(2131232761);
      if (leftLayout == null) {
        break missingId;
      }

      id = 2131232767;
      RelativeLayout centerLayout = rootView.findViewById(2131232767);
      if (centerLayout == null) {
        break missingId;
      }

      id = 2131232783;
      RelativeLayout rightLayout = rootView.findViewById(2131232783);
      if (rightLayout == null) {
        break missingId;
      }

      id = 2131232784;
      LinearLayout menuLayout = rootView.findViewById(2131232784);
      if (menuLayout == null) {
        break missingId;
      }

      id = 2131232785;
      RelativeLayout bottomNavLayout = rootView.findViewById(2131232785);
      if (bottomNavLayout == null) {
        break missingId;
      }

      id = 2131232786;
      LinearLayout searchLayout = rootView.findViewById(2131232786);
      if (searchLayout == null) {
        break missingId;
      }

      id = 2131232787;
      LinearLayout sortLayout = rootView.findViewById(2131232787);
      if (sortLayout == null) {
        break missingId;
      }

      id = 2131232788;
      LinearLayout priceLayout = rootView.findViewById(2131232788);
      if (priceLayout == null) {
        break missingId;
      }

      id = 2131232859;
      SmartRefreshLayout refreshLayout = rootView.findViewById(2131232859);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131232922;
      Switch toggleSwitch = rootView.findViewById(2131232922);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = 2131233579;
      DefaultTextView nameText = rootView.findViewById(2131233579);
      if (nameText == null) {
        break missingId;
      }

      id = 2131233582;
      DefaultTextView statusText = rootView.findViewById(2131233582);
      if (statusText == null) {
        break missingId;
      }

      id = 2131233584;
      DefaultTextView valueText = rootView.findViewById(2131233584);
      if (valueText == null) {
        break missingId;
      }

      id = 2131233637;
      DefaultTextView labelText = rootView.findViewById(2131233637);
      if (labelText == null) {
        break missingId;
      }

      id = 2131233638;
      DefaultTextView descriptionText = rootView.findViewById(2131233638);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131233639;
      DefaultTextView actionText = rootView.findViewById(2131233639);
      if (actionText == null) {
        break missingId;
      }

      id = 2131233662;
      DefaultTextView metricText = rootView.findViewById(2131233662);
      if (metricText == null) {
        break missingId;
      }

      id = 2131233671;
      DefaultTextView dateText = rootView.findViewById(2131233671);
      if (dateText == null) {
        break missingId;
      }

      id = 2131233695;
      DefaultTextView infoText = rootView.findViewById(2131233695);
      if (infoText == null) {
        break missingId;
      }

      id = 2131233750;
      DefaultTextView statText = rootView.findViewById(2131233750);
      if (statText == null) {
        break missingId;
      }

      // If every view exists but the root is some other view type, this cast throws
      // ClassCastException rather than the missing-view error.
      return new RefreshPageBinding((ConstraintLayout) rootView, actionLayout,
          contentLayout, headerLayout, footerLayout, dividerTop, dividerBottom, binding_includedBar,
          iconView, titleText, chevronView, spaceLayout, buttonLayout, toolbarLayout, emptyLayout,
          cardLayout, subtitleText, avatarImage, leftLayout, centerLayout, rightLayout, menuLayout,
          bottomNavLayout, searchLayout, sortLayout, priceLayout, refreshLayout, toggleSwitch,
          nameText, statusText, valueText, labelText, descriptionText, actionText, metricText,
          dateText, infoText, statText);
    }
    // getResourceName gives the package:type/entry name of the id, so the message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its @NonNull return true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
