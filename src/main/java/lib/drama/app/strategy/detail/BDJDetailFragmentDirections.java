/*
 * One factory method for the detail fragment's action to the withdraw fragment: an
 * ActionOnlyNavDirections with no arguments.
 */
package lib.drama.app.strategy.detail;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ys.hkdj.R;

public class BDJDetailFragmentDirections {
    @NonNull
    public static NavDirections actionBDJDetailFragmentToBWithdrawFragment() {
        return new ActionOnlyNavDirections(R.id.action_BDJDetailFragment_to_BWithdrawFragment);
    }
}
