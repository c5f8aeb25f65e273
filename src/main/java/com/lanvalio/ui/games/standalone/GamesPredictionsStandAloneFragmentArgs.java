/*
 * Wraps a single navigation argument, pageTitle, a String that may be null, stored in an untyped
 * HashMap under the key "pageTitle". fromBundle and fromSavedStateHandle read the argument and
 * throw IllegalArgumentException when the key is absent, while Builder sets it directly. toBundle
 * and toSavedStateHandle copy it back out, and equals and hashCode are based on the same key.
 */
package com.lanvalio.ui.games.standalone;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GamesPredictionsStandAloneFragmentArgs implements NavArgs {
  /**
   * Presence of the key and its value are tracked separately, so an entry holding null still
   * counts as present for containsKey.
   */
  private final HashMap arguments = new HashMap();

  private GamesPredictionsStandAloneFragmentArgs() {
  }

  private GamesPredictionsStandAloneFragmentArgs(HashMap argumentsMap) {
    // putAll gives this instance its own map, detached from the Builder that called build.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static GamesPredictionsStandAloneFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GamesPredictionsStandAloneFragmentArgs __result = new GamesPredictionsStandAloneFragmentArgs();
    bundle.setClassLoader(GamesPredictionsStandAloneFragmentArgs.class.getClassLoader());
    // Only absence is an error. A stored null passes, so getPageTitle can return null even for an
    // accepted bundle.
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
  public static GamesPredictionsStandAloneFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GamesPredictionsStandAloneFragmentArgs __result = new GamesPredictionsStandAloneFragmentArgs();
    // Applies the same presence rule as fromBundle, but without the class loader step.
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
    // No way of constructing an instance leaves the key out. Both from methods throw without it,
    // and both Builder constructors either set it or copy it, so the title is always written, even
    // when it is null.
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
    // Writes the same entry into a fresh handle, so calling fromSavedStateHandle on the result
    // rebuilds an equal instance.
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
    GamesPredictionsStandAloneFragmentArgs that = (GamesPredictionsStandAloneFragmentArgs) object;
    // Compares presence first and then the values, null-safely. For example, titles "A" and "A"
    // are equal, but "A" and null are not.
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
    // Only the title feeds the hash, with null adding 0. An instance with a null title therefore
    // hashes to 31, the same as any other instance with a null title.
    result = 31 * result + (getPageTitle() != null ? getPageTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GamesPredictionsStandAloneFragmentArgs{"
        + "pageTitle=" + getPageTitle()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies an existing instance's entry, so a caller can change the title and build a new
     * instance without affecting the original.
     */
    public Builder(@NonNull GamesPredictionsStandAloneFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@Nullable String pageTitle) {
      this.arguments.put("pageTitle", pageTitle);
    }

    @NonNull
    public GamesPredictionsStandAloneFragmentArgs build() {
      GamesPredictionsStandAloneFragmentArgs result = new GamesPredictionsStandAloneFragmentArgs(arguments);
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
