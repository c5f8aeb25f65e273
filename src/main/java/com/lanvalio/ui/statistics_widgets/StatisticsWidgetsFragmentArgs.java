/*
 * Holds the four navigation arguments for the statistics widgets screen in one untyped HashMap
 * keyed by argument name. widget_title, widget_name and parent_id are required, and
 * widget_to_display is optional and nullable. fromBundle and fromSavedStateHandle validate and
 * copy values in, toBundle and toSavedStateHandle write them back out, and the typed getters cast
 * the map entries. The nested Builder stages values in its own map and copies it into a new
 * instance on build(). equals checks each key's presence before its value, while hashCode uses the
 * values only.
 */
package com.lanvalio.ui.statistics_widgets;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StatisticsWidgetsFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map; only the two static factories call it, and they fill the map
   * themselves.
   */
  private StatisticsWidgetsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private StatisticsWidgetsFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StatisticsWidgetsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StatisticsWidgetsFragmentArgs __result = new StatisticsWidgetsFragmentArgs();
    // The class loader is set before any read so the bundle can unparcel values with this app's
    // classes.
    bundle.setClassLoader(StatisticsWidgetsFragmentArgs.class.getClassLoader());
    // Required string: a missing key and a present key holding null both throw
    // IllegalArgumentException; widget_name gets the same two checks below.
    if (bundle.containsKey("widget_title")) {
      String widgetTitle;
      widgetTitle = bundle.getString("widget_title");
      if (widgetTitle == null) {
        throw new IllegalArgumentException("Argument \"widget_title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("widget_title", widgetTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"widget_title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("widget_name")) {
      String widgetName;
      widgetName = bundle.getString("widget_name");
      if (widgetName == null) {
        throw new IllegalArgumentException("Argument \"widget_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("widget_name", widgetName);
    } else {
      throw new IllegalArgumentException("Required argument \"widget_name\" is missing and does not have an android:defaultValue");
    }
    // Only key presence is checked for the int; Bundle.getInt returns 0 when the stored value is
    // not an int.
    if (bundle.containsKey("parent_id")) {
      int parentId;
      parentId = bundle.getInt("parent_id");
      __result.arguments.put("parent_id", parentId);
    } else {
      throw new IllegalArgumentException("Required argument \"parent_id\" is missing and does not have an android:defaultValue");
    }
    // Optional: when the key is absent an explicit null is still stored, so a successful return
    // always leaves all four keys in the map.
    if (bundle.containsKey("widget_to_display")) {
      String widgetToDisplay;
      widgetToDisplay = bundle.getString("widget_to_display");
      __result.arguments.put("widget_to_display", widgetToDisplay);
    } else {
      __result.arguments.put("widget_to_display", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StatisticsWidgetsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same checks, order and errors as fromBundle, reading from a SavedStateHandle instead.
    StatisticsWidgetsFragmentArgs __result = new StatisticsWidgetsFragmentArgs();
    if (savedStateHandle.contains("widget_title")) {
      String widgetTitle;
      widgetTitle = savedStateHandle.get("widget_title");
      if (widgetTitle == null) {
        throw new IllegalArgumentException("Argument \"widget_title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("widget_title", widgetTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"widget_title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("widget_name")) {
      String widgetName;
      widgetName = savedStateHandle.get("widget_name");
      if (widgetName == null) {
        throw new IllegalArgumentException("Argument \"widget_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("widget_name", widgetName);
    } else {
      throw new IllegalArgumentException("Required argument \"widget_name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("parent_id")) {
      int parentId;
      // Assigning to int unboxes the stored Integer, so a null under parent_id throws
      // NullPointerException here, not the IllegalArgumentException the string checks use.
      parentId = savedStateHandle.get("parent_id");
      __result.arguments.put("parent_id", parentId);
    } else {
      throw new IllegalArgumentException("Required argument \"parent_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("widget_to_display")) {
      String widgetToDisplay;
      widgetToDisplay = savedStateHandle.get("widget_to_display");
      __result.arguments.put("widget_to_display", widgetToDisplay);
    } else {
      __result.arguments.put("widget_to_display", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWidgetTitle() {
    // Both factories and both Builder constructors always put this key with a non-null value, so
    // the cast yields non-null for every instance they produce.
    return (String) arguments.get("widget_title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWidgetName() {
    return (String) arguments.get("widget_name");
  }

  @SuppressWarnings("unchecked")
  public int getParentId() {
    // Casting Object to int unboxes an Integer; it would throw NullPointerException if parent_id
    // were absent, which the factories and Builder constructors rule out.
    return (int) arguments.get("parent_id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getWidgetToDisplay() {
    // Returns null both when widget_to_display was never set and when it was set to null; callers
    // cannot tell the two apart here.
    return (String) arguments.get("widget_to_display");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Copies only keys present in the map, except widget_to_display, which is always written, as
    // null when absent. A bundle built here therefore passes every containsKey check in
    // fromBundle.
    Bundle __result = new Bundle();
    if (arguments.containsKey("widget_title")) {
      String widgetTitle = (String) arguments.get("widget_title");
      __result.putString("widget_title", widgetTitle);
    }
    if (arguments.containsKey("widget_name")) {
      String widgetName = (String) arguments.get("widget_name");
      __result.putString("widget_name", widgetName);
    }
    if (arguments.containsKey("parent_id")) {
      int parentId = (int) arguments.get("parent_id");
      __result.putInt("parent_id", parentId);
    }
    if (arguments.containsKey("widget_to_display")) {
      String widgetToDisplay = (String) arguments.get("widget_to_display");
      __result.putString("widget_to_display", widgetToDisplay);
    } else {
      __result.putString("widget_to_display", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirror of toBundle for SavedStateHandle, including the always-written widget_to_display
    // entry.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("widget_title")) {
      String widgetTitle = (String) arguments.get("widget_title");
      __result.set("widget_title", widgetTitle);
    }
    if (arguments.containsKey("widget_name")) {
      String widgetName = (String) arguments.get("widget_name");
      __result.set("widget_name", widgetName);
    }
    if (arguments.containsKey("parent_id")) {
      int parentId = (int) arguments.get("parent_id");
      __result.set("parent_id", parentId);
    }
    if (arguments.containsKey("widget_to_display")) {
      String widgetToDisplay = (String) arguments.get("widget_to_display");
      __result.set("widget_to_display", widgetToDisplay);
    } else {
      __result.set("widget_to_display", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    // Example: Builder("T","N",1).build() has no widget_to_display key, while
    // fromBundle(that.toBundle()) stores the key with null. The presence check below makes the two
    // unequal even though every getter returns the same values.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StatisticsWidgetsFragmentArgs that = (StatisticsWidgetsFragmentArgs) object;
    if (arguments.containsKey("widget_title") != that.arguments.containsKey("widget_title")) {
      return false;
    }
    if (getWidgetTitle() != null ? !getWidgetTitle().equals(that.getWidgetTitle()) : that.getWidgetTitle() != null) {
      return false;
    }
    if (arguments.containsKey("widget_name") != that.arguments.containsKey("widget_name")) {
      return false;
    }
    if (getWidgetName() != null ? !getWidgetName().equals(that.getWidgetName()) : that.getWidgetName() != null) {
      return false;
    }
    if (arguments.containsKey("parent_id") != that.arguments.containsKey("parent_id")) {
      return false;
    }
    if (getParentId() != that.getParentId()) {
      return false;
    }
    if (arguments.containsKey("widget_to_display") != that.arguments.containsKey("widget_to_display")) {
      return false;
    }
    if (getWidgetToDisplay() != null ? !getWidgetToDisplay().equals(that.getWidgetToDisplay()) : that.getWidgetToDisplay() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four values with multiplier 31, counting nulls as 0, and ignores key presence.
    // Example: title "a" (97), name "b" (98), parentId 5, no widget: 31+97=128, 128*31+98=4066,
    // 4066*31+5=126051, 126051*31+0=3907581.
    int result = 1;
    result = 31 * result + (getWidgetTitle() != null ? getWidgetTitle().hashCode() : 0);
    result = 31 * result + (getWidgetName() != null ? getWidgetName().hashCode() : 0);
    result = 31 * result + getParentId();
    result = 31 * result + (getWidgetToDisplay() != null ? getWidgetToDisplay().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so an absent widget_to_display and an explicit null both print as
    // null.
    return "StatisticsWidgetsFragmentArgs{"
        + "widgetTitle=" + getWidgetTitle()
        + ", widgetName=" + getWidgetName()
        + ", parentId=" + getParentId()
        + ", widgetToDisplay=" + getWidgetToDisplay()
        + "}";
  }

  /**
   * Mutable staging area; build() copies the map, so one Builder can produce several independent
   * instances.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StatisticsWidgetsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String widgetTitle, @NonNull String widgetName, int parentId) {
      if (widgetTitle == null) {
        throw new IllegalArgumentException("Argument \"widget_title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("widget_title", widgetTitle);
      if (widgetName == null) {
        throw new IllegalArgumentException("Argument \"widget_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("widget_name", widgetName);
      this.arguments.put("parent_id", parentId);
    }

    @NonNull
    public StatisticsWidgetsFragmentArgs build() {
      StatisticsWidgetsFragmentArgs result = new StatisticsWidgetsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWidgetTitle(@NonNull String widgetTitle) {
      if (widgetTitle == null) {
        throw new IllegalArgumentException("Argument \"widget_title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("widget_title", widgetTitle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWidgetName(@NonNull String widgetName) {
      if (widgetName == null) {
        throw new IllegalArgumentException("Argument \"widget_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("widget_name", widgetName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setParentId(int parentId) {
      this.arguments.put("parent_id", parentId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWidgetToDisplay(@Nullable String widgetToDisplay) {
      // Accepts null and still records the key as present, unlike the required setters, which
      // reject null.
      this.arguments.put("widget_to_display", widgetToDisplay);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWidgetTitle() {
      return (String) arguments.get("widget_title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWidgetName() {
      return (String) arguments.get("widget_name");
    }

    @SuppressWarnings("unchecked")
    public int getParentId() {
      // Read the staging map with the same casts and unboxing rules as the outer class's getters.
      return (int) arguments.get("parent_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getWidgetToDisplay() {
      return (String) arguments.get("widget_to_display");
    }
  }
}
