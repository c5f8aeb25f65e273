/*
 * Holds the login screen's two navigation arguments, navigationModel and isFirstLaunch, in one
 * untyped map and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle put an entry for both keys, using null or false when the source lacks one,
 * so the getters find a value for instances made that way. toBundle and toSavedStateHandle write
 * the map back out. Builder copies or edits its own map before build passes it to the private
 * constructor. equals, hashCode and toString read through the getters.
 */
package com.lanvalio.ui.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lanvalio.data.models.dtos.AppNavigationModel;

import java.io.Serializable;
import java.util.HashMap;

public class LoginFragmentArgs implements NavArgs {
  /**
   * Keys are the two argument names; values are an AppNavigationModel or null, and a boxed
   * Boolean.
   */
  private final HashMap arguments = new HashMap();

  private LoginFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LoginFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later setter calls on the Builder
    // do not change an object that is already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    // The bundle needs the app's class loader to unparcel an AppNavigationModel; without it,
    // reading the model can fail to find the class.
    bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("navigationModel")) {
      AppNavigationModel navigationModel;
      // This tests the declared class, not the stored value, so the outcome is the same on every
      // call; a type that is neither Parcelable nor Serializable makes any bundle that has this
      // key throw.
      if (Parcelable.class.isAssignableFrom(AppNavigationModel.class) || Serializable.class.isAssignableFrom(AppNavigationModel.class)) {
        navigationModel = (AppNavigationModel) bundle.get("navigationModel");
      } else {
        throw new UnsupportedOperationException(AppNavigationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("navigationModel", navigationModel);
    } else {
      // A missing key is stored as an explicit null, so containsKey is true afterwards and
      // toBundle still writes the key.
      __result.arguments.put("navigationModel", null);
    }
    if (bundle.containsKey("isFirstLaunch")) {
      boolean isFirstLaunch;
      isFirstLaunch = bundle.getBoolean("isFirstLaunch");
      __result.arguments.put("isFirstLaunch", isFirstLaunch);
    } else {
      // A bundle without the flag yields false, the same default that toBundle writes.
      __result.arguments.put("isFirstLaunch", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoginFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    if (savedStateHandle.contains("navigationModel")) {
      AppNavigationModel navigationModel;
      navigationModel = savedStateHandle.get("navigationModel");
      __result.arguments.put("navigationModel", navigationModel);
    } else {
      __result.arguments.put("navigationModel", null);
    }
    if (savedStateHandle.contains("isFirstLaunch")) {
      Boolean isFirstLaunch;
      isFirstLaunch = savedStateHandle.get("isFirstLaunch");
      // The stored Boolean is unboxed before storing, matching the primitive that fromBundle puts
      // in.
      __result.arguments.put("isFirstLaunch", isFirstLaunch.booleanValue());
    } else {
      __result.arguments.put("isFirstLaunch", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public AppNavigationModel getNavigationModel() {
    return (AppNavigationModel) arguments.get("navigationModel");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFirstLaunch() {
    // The cast unboxes the stored Boolean; fromBundle and fromSavedStateHandle always put a value
    // for this key.
    return (boolean) arguments.get("isFirstLaunch");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("navigationModel")) {
      AppNavigationModel navigationModel = (AppNavigationModel) arguments.get("navigationModel");
      // A null model takes the Parcelable branch whatever the type, because casting null always
      // succeeds.
      if (Parcelable.class.isAssignableFrom(AppNavigationModel.class) || navigationModel == null) {
        __result.putParcelable("navigationModel", Parcelable.class.cast(navigationModel));
      } else if (Serializable.class.isAssignableFrom(AppNavigationModel.class)) {
        __result.putSerializable("navigationModel", Serializable.class.cast(navigationModel));
      } else {
        throw new UnsupportedOperationException(AppNavigationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Even without an entry, the key is written with a null value, so a reader sees the key
      // present.
      __result.putSerializable("navigationModel", null);
    }
    if (arguments.containsKey("isFirstLaunch")) {
      boolean isFirstLaunch = (boolean) arguments.get("isFirstLaunch");
      __result.putBoolean("isFirstLaunch", isFirstLaunch);
    } else {
      __result.putBoolean("isFirstLaunch", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("navigationModel")) {
      AppNavigationModel navigationModel = (AppNavigationModel) arguments.get("navigationModel");
      if (Parcelable.class.isAssignableFrom(AppNavigationModel.class) || navigationModel == null) {
        // The same type checks as toBundle decide how the model is stored, keeping the two outputs
        // consistent.
        __result.set("navigationModel", Parcelable.class.cast(navigationModel));
      } else if (Serializable.class.isAssignableFrom(AppNavigationModel.class)) {
        __result.set("navigationModel", Serializable.class.cast(navigationModel));
      } else {
        throw new UnsupportedOperationException(AppNavigationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("navigationModel", null);
    }
    if (arguments.containsKey("isFirstLaunch")) {
      boolean isFirstLaunch = (boolean) arguments.get("isFirstLaunch");
      __result.set("isFirstLaunch", isFirstLaunch);
    } else {
      __result.set("isFirstLaunch", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LoginFragmentArgs that = (LoginFragmentArgs) object;
    // Presence is compared separately from the value, so a null entry and a missing entry count as
    // different.
    if (arguments.containsKey("navigationModel") != that.arguments.containsKey("navigationModel")) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, and otherwise AppNavigationModel.equals decides.
    if (getNavigationModel() != null ? !getNavigationModel().equals(that.getNavigationModel()) : that.getNavigationModel() != null) {
      return false;
    }
    if (arguments.containsKey("isFirstLaunch") != that.arguments.containsKey("isFirstLaunch")) {
      return false;
    }
    if (getIsFirstLaunch() != that.getIsFirstLaunch()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null model and isFirstLaunch true give 31*1+0 = 31, then 31*31+1 = 962.
    result = 31 * result + (getNavigationModel() != null ? getNavigationModel().hashCode() : 0);
    result = 31 * result + (getIsFirstLaunch() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginFragmentArgs{"
        + "navigationModel=" + getNavigationModel()
        + ", isFirstLaunch=" + getIsFirstLaunch()
        + "}";
  }

  /**
   * Lets a caller start empty or from existing args, change either value, and build a new
   * LoginFragmentArgs.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull LoginFragmentArgs original) {
      // Copies the original's entries, so edits here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no entries; build keeps only the keys that were set.
     */
    public Builder() {
    }

    @NonNull
    public LoginFragmentArgs build() {
      LoginFragmentArgs result = new LoginFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNavigationModel(@Nullable AppNavigationModel navigationModel) {
      this.arguments.put("navigationModel", navigationModel);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsFirstLaunch(boolean isFirstLaunch) {
      this.arguments.put("isFirstLaunch", isFirstLaunch);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AppNavigationModel getNavigationModel() {
      return (AppNavigationModel) arguments.get("navigationModel");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstLaunch() {
      // Unboxes whatever setIsFirstLaunch or the copied args stored under this key.
      return (boolean) arguments.get("isFirstLaunch");
    }
  }
}
