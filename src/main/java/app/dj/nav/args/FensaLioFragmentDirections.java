package app.dj.nav.args;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class FensaLioFragmentDirections {
    @NonNull
    public static NavDirections actionToFensaLio() {
        // Navigates by action id alone, with an empty argument bundle.
        return new ActionOnlyNavDirections(2131230818);
    }
}
