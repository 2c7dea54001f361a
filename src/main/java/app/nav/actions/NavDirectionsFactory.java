package app.nav.actions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Argument-free actions to the feed and profile screens, each identified only by its action id.
 */
public class NavDirectionsFactory {

    @NonNull
    static public NavDirections actionToFeed(){
        return new ActionOnlyNavDirections(2131230853);
    }
    @NonNull
    static public NavDirections actionToProfile(){
        return new ActionOnlyNavDirections(2131230854);
    }
    @NonNull
    static public NavDirections actionWithdrawFragmentToWithdrawKfFragment(){
        return new ActionOnlyNavDirections(com.ys.hkdj.R.id.action_withdrawFragment_to_withdrawKfFragment);
    }
}
