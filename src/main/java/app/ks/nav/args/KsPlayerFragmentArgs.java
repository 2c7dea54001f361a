/*
 * Decodes the single required KSTubeDetailParam argument from a navigation Bundle and exposes it
 * through getKsData. fromBundle either stores a non-null value under ksData or throws
 * IllegalArgumentException, so there is no default and no partial result. equals and hashCode both
 * depend only on that one value.
 */
package app.ks.nav.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.kwad.sdk.api.tube.KSTubeDetailParam;

import java.io.Serializable;
import java.util.HashMap;

public class KsPlayerFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public static KsPlayerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        KsPlayerFragmentArgs __result = new KsPlayerFragmentArgs();
        // The class loader is set before reading, so custom classes stored in the bundle, such as
        // KSTubeDetailParam, can be resolved.
        bundle.setClassLoader(KsPlayerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ksData")) {
            // This is checked on the class, not on the value, so if KSTubeDetailParam implements
            // neither interface it fails for every bundle.
            if (!Parcelable.class.isAssignableFrom(KSTubeDetailParam.class) && !Serializable.class.isAssignableFrom(KSTubeDetailParam.class)) {
                throw new UnsupportedOperationException(KSTubeDetailParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            KSTubeDetailParam ksData = (KSTubeDetailParam) bundle.get("ksData");
            if (ksData == null) {
                throw new IllegalArgumentException("Argument \"ksData\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("ksData", ksData);
        } else {
            // A missing key and a key that is present but null both throw
            // IllegalArgumentException, each with its own message.
            throw new IllegalArgumentException("Required argument \"ksData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public KSTubeDetailParam getKsData() {
        return (KSTubeDetailParam) values.get("ksData");
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || KsPlayerFragmentArgs.class != object.getClass()) {
            return false;
        }
        KsPlayerFragmentArgs that = (KsPlayerFragmentArgs) object;
        if (values.containsKey("ksData") != that.values.containsKey("ksData")) {
            return false;
        }
        if (getKsData() != null ? !getKsData().equals(that.getKsData()) : that.getKsData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With value hash h the result is 31*1 + h = 31 + h; it is 31 when no value is stored.
        result = 31 * result + (getKsData() != null ? getKsData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "KsPlayerFragmentArgs{"
                + "ksData=" + getKsData()
                + "}";
    }
}
