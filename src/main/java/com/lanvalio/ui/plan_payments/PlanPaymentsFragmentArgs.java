/*
 * Carries the single navigation argument channelId for the plan payments screen and converts it
 * between a Bundle, a SavedStateHandle, an immutable args object and a mutable Builder. Values
 * live in a raw HashMap keyed by the string "channelId". Both factory methods always put that key
 * and fall back to -1 when the source lacks it, and both writers emit -1 when the map has no
 * entry. Builder copies maps in and out, so an args object and a builder never share one map.
 */
package com.lanvalio.ui.plan_payments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PlanPaymentsFragmentArgs implements NavArgs {
  /**
   * Raw map of boxed values keyed by argument name; channelId is stored as an Integer and unboxed
   * by the int casts in the getters.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PlanPaymentsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PlanPaymentsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PlanPaymentsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlanPaymentsFragmentArgs __result = new PlanPaymentsFragmentArgs();
    // Setting the class loader before any read lets the bundle resolve its contents with this
    // class's loader, which is why it comes first.
    bundle.setClassLoader(PlanPaymentsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("channelId")) {
      int channelId;
      channelId = bundle.getInt("channelId");
      __result.arguments.put("channelId", channelId);
    } else {
      // A missing key falls back to -1, so a destination opened without channelId still reports a
      // value: getChannelId() returns -1.
      __result.arguments.put("channelId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PlanPaymentsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PlanPaymentsFragmentArgs __result = new PlanPaymentsFragmentArgs();
    // Only the key's presence is checked; the stored value is then read as given and unboxed into
    // an int.
    if (savedStateHandle.contains("channelId")) {
      int channelId;
      channelId = savedStateHandle.get("channelId");
      __result.arguments.put("channelId", channelId);
    } else {
      __result.arguments.put("channelId", -1);
    }
    return __result;
  }

  public int getChannelId() {
    return (int) arguments.get("channelId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Round trip example: an args object holding channelId 7 writes putInt("channelId", 7), and
    // fromBundle on that bundle yields 7 again.
    if (arguments.containsKey("channelId")) {
      int channelId = (int) arguments.get("channelId");
      __result.putInt("channelId", channelId);
    } else {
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
    PlanPaymentsFragmentArgs that = (PlanPaymentsFragmentArgs) object;
    // Key presence is compared first, so two objects differ when only one of them has channelId in
    // its map.
    if (arguments.containsKey("channelId") != that.arguments.containsKey("channelId")) {
      return false;
    }
    if (getChannelId() != that.getChannelId()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // The hash depends only on channelId, as 31 * 1 + channelId: channelId 5 gives 36 and the
    // default -1 gives 30, in step with equals, which compares only that value.
    result = 31 * result + getChannelId();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // For the default this yields PlanPaymentsFragmentArgs{channelId=-1}.
    return "PlanPaymentsFragmentArgs{"
        + "channelId=" + getChannelId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PlanPaymentsFragmentArgs original) {
      // Copies the original's entries, so setting a value on this builder leaves the original args
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public PlanPaymentsFragmentArgs build() {
      // The new args copy the builder's map through putAll, so later setChannelId calls on the
      // builder do not reach objects already built.
      PlanPaymentsFragmentArgs result = new PlanPaymentsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setChannelId(int channelId) {
      // Stores the value boxed; calling it again replaces the earlier value under the same key.
      this.arguments.put("channelId", channelId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getChannelId() {
      return (int) arguments.get("channelId");
    }
  }
}
