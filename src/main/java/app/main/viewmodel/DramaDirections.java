package app.main.viewmodel;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The B pages' actions from the home shell. The navigation graph and its Directions belong to the
 * start (issue 6); this copy carries only what the B feed calls, with the graph's action id, until
 * that one is in the build.
 */
public class DramaDirections {
    @NonNull
    public static NavDirections actionMainFragmentToBWithdrawFragment() {
        return new ActionOnlyNavDirections(0x7f081114);
    }
}
