/*
 * Supplies an argument-free navigation action identified only by its action resource id, with an
 * empty argument Bundle.
 */
package app.dj.nav.args;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ys.hkdj.R;

public class FensaLioFragmentDirections {
    @NonNull
    public static NavDirections actionToFensaLio() {
        return new ActionOnlyNavDirections(R.id.action_to_fensaLio);
    }
}
