/*
 * Carries one navigation argument, a nullable pageTitle string, in a raw HashMap keyed by its
 * name. Instances come from fromBundle or fromSavedStateHandle, which both require the key to be
 * present, or from Builder. toBundle and toSavedStateHandle write the argument back out, and
 * equals and hashCode compare it.
 */
package com.lanvalio.ui.games.standalone;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FantasyStandAloneFragmentArgs implements NavArgs {
  /**
   * A key mapped to null is different from a missing key, and toBundle, toSavedStateHandle and
   * equals all test presence with containsKey.
   */
  private final HashMap arguments = new HashMap();

  private FantasyStandAloneFragmentArgs() {
  }

  private FantasyStandAloneFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later changes to the Builder do not
    // reach an instance that is already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FantasyStandAloneFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FantasyStandAloneFragmentArgs __result = new FantasyStandAloneFragmentArgs();
    bundle.setClassLoader(FantasyStandAloneFragmentArgs.class.getClassLoader());
    // Only a missing key throws. A key that is present with a null value is accepted and stored,
    // so getPageTitle can still return null for a valid bundle.
    if (bundle.containsKey("pageTitle")) {
      String pageTitle;
      pageTitle = bundle.getString("pageTitle");
      __result.arguments.put("pageTitle", pageTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"pageTitle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FantasyStandAloneFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FantasyStandAloneFragmentArgs __result = new FantasyStandAloneFragmentArgs();
    // Follows the same rule as fromBundle: the key must exist, but its value may be null.
    if (savedStateHandle.contains("pageTitle")) {
      String pageTitle;
      pageTitle = savedStateHandle.get("pageTitle");
      __result.arguments.put("pageTitle", pageTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"pageTitle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Nullable
  public String getPageTitle() {
    return (String) arguments.get("pageTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every way of building an instance either puts the key or throws, so this check passes and
    // the title is written, even when it is null.
    if (arguments.containsKey("pageTitle")) {
      String pageTitle = (String) arguments.get("pageTitle");
      __result.putString("pageTitle", pageTitle);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pageTitle")) {
      String pageTitle = (String) arguments.get("pageTitle");
      __result.set("pageTitle", pageTitle);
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
    FantasyStandAloneFragmentArgs that = (FantasyStandAloneFragmentArgs) object;
    // Presence must match before the values are compared. The value test is null-safe, so two
    // instances that both hold a null title are equal.
    if (arguments.containsKey("pageTitle") != that.arguments.containsKey("pageTitle")) {
      return false;
    }
    if (getPageTitle() != null ? !getPageTitle().equals(that.getPageTitle()) : that.getPageTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and adds the title's hash, or 0 for null, so a null title hashes to 31*1+0 = 31.
    result = 31 * result + (getPageTitle() != null ? getPageTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FantasyStandAloneFragmentArgs{"
        + "pageTitle=" + getPageTitle()
        + "}";
  }

  /**
   * Mutable builder. build copies its map, so one builder can produce several independent
   * instances and can keep being changed afterwards.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's entry, so the title can be changed and a new instance
     * built without touching the original.
     */
    public Builder(@NonNull FantasyStandAloneFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@Nullable String pageTitle) {
      this.arguments.put("pageTitle", pageTitle);
    }

    @NonNull
    public FantasyStandAloneFragmentArgs build() {
      FantasyStandAloneFragmentArgs result = new FantasyStandAloneFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPageTitle(@Nullable String pageTitle) {
      this.arguments.put("pageTitle", pageTitle);
      return this;
    }

    @Nullable
    public String getPageTitle() {
      return (String) arguments.get("pageTitle");
    }
  }
}
