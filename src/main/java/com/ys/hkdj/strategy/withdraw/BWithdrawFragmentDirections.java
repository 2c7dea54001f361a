package com.ys.hkdj.strategy.withdraw;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ys.hkdj.R;

/**
 * Argument-free actions from the red-bag withdraw page to its customer service and history pages.
 */
public class BWithdrawFragmentDirections {

    @NonNull
    public static NavDirections actionBWithdrawFragmentToWithdrawKfFragment() {
        return new ActionOnlyNavDirections(R.id.action_BWithdrawFragment_to_withdrawKfFragment);
    }

    @NonNull
    public static NavDirections actionBWithdrawFragmentToWithdrawHistoryFragment() {
        return new ActionOnlyNavDirections(R.id.action_BWithdrawFragment_to_withdrawHistoryFragment);
    }
}
