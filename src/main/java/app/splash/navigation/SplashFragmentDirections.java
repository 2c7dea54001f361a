/*
 * Builds the navigation action from the splash to the login page and carries canGoback in its
 * argument Bundle.
 */
package app.splash.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ys.hkdj.R;

public class SplashFragmentDirections {
    @NonNull
    public static ActionSplashFragmentToLoginFragment actionSplashFragmentToLoginFragment() {
        // A fresh action on each call, so setting canGoback on one changes no other.
        return new ActionSplashFragmentToLoginFragment();
    }

    /** The login page's "canGoback" (false unless set). */
    public static class ActionSplashFragmentToLoginFragment implements NavDirections {
        private boolean canGoback;

        /**
         * Returns this, so calls chain: actionSplashFragmentToLoginFragment().setCanGoback(true).
         */
        @NonNull
        public ActionSplashFragmentToLoginFragment setCanGoback(boolean canGoback) {
            this.canGoback = canGoback;
            return this;
        }

        public boolean getCanGoback() {
            return canGoback;
        }

        @Override
        public int getActionId() {
            return R.id.action_splashFragment_to_loginFragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The key is always written, false included, so the login page always finds it.
            __outBundle.putBoolean("canGoback", canGoback);
            return __outBundle;
        }
    }
}
