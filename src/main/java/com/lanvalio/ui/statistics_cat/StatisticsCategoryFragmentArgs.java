/*
 * Carries the statistics category screen's two navigation arguments, a target id and a carousel
 * title, in one map and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle always fill both keys, substituting -1 and "" when a key is absent and
 * rejecting a title that is present but null. toBundle and toSavedStateHandle write the same
 * defaults back for missing keys. Builder collects values, and build copies them into a new
 * instance.
 */
package com.lanvalio.ui.statistics_cat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StatisticsCategoryFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name. It holds an Integer under "targetId" and a String under
   * "carouselTitle", which the getters cast back.
   */
  private final HashMap arguments = new HashMap();

  private StatisticsCategoryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private StatisticsCategoryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StatisticsCategoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StatisticsCategoryFragmentArgs __result = new StatisticsCategoryFragmentArgs();
    // Sets the class loader before any read, so the bundle unparcels its contents with this
    // class's loader.
    bundle.setClassLoader(StatisticsCategoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("targetId")) {
      int targetId = bundle.getInt("targetId");
      __result.arguments.put("targetId", targetId);
    } else {
      // A missing key falls back to -1, so a bundle with neither key yields targetId -1 and
      // carouselTitle "".
      __result.arguments.put("targetId", -1);
    }
    if (bundle.containsKey("carouselTitle")) {
      String carouselTitle = bundle.getString("carouselTitle");
      // A key that is present but mapped to null is rejected rather than defaulted, unlike an
      // absent key.
      if (carouselTitle == null) {
        throw new IllegalArgumentException("Argument \"carouselTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("carouselTitle", carouselTitle);
    } else {
      __result.arguments.put("carouselTitle", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StatisticsCategoryFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    StatisticsCategoryFragmentArgs __result = new StatisticsCategoryFragmentArgs();
    if (savedStateHandle.contains("targetId")) {
      int targetId = savedStateHandle.get("targetId");
      __result.arguments.put("targetId", targetId);
    } else {
      __result.arguments.put("targetId", -1);
    }
    if (savedStateHandle.contains("carouselTitle")) {
      String carouselTitle = savedStateHandle.get("carouselTitle");
      if (carouselTitle == null) {
        throw new IllegalArgumentException("Argument \"carouselTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("carouselTitle", carouselTitle);
    } else {
      __result.arguments.put("carouselTitle", "");
    }
    return __result;
  }

  @NonNull
  public String getCarouselTitle() {
    return (String) arguments.get("carouselTitle");
  }

  public int getTargetId() {
    return (Integer) arguments.get("targetId");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are written with the same defaults the readers use. An instance produced by
    // fromBundle therefore survives a round trip through toBundle with the same values.
    if (arguments.containsKey("targetId")) {
      __result.putInt("targetId", (Integer) arguments.get("targetId"));
    } else {
      __result.putInt("targetId", -1);
    }
    if (arguments.containsKey("carouselTitle")) {
      __result.putString("carouselTitle", (String) arguments.get("carouselTitle"));
    } else {
      __result.putString("carouselTitle", "");
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("targetId")) {
      int targetId = (Integer) arguments.get("targetId");
      __result.set("targetId", targetId);
    } else {
      __result.set("targetId", -1);
    }
    if (arguments.containsKey("carouselTitle")) {
      __result.set("carouselTitle", (String) arguments.get("carouselTitle"));
    } else {
      __result.set("carouselTitle", "");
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
    StatisticsCategoryFragmentArgs that = (StatisticsCategoryFragmentArgs) object;
    // Key presence is compared before the values. Two instances are equal only if they hold the
    // same set of keys and the same values.
    if (arguments.containsKey("targetId") != that.arguments.containsKey("targetId")) {
      return false;
    }
    if (getTargetId() != that.getTargetId()) {
      return false;
    }
    if (arguments.containsKey("carouselTitle") != that.arguments.containsKey("carouselTitle")) {
      return false;
    }
    if (getCarouselTitle() != null ? !getCarouselTitle().equals(that.getCarouselTitle()) : that.getCarouselTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With targetId 5 and title "", the hash is 31 * (31 * 1 + 5) + 0 = 1116, since the empty
    // string hashes to 0.
    result = 31 * result + getTargetId();
    result = 31 * result + (getCarouselTitle() != null ? getCarouselTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StatisticsCategoryFragmentArgs{"
        + "targetId=" + getTargetId()
        + ", carouselTitle=" + getCarouselTitle()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StatisticsCategoryFragmentArgs original) {
      // Copies the entries of the given args, so setters on this builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public StatisticsCategoryFragmentArgs build() {
      // The private constructor copies the builder map with putAll, so later setter calls on this
      // builder do not alter the instance already built.
      StatisticsCategoryFragmentArgs result = new StatisticsCategoryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCarouselTitle(@NonNull String carouselTitle) {
      // Checked at runtime as well as annotated, so a null title fails here instead of turning up
      // later as a null from getCarouselTitle.
      if (carouselTitle == null) {
        throw new IllegalArgumentException("Argument \"carouselTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carouselTitle", carouselTitle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTargetId(int targetId) {
      this.arguments.put("targetId", targetId);
      return this;
    }

    @NonNull
    public String getCarouselTitle() {
      return (String) arguments.get("carouselTitle");
    }

    public int getTargetId() {
      return (Integer) arguments.get("targetId");
    }
  }
}
