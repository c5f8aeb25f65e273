/*
 * Holds the home screen's one boolean navigation argument, isFirstLaunch, in a raw HashMap under
 * that key. fromBundle and fromSavedStateHandle read the value and store false when the key is
 * absent, so instances they build always hold the key. toBundle and toSavedStateHandle write it
 * back the same way. Builder starts empty or copies an existing instance's map and passes it to
 * the private map constructor, so a Builder-made instance lacks the key until setIsFirstLaunch is
 * called.
 */
package com.lanvalio.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HomeFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private HomeFragmentArgs() {
  }

  private HomeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static HomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HomeFragmentArgs __result = new HomeFragmentArgs();
    // Points the bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFirstLaunch")) {
      boolean isFirstLaunch;
      isFirstLaunch = bundle.getBoolean("isFirstLaunch");
      __result.arguments.put("isFirstLaunch", isFirstLaunch);
    } else {
      // A missing key defaults to false, so getIsFirstLaunch on an instance from fromBundle never
      // meets a missing entry.
      __result.arguments.put("isFirstLaunch", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static HomeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    HomeFragmentArgs __result = new HomeFragmentArgs();
    if (savedStateHandle.contains("isFirstLaunch")) {
      Boolean isFirstLaunch;
      isFirstLaunch = savedStateHandle.get("isFirstLaunch");
      // Fails with a NullPointerException when a null value was stored
      isFirstLaunch.booleanValue();
      __result.arguments.put("isFirstLaunch", isFirstLaunch);
    } else {
      __result.arguments.put("isFirstLaunch", false);
    }
    return __result;
  }

  /**
   * The cast unboxes the map entry. If the key was never set, as with new Builder().build(), the
   * null entry makes this throw NullPointerException.
   */
  public boolean getIsFirstLaunch() {
    return (boolean) arguments.get("isFirstLaunch");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isFirstLaunch")) {
      boolean isFirstLaunch = (boolean) arguments.get("isFirstLaunch");
      __result.putBoolean("isFirstLaunch", isFirstLaunch);
    } else {
      // This branch is reached only for Builder-made instances whose key was never set, and it
      // writes false to match the factories' default.
      __result.putBoolean("isFirstLaunch", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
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
    HomeFragmentArgs that = (HomeFragmentArgs) object;
    // Two instances differ when only one of them holds the key; otherwise the unboxed values
    // decide.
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
    // Uses the usual 31-multiplier hash with true as 1 and false as 0, so true gives 31*1+1 = 32
    // and false gives 31.
    result = 31 * result + (getIsFirstLaunch() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeFragmentArgs{"
        + "isFirstLaunch=" + getIsFirstLaunch()
        + "}";
  }

  /**
   * The map collects pending arguments. build() copies it into a new instance through putAll, so
   * later setter calls don't change instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull HomeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public HomeFragmentArgs build() {
      HomeFragmentArgs result = new HomeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsFirstLaunch(boolean isFirstLaunch) {
      this.arguments.put("isFirstLaunch", isFirstLaunch);
      return this;
    }

    public boolean getIsFirstLaunch() {
      return (boolean) arguments.get("isFirstLaunch");
    }
  }
}
