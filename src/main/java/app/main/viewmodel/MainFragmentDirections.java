package app.main.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.bytedance.sdk.dp.DPDrama;

import java.util.HashMap;

/**
 * Actions from the home shell to the drama player, A's withdraw page and the watch history.
 * The navigation graph and its Directions belong to the start (issue 6); this copy carries only
 * what the feeds call, with the graph's action ids, until that one is in the build.
 */
public class MainFragmentDirections {
    @NonNull
    public static ActionMainFragmentToFensaLioFragment actionMainFragmentToFensaLioFragment(@NonNull DPDrama keyDrama) {
        return new ActionMainFragmentToFensaLioFragment(keyDrama);
    }

    @NonNull
    public static NavDirections actionMainFragmentToWithdrawFragment() {
        return new ActionOnlyNavDirections(0x7f081111);
    }

    @NonNull
    public static NavDirections actionMainFragmentToDjHistoryFragment() {
        return new ActionOnlyNavDirections(0x7f081112);
    }

    /**
     * Carries a required drama under "key_drama" and the episode under "key_index" (1 unless set).
     */
    public static class ActionMainFragmentToFensaLioFragment implements NavDirections {
        public final HashMap values = new HashMap();

        public ActionMainFragmentToFensaLioFragment(@NonNull DPDrama keyDrama) {
            if (keyDrama == null) {
                throw new IllegalArgumentException("Argument \"key_drama\" is marked as non-null but was passed a null value.");
            }
            values.put("key_drama", keyDrama);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionMainFragmentToFensaLioFragment setKeyIndex(int keyIndex) {
            values.put("key_index", keyIndex);
            return this;
        }

        @Override
        public int getActionId() {
            return 0x7f081110;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // DPDrama is Serializable.
            __outBundle.putSerializable("key_drama", getDrama());
            __outBundle.putInt("key_index", getIndex());
            return __outBundle;
        }

        @NonNull
        public DPDrama getDrama() {
            return (DPDrama) values.get("key_drama");
        }

        public int getIndex() {
            return values.containsKey("key_index") ? (int) values.get("key_index") : 1;
        }
    }
}
