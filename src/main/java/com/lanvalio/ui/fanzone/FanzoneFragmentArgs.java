/*
 * Carries three string arguments for the fan zone screen through AndroidX Navigation (chatId,
 * chatTitle and chatHeader), holding them in one map keyed by argument name. fromBundle and
 * fromSavedStateHandle read each key, reject a value that is present but null, and fall back to an
 * empty string when a key is absent. toBundle and toSavedStateHandle write the same three keys
 * back out. The Builder fills its own map and hands it to the private map constructor, so the key
 * strings must match in every reader, writer and getter.
 */
package com.lanvalio.ui.fanzone;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FanzoneFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, and every getter casts to String, so only String values
   * may be stored here. For an instance, it is filled only by a factory method or the copying
   * constructor and is not changed afterwards.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FanzoneFragmentArgs() {
  }

  /**
   * Copies the Builder's entries into this instance's own map, so later setter calls on that
   * Builder do not reach an instance already built.
   */
  private FanzoneFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Handles each key the same way: a string value is stored, and an absent key stores an empty
   * string. A present key whose value is null throws IllegalArgumentException, and so does one
   * holding a non-string, since getString returns null for those. Example: a Bundle holding only
   * chatId "42" yields chatId "42", with chatTitle and chatHeader empty.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static FanzoneFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FanzoneFragmentArgs __result = new FanzoneFragmentArgs();
    // Sets the class loader before the first read so the Bundle can unparcel its contents with
    // this app's classes.
    bundle.setClassLoader(FanzoneFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("chatId")) {
      String chatId;
      chatId = bundle.getString("chatId");
      if (chatId == null) {
        throw new IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chatId", chatId);
    } else {
      __result.arguments.put("chatId", "");
    }
    if (bundle.containsKey("chatTitle")) {
      String chatTitle;
      chatTitle = bundle.getString("chatTitle");
      if (chatTitle == null) {
        throw new IllegalArgumentException("Argument \"chatTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chatTitle", chatTitle);
    } else {
      __result.arguments.put("chatTitle", "");
    }
    if (bundle.containsKey("chatHeader")) {
      String chatHeader;
      chatHeader = bundle.getString("chatHeader");
      if (chatHeader == null) {
        throw new IllegalArgumentException("Argument \"chatHeader\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chatHeader", chatHeader);
    } else {
      __result.arguments.put("chatHeader", "");
    }
    return __result;
  }

  /**
   * Applies the same present, null and absent rules as fromBundle, but reads from a
   * SavedStateHandle. Here a key holding a non-String value fails at the assignment's implicit
   * cast with ClassCastException, not with the null check.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static FanzoneFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    FanzoneFragmentArgs __result = new FanzoneFragmentArgs();
    if (savedStateHandle.contains("chatId")) {
      String chatId;
      chatId = savedStateHandle.get("chatId");
      if (chatId == null) {
        throw new IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chatId", chatId);
    } else {
      __result.arguments.put("chatId", "");
    }
    if (savedStateHandle.contains("chatTitle")) {
      String chatTitle;
      chatTitle = savedStateHandle.get("chatTitle");
      if (chatTitle == null) {
        throw new IllegalArgumentException("Argument \"chatTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chatTitle", chatTitle);
    } else {
      __result.arguments.put("chatTitle", "");
    }
    if (savedStateHandle.contains("chatHeader")) {
      String chatHeader;
      chatHeader = savedStateHandle.get("chatHeader");
      if (chatHeader == null) {
        throw new IllegalArgumentException("Argument \"chatHeader\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chatHeader", chatHeader);
    } else {
      __result.arguments.put("chatHeader", "");
    }
    return __result;
  }

  /**
   * Casts the stored value. An instance from either factory method always has all three keys. One
   * built from an empty Builder without setChatId has no entry, and this returns null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getChatId() {
    return (String) arguments.get("chatId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getChatTitle() {
    return (String) arguments.get("chatTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getChatHeader() {
    return (String) arguments.get("chatHeader");
  }

  /**
   * Always writes all three keys, and a key missing from the map is written as an empty string.
   * Passing the result to fromBundle therefore gives back the same values the getters return, or
   * empty strings where they returned null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("chatId")) {
      String chatId = (String) arguments.get("chatId");
      __result.putString("chatId", chatId);
    } else {
      __result.putString("chatId", "");
    }
    if (arguments.containsKey("chatTitle")) {
      String chatTitle = (String) arguments.get("chatTitle");
      __result.putString("chatTitle", chatTitle);
    } else {
      __result.putString("chatTitle", "");
    }
    if (arguments.containsKey("chatHeader")) {
      String chatHeader = (String) arguments.get("chatHeader");
      __result.putString("chatHeader", chatHeader);
    } else {
      __result.putString("chatHeader", "");
    }
    return __result;
  }

  /**
   * Mirrors toBundle for SavedStateHandle, with the same empty-string fallback for a missing key.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("chatId")) {
      String chatId = (String) arguments.get("chatId");
      __result.set("chatId", chatId);
    } else {
      __result.set("chatId", "");
    }
    if (arguments.containsKey("chatTitle")) {
      String chatTitle = (String) arguments.get("chatTitle");
      __result.set("chatTitle", chatTitle);
    } else {
      __result.set("chatTitle", "");
    }
    if (arguments.containsKey("chatHeader")) {
      String chatHeader = (String) arguments.get("chatHeader");
      __result.set("chatHeader", chatHeader);
    } else {
      __result.set("chatHeader", "");
    }
    return __result;
  }

  /**
   * True only for the exact same class when, for each of the three keys, both maps agree on
   * whether the key is present and the values are equal or both null.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FanzoneFragmentArgs that = (FanzoneFragmentArgs) object;
    if (arguments.containsKey("chatId") != that.arguments.containsKey("chatId")) {
      return false;
    }
    if (getChatId() != null ? !getChatId().equals(that.getChatId()) : that.getChatId() != null) {
      return false;
    }
    if (arguments.containsKey("chatTitle") != that.arguments.containsKey("chatTitle")) {
      return false;
    }
    if (getChatTitle() != null ? !getChatTitle().equals(that.getChatTitle()) : that.getChatTitle() != null) {
      return false;
    }
    if (arguments.containsKey("chatHeader") != that.arguments.containsKey("chatHeader")) {
      return false;
    }
    if (getChatHeader() != null ? !getChatHeader().equals(that.getChatHeader()) : that.getChatHeader() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the three values in the same order as equals, multiplying by 31 at each step and
   * counting null as 0, so equal instances hash alike. Example: an instance from an empty Builder,
   * with all three null, gives ((1*31+0)*31+0)*31+0 = 29791.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getChatId() != null ? getChatId().hashCode() : 0);
    result = 31 * result + (getChatTitle() != null ? getChatTitle().hashCode() : 0);
    result = 31 * result + (getChatHeader() != null ? getChatHeader().hashCode() : 0);
    return result;
  }

  /**
   * A null value prints as the word null through string concatenation.
   */
  @Override
  public String toString() {
    return "FanzoneFragmentArgs{"
        + "chatId=" + getChatId()
        + ", chatTitle=" + getChatTitle()
        + ", chatHeader=" + getChatHeader()
        + "}";
  }

  /**
   * Mutable builder with its own map, starting either empty or as a copy of an existing instance's
   * entries. build copies the map again, so one Builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FanzoneFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public FanzoneFragmentArgs build() {
      FanzoneFragmentArgs result = new FanzoneFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null at run time as well as by annotation, so an explicit null never reaches the
     * map. Returns this so calls can be chained.
     */
    @NonNull
    public Builder setChatId(@NonNull String chatId) {
      if (chatId == null) {
        throw new IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chatId", chatId);
      return this;
    }

    @NonNull
    public Builder setChatTitle(@NonNull String chatTitle) {
      if (chatTitle == null) {
        throw new IllegalArgumentException("Argument \"chatTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chatTitle", chatTitle);
      return this;
    }

    @NonNull
    public Builder setChatHeader(@NonNull String chatHeader) {
      if (chatHeader == null) {
        throw new IllegalArgumentException("Argument \"chatHeader\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chatHeader", chatHeader);
      return this;
    }

    /**
     * Reads the Builder's current value, which is null until the key is set or copied from an
     * original.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getChatId() {
      return (String) arguments.get("chatId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChatTitle() {
      return (String) arguments.get("chatTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChatHeader() {
      return (String) arguments.get("chatHeader");
    }
  }
}
