/*
 * Builds the two navigation actions that leave the history screen, each carrying a required
 * DPDrama and an index that defaults to 1. The static factories only wrap the drama in one of two
 * nested action classes. The navigation library then calls getActionId and getArguments to pick
 * the destination and build its Bundle. The Bundle uses the keys key_drama and key_index, the same
 * keys FensaLioFragmentArgs.fromBundle reads back. The two nested classes differ only in the
 * action id they return and in the class they check in equals and print in toString.
 */
package app.dj.nav.history;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.bytedance.sdk.dp.DPDrama;
import com.ys.hkdj.R;

import java.io.Serializable;
import java.util.HashMap;

public class DJHistoryFragmentDirections {
    @NonNull
    public static ActionDjHistoryFragmentToBDJDetailFragment
    actionToBDJDetail(@NonNull DPDrama keyDrama) {
        return new ActionDjHistoryFragmentToBDJDetailFragment(keyDrama);
    }

    @NonNull
    public static ActionDjHistoryFragmentToFensaLioFragment
    actionToFensaLio(@NonNull DPDrama keyDrama) {
        return new ActionDjHistoryFragmentToFensaLioFragment(keyDrama);
    }

    /**
     * Action to the detail screen; its public values map is its only state, and the constructor
     * ensures key_drama is present and non-null.
     */
    public static class ActionDjHistoryFragmentToBDJDetailFragment implements NavDirections {
        /**
         * The shown code only puts key_drama here; key_index is read if a caller has put it into
         * this public map, and otherwise 1 is used.
         */
        public final HashMap values = new HashMap();

        public ActionDjHistoryFragmentToBDJDetailFragment(@NonNull DPDrama keyDrama) {
            // Null is rejected at construction, so getDrama's @NonNull holds for instances built
            // through this constructor.
            if (keyDrama == null) {
                throw new IllegalArgumentException("Argument \"key_drama\" is marked as non-null but was passed a null value.");
            }
            values.put("key_drama", keyDrama);
        }

        @Override
        public int getActionId() {
            return R.id.action_djHistoryFragment_to_BDJDetailFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (values.containsKey("key_drama")) {
                DPDrama keyDrama = (DPDrama) values.get("key_drama");
                // Chooses the Bundle entry type from DPDrama's declared interfaces: Parcelable
                // wins if implemented, Serializable is the fallback, and a class with neither
                // throws. A null drama also takes the Parcelable branch, since casting null
                // succeeds for any type.
                if (Parcelable.class.isAssignableFrom(DPDrama.class) || keyDrama == null) {
                    __outBundle.putParcelable("key_drama", (Parcelable) Parcelable.class.cast(keyDrama));
                } else if (Serializable.class.isAssignableFrom(DPDrama.class)) {
                    __outBundle.putSerializable("key_drama", (Serializable) Serializable.class.cast(keyDrama));
                } else {
                    throw new UnsupportedOperationException(DPDrama.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (values.containsKey("key_index")) {
                int keyIndex = (int) values.get("key_index");
                __outBundle.putInt("key_index", keyIndex);
            } else {
                // With no index in the map, the Bundle still gets key_index = 1, matching what
                // getIndex returns, so the Bundle carries an index either way.
                __outBundle.putInt("key_index", 1);
            }
            return __outBundle;
        }

        @NonNull
        public DPDrama getDrama() {
            return (DPDrama) values.get("key_drama");
        }

        public int getIndex() {
            // Falls back to 1 when key_index is absent; FensaLioFragmentArgs.getIndex needs no
            // such check because its fromBundle stores the key in every non-throwing path.
            return values.containsKey("key_index") ? (int) values.get("key_index") : 1;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || ActionDjHistoryFragmentToBDJDetailFragment.class != object.getClass()) {
                return false;
            }
            ActionDjHistoryFragmentToBDJDetailFragment that = (ActionDjHistoryFragmentToBDJDetailFragment) object;
            // Equality needs the same key presence as well as equal values, so a map that
            // explicitly holds key_index = 1 is not equal to one where the index only defaults to
            // 1.
            if (values.containsKey("key_drama") != that.values.containsKey("key_drama")) {
                return false;
            }
            if (getDrama() != null ? !getDrama().equals(that.getDrama()) : that.getDrama() != null) {
                return false;
            }
            if (values.containsKey("key_index") != that.values.containsKey("key_index")) {
                return false;
            }
            if (getIndex() != that.getIndex()) {
                return false;
            }
            // Comparing action ids keeps apart actions that have identical arguments but different
            // destinations; here the class check above already separates the two nested classes.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Mixes drama hash h, index and action id a with factor 31: with index 1 the result is
            // 31*(31*(31+h)+1)+a = 29822+961h+a, with int overflow wrapping.
            result = 31 * result + (getDrama() != null ? getDrama().hashCode() : 0);
            result = 31 * result + getIndex();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDjHistoryFragmentToBDJDetailFragment(actionId=" + getActionId() + "){"
                    + "keyDrama=" + getDrama()
                    + ", keyIndex=" + getIndex()
                    + "}";
        }
    }

    /**
     * Same shape as the detail action but returns a different action id; its Bundle has exactly
     * the keys that FensaLioFragmentArgs.fromBundle decodes.
     */
    public static class ActionDjHistoryFragmentToFensaLioFragment implements NavDirections {
        public final HashMap values = new HashMap();

        public ActionDjHistoryFragmentToFensaLioFragment(@NonNull DPDrama keyDrama) {
            if (keyDrama == null) {
                throw new IllegalArgumentException("Argument \"key_drama\" is marked as non-null but was passed a null value.");
            }
            values.put("key_drama", keyDrama);
        }

        @Override
        public int getActionId() {
            return R.id.action_djHistoryFragment_to_fensaLioFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (values.containsKey("key_drama")) {
                DPDrama keyDrama = (DPDrama) values.get("key_drama");
                // Same Parcelable-then-Serializable choice as the detail action;
                // FensaLioFragmentArgs.fromBundle makes the matching interface check and reads the
                // value back with bundle.get.
                if (Parcelable.class.isAssignableFrom(DPDrama.class) || keyDrama == null) {
                    __outBundle.putParcelable("key_drama", (Parcelable) Parcelable.class.cast(keyDrama));
                } else if (Serializable.class.isAssignableFrom(DPDrama.class)) {
                    __outBundle.putSerializable("key_drama", (Serializable) Serializable.class.cast(keyDrama));
                } else {
                    throw new UnsupportedOperationException(DPDrama.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (values.containsKey("key_index")) {
                int keyIndex = (int) values.get("key_index");
                __outBundle.putInt("key_index", keyIndex);
            } else {
                // Writes the default 1 explicitly; FensaLioFragmentArgs.fromBundle would also fall
                // back to 1 if this key were absent.
                __outBundle.putInt("key_index", 1);
            }
            return __outBundle;
        }

        @NonNull
        public DPDrama getDrama() {
            return (DPDrama) values.get("key_drama");
        }

        public int getIndex() {
            return values.containsKey("key_index") ? (int) values.get("key_index") : 1;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || ActionDjHistoryFragmentToFensaLioFragment.class != object.getClass()) {
                return false;
            }
            ActionDjHistoryFragmentToFensaLioFragment that = (ActionDjHistoryFragmentToFensaLioFragment) object;
            if (values.containsKey("key_drama") != that.values.containsKey("key_drama")) {
                return false;
            }
            if (getDrama() != null ? !getDrama().equals(that.getDrama()) : that.getDrama() != null) {
                return false;
            }
            if (values.containsKey("key_index") != that.values.containsKey("key_index")) {
                return false;
            }
            if (getIndex() != that.getIndex()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses the same 31-based mix as the detail action; every input here is also compared
            // in equals, so equal instances give equal hashes.
            result = 31 * result + (getDrama() != null ? getDrama().hashCode() : 0);
            result = 31 * result + getIndex();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id before the arguments, for example
            // (actionId=<id>){keyDrama=<drama>, keyIndex=1}.
            return "ActionDjHistoryFragmentToFensaLioFragment(actionId=" + getActionId() + "){"
                    + "keyDrama=" + getDrama()
                    + ", keyIndex=" + getIndex()
                    + "}";
        }
    }
}
