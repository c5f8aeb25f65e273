/*
 * Carries one navigation argument, the int selectedChannelId, in a map and converts it to and from
 * a Bundle or a SavedStateHandle. Both readers store -1 when the key is absent, and both writers
 * emit -1 when the map lacks it. Builder copies an existing map or starts empty and produces new
 * instances; equality and hashing rest on the single id.
 */
package com.lanvalio.ui.epg;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewEPGFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed value; the getters cast and unbox, so they expect the
     * key to be present.
     */
    private final HashMap arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    private NewEPGFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private NewEPGFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static NewEPGFragmentArgs fromBundle(@NonNull Bundle bundle) {
        NewEPGFragmentArgs __result = new NewEPGFragmentArgs();
        bundle.setClassLoader(NewEPGFragmentArgs.class.getClassLoader());
        // Example: a bundle holding 42 under selectedChannelId yields 42, and a bundle without the
        // key yields the default -1.
        if (bundle.containsKey("selectedChannelId")) {
            int selectedChannelId;
            selectedChannelId = bundle.getInt("selectedChannelId");
            __result.arguments.put("selectedChannelId", selectedChannelId);
        } else {
            __result.arguments.put("selectedChannelId", -1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static NewEPGFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        NewEPGFragmentArgs __result = new NewEPGFragmentArgs();
        if (savedStateHandle.contains("selectedChannelId")) {
            int selectedChannelId;
            // The stored Integer is unboxed into an int, so the handle must hold a non-null value
            // under this key.
            selectedChannelId = savedStateHandle.<Integer>get("selectedChannelId");
            __result.arguments.put("selectedChannelId", selectedChannelId);
        } else {
            __result.arguments.put("selectedChannelId", -1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getSelectedChannelId() {
        return (int) arguments.get("selectedChannelId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is missing only for an instance built from a Builder whose setter was never
        // called; the bundle then still receives -1.
        if (arguments.containsKey("selectedChannelId")) {
            int selectedChannelId = (int) arguments.get("selectedChannelId");
            __result.putInt("selectedChannelId", selectedChannelId);
        } else {
            __result.putInt("selectedChannelId", -1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("selectedChannelId")) {
            int selectedChannelId = (int) arguments.get("selectedChannelId");
            __result.set("selectedChannelId", selectedChannelId);
        } else {
            __result.set("selectedChannelId", -1);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NewEPGFragmentArgs that = (NewEPGFragmentArgs) object;
        // Presence of the key must agree before the ids are compared.
        if (arguments.containsKey("selectedChannelId") != that.arguments.containsKey("selectedChannelId")) {
            return false;
        }
        if (getSelectedChannelId() != that.getSelectedChannelId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: selectedChannelId 5 gives 31 * 1 + 5 = 36; equal ids always give equal hashes,
        // which keeps hashCode consistent with equals.
        result = 31 * result + getSelectedChannelId();
        return result;
    }

    @Override
    public String toString() {
        // For id 7 this produces NewEPGFragmentArgs{selectedChannelId=7}.
        return "NewEPGFragmentArgs{"
                + "selectedChannelId=" + getSelectedChannelId()
                + "}";
    }

    /**
     * Mutable builder; build() snapshots its map into a new args object, so one builder can yield
     * several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap<>();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull NewEPGFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Starts with no selectedChannelId at all; no default exists until toBundle or
         * toSavedStateHandle writes -1.
         */
        public Builder() {
        }

        @NonNull
        public NewEPGFragmentArgs build() {
            NewEPGFragmentArgs result = new NewEPGFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setSelectedChannelId(int selectedChannelId) {
            // Overwrites any earlier or copied value and returns this for chaining.
            this.arguments.put("selectedChannelId", selectedChannelId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getSelectedChannelId() {
            return (int) arguments.get("selectedChannelId");
        }
    }
}
