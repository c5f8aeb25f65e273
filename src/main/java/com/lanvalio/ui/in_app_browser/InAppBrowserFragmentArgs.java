/*
 * Holds the four String arguments of the in-app browser screen (pageUrl, pageTitle, logScreen,
 * hasHeaders) in one map, and converts them to and from a Bundle or a SavedStateHandle. Reading
 * from either source fills the map key by key and throws IllegalArgumentException at the first
 * absent key, so an instance read that way holds all four keys, though values may be null. Builder
 * collects values, possibly null, in its own map, and build() copies them into a new instance.
 * toBundle and toSavedStateHandle write back under the same key names, so a round trip gives an
 * equal object. equals, hashCode and toString all read through the getters.
 */
package com.lanvalio.ui.in_app_browser;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InAppBrowserFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name, with String or null values. A key counts as present once it
     * is put, even with a null value, and equals treats present-with-null as different from
     * absent.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Empty starting point for fromBundle and fromSavedStateHandle, which then add each key in
     * turn.
     */
    private InAppBrowserFragmentArgs() {
    }

    /**
     * Copies the builder's entries into this object's own map, so a Builder setter called after
     * build() leaves the built instance unchanged.
     */
    private InAppBrowserFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static InAppBrowserFragmentArgs fromBundle(@NonNull Bundle bundle) {
        InAppBrowserFragmentArgs __result = new InAppBrowserFragmentArgs();
        // Sets the class loader before any read, so unparcelling the bundle uses this app's class
        // loader.
        bundle.setClassLoader(InAppBrowserFragmentArgs.class.getClassLoader());
        // Keys are checked in the order pageUrl, pageTitle, logScreen, hasHeaders, and the first
        // missing one throws with nothing returned. A key present with a null value passes and
        // stores null.
        if (bundle.containsKey("pageUrl")) {
            String pageUrl;
            // Bundle.getString returns null when the stored value is not a String, so a
            // wrong-typed entry becomes null here instead of failing.
            pageUrl = bundle.getString("pageUrl");
            __result.arguments.put("pageUrl", pageUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"pageUrl\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("pageTitle")) {
            String pageTitle;
            pageTitle = bundle.getString("pageTitle");
            __result.arguments.put("pageTitle", pageTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"pageTitle\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("logScreen")) {
            String logScreen;
            logScreen = bundle.getString("logScreen");
            __result.arguments.put("logScreen", logScreen);
        } else {
            throw new IllegalArgumentException("Required argument \"logScreen\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("hasHeaders")) {
            String hasHeaders;
            hasHeaders = bundle.getString("hasHeaders");
            __result.arguments.put("hasHeaders", hasHeaders);
        } else {
            throw new IllegalArgumentException("Required argument \"hasHeaders\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static InAppBrowserFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        InAppBrowserFragmentArgs __result = new InAppBrowserFragmentArgs();
        // Applies the same required-key rule as fromBundle to a SavedStateHandle. Presence is
        // tested with contains, so a stored null still counts as present.
        if (savedStateHandle.contains("pageUrl")) {
            String pageUrl;
            pageUrl = savedStateHandle.get("pageUrl");
            __result.arguments.put("pageUrl", pageUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"pageUrl\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("pageTitle")) {
            String pageTitle;
            pageTitle = savedStateHandle.get("pageTitle");
            __result.arguments.put("pageTitle", pageTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"pageTitle\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("logScreen")) {
            String logScreen;
            logScreen = savedStateHandle.get("logScreen");
            __result.arguments.put("logScreen", logScreen);
        } else {
            throw new IllegalArgumentException("Required argument \"logScreen\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("hasHeaders")) {
            String hasHeaders;
            hasHeaders = savedStateHandle.get("hasHeaders");
            __result.arguments.put("hasHeaders", hasHeaders);
        } else {
            throw new IllegalArgumentException("Required argument \"hasHeaders\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Null here means either that the key is absent or that it was stored as null; this getter
     * cannot tell which.
     */
    @Nullable
    public String getPageUrl() {
        return (String) arguments.get("pageUrl");
    }

    @Nullable
    public String getPageTitle() {
        return (String) arguments.get("pageTitle");
    }

    @Nullable
    public String getLogScreen() {
        return (String) arguments.get("logScreen");
    }

    @Nullable
    public String getHasHeaders() {
        return (String) arguments.get("hasHeaders");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Writes only the keys present in the map. Every instance made by the factories or the
        // Builder shown here holds all four keys, so each branch runs. A null value is written as
        // a null entry, which fromBundle later accepts as present.
        Bundle __result = new Bundle();
        if (arguments.containsKey("pageUrl")) {
            String pageUrl = (String) arguments.get("pageUrl");
            __result.putString("pageUrl", pageUrl);
        }
        if (arguments.containsKey("pageTitle")) {
            String pageTitle = (String) arguments.get("pageTitle");
            __result.putString("pageTitle", pageTitle);
        }
        if (arguments.containsKey("logScreen")) {
            String logScreen = (String) arguments.get("logScreen");
            __result.putString("logScreen", logScreen);
        }
        if (arguments.containsKey("hasHeaders")) {
            String hasHeaders = (String) arguments.get("hasHeaders");
            __result.putString("hasHeaders", hasHeaders);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirror of toBundle for SavedStateHandle: it writes the same four keys, so
        // fromSavedStateHandle can read them back.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("pageUrl")) {
            String pageUrl = (String) arguments.get("pageUrl");
            __result.set("pageUrl", pageUrl);
        }
        if (arguments.containsKey("pageTitle")) {
            String pageTitle = (String) arguments.get("pageTitle");
            __result.set("pageTitle", pageTitle);
        }
        if (arguments.containsKey("logScreen")) {
            String logScreen = (String) arguments.get("logScreen");
            __result.set("logScreen", logScreen);
        }
        if (arguments.containsKey("hasHeaders")) {
            String hasHeaders = (String) arguments.get("hasHeaders");
            __result.set("hasHeaders", hasHeaders);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Compares with getClass rather than instanceof, so an instance of a subclass never equals
        // this one.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        InAppBrowserFragmentArgs that = (InAppBrowserFragmentArgs) object;
        // For each argument, key presence must match before values are compared. An absent key and
        // a key mapped to null both read as null through the getter, and this check keeps the two
        // unequal.
        if (arguments.containsKey("pageUrl") != that.arguments.containsKey("pageUrl")) {
            return false;
        }
        // Null-safe value comparison: two nulls match, but a null against a value does not.
        if (getPageUrl() != null ? !getPageUrl().equals(that.getPageUrl()) : that.getPageUrl() != null) {
            return false;
        }
        if (arguments.containsKey("pageTitle") != that.arguments.containsKey("pageTitle")) {
            return false;
        }
        if (getPageTitle() != null ? !getPageTitle().equals(that.getPageTitle()) : that.getPageTitle() != null) {
            return false;
        }
        if (arguments.containsKey("logScreen") != that.arguments.containsKey("logScreen")) {
            return false;
        }
        if (getLogScreen() != null ? !getLogScreen().equals(that.getLogScreen()) : that.getLogScreen() != null) {
            return false;
        }
        if (arguments.containsKey("hasHeaders") != that.arguments.containsKey("hasHeaders")) {
            return false;
        }
        if (getHasHeaders() != null ? !getHasHeaders().equals(that.getHasHeaders()) : that.getHasHeaders() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four values in a fixed order with multiplier 31, counting null as 0; with
        // all four null the result is 31^4 = 923521. Key presence is not mixed in, which stays
        // consistent with equals because equal objects have equal values.
        int result = 1;
        result = 31 * result + (getPageUrl() != null ? getPageUrl().hashCode() : 0);
        result = 31 * result + (getPageTitle() != null ? getPageTitle().hashCode() : 0);
        result = 31 * result + (getLogScreen() != null ? getLogScreen().hashCode() : 0);
        result = 31 * result + (getHasHeaders() != null ? getHasHeaders().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null values print as the text null.
        return "InAppBrowserFragmentArgs{"
                + "pageUrl=" + getPageUrl()
                + ", pageTitle=" + getPageTitle()
                + ", logScreen=" + getLogScreen()
                + ", hasHeaders=" + getHasHeaders()
                + "}";
    }

    /**
     * Mutable collector for the four arguments. Setters return this for chaining, and build() may
     * be called more than once, each call giving an independent instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing instance's map, so changes made here do not touch
         * original.
         */
        public Builder(@NonNull InAppBrowserFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Puts all four keys even when their values are null, so a built instance always has every
         * key present and toBundle writes all four.
         */
        public Builder(@Nullable String pageUrl, @Nullable String pageTitle, @Nullable String logScreen, @Nullable String hasHeaders) {
            this.arguments.put("pageUrl", pageUrl);
            this.arguments.put("pageTitle", pageTitle);
            this.arguments.put("logScreen", logScreen);
            this.arguments.put("hasHeaders", hasHeaders);
        }

        @NonNull
        public InAppBrowserFragmentArgs build() {
            InAppBrowserFragmentArgs result = new InAppBrowserFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setPageUrl(@Nullable String pageUrl) {
            this.arguments.put("pageUrl", pageUrl);
            return this;
        }

        @NonNull
        public Builder setPageTitle(@Nullable String pageTitle) {
            this.arguments.put("pageTitle", pageTitle);
            return this;
        }

        @NonNull
        public Builder setLogScreen(@Nullable String logScreen) {
            this.arguments.put("logScreen", logScreen);
            return this;
        }

        @NonNull
        public Builder setHasHeaders(@Nullable String hasHeaders) {
            this.arguments.put("hasHeaders", hasHeaders);
            return this;
        }

        /**
         * These getters read the Builder's current values, not those of any instance already
         * built.
         */
        @Nullable
        @SuppressWarnings("unchecked")
        public String getPageUrl() {
            return (String) arguments.get("pageUrl");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getPageTitle() {
            return (String) arguments.get("pageTitle");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getLogScreen() {
            return (String) arguments.get("logScreen");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getHasHeaders() {
            return (String) arguments.get("hasHeaders");
        }
    }
}
