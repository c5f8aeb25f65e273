/*
 * Holds the live navigation screen's single argument, channelId, in a map and converts it to and
 * from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle always store a value,
 * defaulting to -1 when the key is absent, and toBundle and toSavedStateHandle write -1 if the map
 * lacks the key. The nested Builder either copies an existing instance's map or starts empty, lets
 * setChannelId overwrite the entry, and build passes that map to a new instance, which copies it.
 */
package com.lanvalio.ui.live;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LiveNavigationFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the int is stored boxed, which is why every read casts it back
   * to int.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private LiveNavigationFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  private LiveNavigationFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LiveNavigationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LiveNavigationFragmentArgs __result = new LiveNavigationFragmentArgs();
    // Points the bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(LiveNavigationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("channelId")) {
      int channelId;
      channelId = bundle.getInt("channelId");
      __result.arguments.put("channelId", channelId);
    } else {
      // The absent key falls back to -1, so an instance from fromBundle always holds a value for
      // getChannelId to unbox.
      __result.arguments.put("channelId", -1);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LiveNavigationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LiveNavigationFragmentArgs __result = new LiveNavigationFragmentArgs();
    if (savedStateHandle.contains("channelId")) {
      int channelId;
      channelId = savedStateHandle.get("channelId");
      __result.arguments.put("channelId", channelId);
    } else {
      __result.arguments.put("channelId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getChannelId() {
    // Unboxes the stored Integer; in instances made by either factory the key is always present.
    return (int) arguments.get("channelId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("channelId")) {
      int channelId = (int) arguments.get("channelId");
      __result.putInt("channelId", channelId);
    } else {
      // Writes -1 when the map lacks channelId, matching the factories' default: a round trip of 7
      // gives 7, and a missing key gives -1.
      __result.putInt("channelId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("channelId")) {
      int channelId = (int) arguments.get("channelId");
      __result.set("channelId", channelId);
    } else {
      __result.set("channelId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LiveNavigationFragmentArgs that = (LiveNavigationFragmentArgs) object;
    // Two instances differ if only one of them holds the key; otherwise the int values decide.
    if (arguments.containsKey("channelId") != that.arguments.containsKey("channelId")) {
      return false;
    }
    return getChannelId() == that.getChannelId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so channelId 5 hashes to 31 * 1 + 5 = 36 and the default -1 hashes to 30.
    result = 31 * result + getChannelId();
    return result;
  }

  @NonNull
  @Override
  public String toString() {
    return "LiveNavigationFragmentArgs{"
        + "channelId=" + getChannelId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LiveNavigationFragmentArgs original) {
      // putAll copies the entries into the builder's own map, so later setter calls on the builder
      // leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public LiveNavigationFragmentArgs build() {
      // The constructor copies this map again, so changing the builder after build leaves the
      // built instance as it was.
      LiveNavigationFragmentArgs result = new LiveNavigationFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setChannelId(int channelId) {
      this.arguments.put("channelId", channelId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getChannelId() {
      return (int) arguments.get("channelId");
    }
  }
}
