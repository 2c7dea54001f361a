package app.drama.withdraw;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ys.hkdj.R;

/**
 * Argument-free actions from the 元宝 withdraw page to its customer service and history pages.
 */
public class LansaRenNavDirections {

    @NonNull
    public static NavDirections actionLansaRenFragmentToWithdrawKfFragment() {
        return new ActionOnlyNavDirections(R.id.action_lansaRenFragment_to_withdrawKfFragment);
    }

    @NonNull
    public static NavDirections actionLansaRenFragmentToWithdrawHistoryFragment() {
        return new ActionOnlyNavDirections(R.id.action_lansaRenFragment_to_withdrawHistoryFragment);
    }
}
