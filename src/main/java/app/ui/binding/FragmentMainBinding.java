/*
 * Binds the home shell layout: a FrameLayout root with a TabLayout, a ViewPager2, a Lottie view,
 * two texts and a ProgressBar. inflate creates the tree and calls bind, which looks up all six ids
 * in one expression and passes them to the private constructor. The root field is private, so
 * callers reach it only through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.ys.hkdj.R;

/**
 * Binds R.layout.fragment_main, the home shell: the tab pages, the bottom tabs, the treasure box
 * with its tip, the task guide and the first-run loading view.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView guideView;

  @NonNull
  public final ProgressBar loadingView;

  private FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull LottieAnimationView lottieView,
      @NonNull TextView tipText, @NonNull TextView guideView, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.lottieView = lottieView;
    this.tipText = tipText;
    this.guideView = guideView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params without attaching it. The attach follows only
    // when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Java evaluates the arguments left to right, so the root cast runs before any child lookup. A
    // root that is not a FrameLayout throws ClassCastException before the children are searched,
    // and a child of the wrong class fails at its own cast.
    return new FragmentMainBinding((FrameLayout) rootView,
        (TabLayout) rootView.findViewById(R.id.tabLayout),
        (ViewPager2) rootView.findViewById(R.id.viewPager),
        (LottieAnimationView) rootView.findViewById(R.id.lottieView),
        (TextView) rootView.findViewById(R.id.tipText),
        (TextView) rootView.findViewById(R.id.guideView),
        (ProgressBar) rootView.findViewById(R.id.loadingView));
  }
}
