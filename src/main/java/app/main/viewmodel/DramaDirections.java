/*
 * Gives each home-shell navigation action as a NavDirections. Most are argument-free
 * ActionOnlyNavDirections with a fixed id, while the player and login actions are small classes
 * that pack their argument into a Bundle when asked. Callers get an action from a static method,
 * may adjust it, and pass it to a NavController.
 */
package app.main.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.kwad.sdk.api.tube.KSTubeDetailParam;
import com.ys.hkdj.R;

/**
 * Actions from the home shell and its tab pages: the Kuaishou player, the withdraw pages, the
 * splash, the login page and the account-closing screen.
 */
public class DramaDirections {
    /**
     * Fails at once on a null ksData rather than at navigation time.
     */
    @NonNull
    public static ToKsPlayer toKsPlayer(@NonNull KSTubeDetailParam ksData) {
        return new ToKsPlayer(ksData);
    }

    @NonNull
    public static NavDirections actionMainFragmentToLansaRenFragment() {
        return new ActionOnlyNavDirections(R.id.action_mainFragment_to_lansaRenFragment);
    }

    @NonNull
    public static NavDirections actionMainFragmentToBWithdrawFragment() {
        return new ActionOnlyNavDirections(R.id.action_mainFragment_to_BWithdrawFragment);
    }

    @NonNull
    public static NavDirections actionMainFragmentToSplashFragment() {
        return new ActionOnlyNavDirections(R.id.action_mainFragment_to_splashFragment);
    }

    /**
     * Returns the concrete type rather than NavDirections, so the caller can set fromHome before
     * navigating.
     */
    @NonNull
    public static ActionMainFragmentToLoginFragment actionMainFragmentToLoginFragment() {
        return new ActionMainFragmentToLoginFragment();
    }

    @NonNull
    public static NavDirections actionMainFragmentToZhuXiaoFragment() {
        return new ActionOnlyNavDirections(R.id.action_mainFragment_to_zhuXiaoFragment);
    }

    /** The player's required "ksData". */
    public static class ToKsPlayer implements NavDirections {
        private final KSTubeDetailParam ksData;

        public ToKsPlayer(@NonNull KSTubeDetailParam ksData) {
            // Checked by hand because @NonNull is only an annotation, and Java callers can still
            // pass null.
            if (ksData == null) {
                throw new IllegalArgumentException("Argument \"ksData\" is marked as non-null but was passed a null value.");
            }
            this.ksData = ksData;
        }

        @Override
        public int getActionId() {
            // The id must exist in the current navigation graph, since NavController rejects an
            // unknown action when navigating.
            return R.id.action_to_ksPlayer;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // KSTubeDetailParam is Serializable.
            __outBundle.putSerializable("ksData", ksData);
            return __outBundle;
        }

        @NonNull
        public KSTubeDetailParam getKsData() {
            return ksData;
        }
    }

    /** The login page's "fromHome" (false unless set). */
    public static class ActionMainFragmentToLoginFragment implements NavDirections {
        private boolean fromHome;

        /** Plain setter, so Kotlin callers can write {@code action.fromHome = true}. */
        public void setFromHome(boolean fromHome) {
            this.fromHome = fromHome;
        }

        public boolean getFromHome() {
            return fromHome;
        }

        @Override
        public int getActionId() {
            return R.id.action_mainFragment_to_loginFragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // A new Bundle is built per call from the fromHome value at that moment, so
            // setFromHome must come before navigate.
            Bundle __outBundle = new Bundle();
            __outBundle.putBoolean("fromHome", fromHome);
            return __outBundle;
        }
    }
}
