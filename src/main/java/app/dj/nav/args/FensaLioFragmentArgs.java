/*
 * Reads a drama item and a position index out of a navigation Bundle into a string-keyed map, then
 * exposes them through typed getters. fromBundle either stores a non-null DPDrama under key_drama
 * or throws, and it stores key_index with a fallback of 1. Because of that, getDrama and getIndex
 * cast without checking presence. equals, hashCode and toString all go through those getters, so
 * two instances built from bundles with the same drama and index compare equal.
 */
package app.dj.nav.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.bytedance.sdk.dp.DPDrama;

import java.io.Serializable;
import java.util.HashMap;

public class FensaLioFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by the bundle key strings; it holds a DPDrama under key_drama and a boxed
     * Integer under key_index.
     */
    public final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public static FensaLioFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FensaLioFragmentArgs __result = new FensaLioFragmentArgs();
        // Setting the class loader before any read lets the bundle resolve custom classes stored
        // in it, like DPDrama, when its contents are unmarshalled.
        bundle.setClassLoader(FensaLioFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("key_drama")) {
            // The check is on the DPDrama class, not on the stored value, so if the class
            // implements neither interface it fails the same way for every bundle.
            if (!Parcelable.class.isAssignableFrom(DPDrama.class) && !Serializable.class.isAssignableFrom(DPDrama.class)) {
                throw new UnsupportedOperationException(DPDrama.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            DPDrama keyDrama = (DPDrama) bundle.get("key_drama");
            if (keyDrama == null) {
                throw new IllegalArgumentException("Argument \"key_drama\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("key_drama", keyDrama);
        } else {
            throw new IllegalArgumentException("Required argument \"key_drama\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("key_index")) {
            int keyIndex = bundle.getInt("key_index");
            __result.values.put("key_index", keyIndex);
        } else {
            // An absent index falls back to 1; for example, a bundle holding only key_drama gives
            // getIndex() == 1.
            __result.values.put("key_index", 1);
        }
        return __result;
    }

    @NonNull
    public DPDrama getDrama() {
        return (DPDrama) values.get("key_drama");
    }

    public int getIndex() {
        return (int) values.get("key_index");
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || FensaLioFragmentArgs.class != object.getClass()) {
            return false;
        }
        FensaLioFragmentArgs that = (FensaLioFragmentArgs) object;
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getDrama() != null ? getDrama().hashCode() : 0);
        result = 31 * result + getIndex();
        return result;
    }

    @Override
    public String toString() {
        return "FensaLioFragmentArgs{"
                + "keyDrama=" + getDrama()
                + ", keyIndex=" + getIndex()
                + "}";
    }
}
