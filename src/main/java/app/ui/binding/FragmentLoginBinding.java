/*
 * Binds the login layout, whose FrameLayout root holds one required text view, loginWechat. The
 * constructor is private, so inflate and bind are the only ways to get a binding, and both go
 * through the null check in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys.hkdj.R;

/**
 * Binds R.layout.fragment_login: the WeChat login button.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView loginWechat;

  private FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView loginWechat) {
    this.rootView = rootView;
    this.loginWechat = loginWechat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. It is attached below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block: a failed lookup throws at once, naming
    // login_wechat.
    TextView loginWechat = rootView.findViewById(R.id.login_wechat);
    if (loginWechat == null) {
      String missingId = rootView.getResources().getResourceName(R.id.login_wechat);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after the child is found, so a wrong root type shows up as
    // ClassCastException.
    return new FragmentLoginBinding((FrameLayout) rootView, loginWechat);
  }
}
