/*
 * Supplies an argument-free navigation action identified only by its action resource id, with an
 * empty argument Bundle.
 */
package app.ks.nav.args;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ys.hkdj.R;

public class KsPlayerFragmentDirections {
    @NonNull
    public static NavDirections actionToPlayer() {
        return new ActionOnlyNavDirections(R.id.action_to_ksPlayer);
    }
}
