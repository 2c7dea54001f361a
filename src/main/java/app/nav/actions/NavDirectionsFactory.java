package app.nav.actions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ys.hkdj.R;

/**
 * Argument-free actions to the feed and profile screens and to the withdraw customer-service page,
 * each identified only by its action id.
 */
public class NavDirectionsFactory {

    @NonNull
    static public NavDirections actionToFeed(){
        return new ActionOnlyNavDirections(R.id.action_to_feed);
    }
    @NonNull
    static public NavDirections actionToProfile(){
        return new ActionOnlyNavDirections(R.id.action_to_profile);
    }
    @NonNull
    static public NavDirections actionWithdrawFragmentToWithdrawKfFragment(){
        return new ActionOnlyNavDirections(R.id.action_withdrawFragment_to_withdrawKfFragment);
    }
}
