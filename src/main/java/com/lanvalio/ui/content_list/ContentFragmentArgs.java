/*
 * Holds the arguments of a content list screen in one untyped map and converts them to and from a
 * Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read seven keys. When a key
 * is absent they fill in -1, an empty string or null, and they reject a missing tag or a null
 * string. toBundle and toSavedStateHandle write the map back with the same defaults. Builder fills
 * the same kind of map in code, and build() copies it into a new instance.
 */
package com.lanvalio.ui.content_list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class ContentFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Every path that creates an instance stores tag. Other keys are present
   * only when read from a Bundle or SavedStateHandle, or when set on a Builder.
   */
  private final HashMap arguments = new HashMap();

  private ContentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ContentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContentFragmentArgs __result = new ContentFragmentArgs();
    // Set before any read, so values the bundle unpacks are resolved with this class's loader.
    bundle.setClassLoader(ContentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("carouselId")) {
      int carouselId = bundle.getInt("carouselId");
      __result.arguments.put("carouselId", carouselId);
    } else {
      __result.arguments.put("carouselId", -1);
    }
    if (bundle.containsKey("carouselUrl")) {
      String carouselUrl;
      carouselUrl = bundle.getString("carouselUrl");
      if (carouselUrl == null) {
        throw new IllegalArgumentException("Argument \"carouselUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("carouselUrl", carouselUrl);
    } else {
      __result.arguments.put("carouselUrl", "");
    }
    if (bundle.containsKey("carouselTitle")) {
      String carouselTitle;
      carouselTitle = bundle.getString("carouselTitle");
      if (carouselTitle == null) {
        throw new IllegalArgumentException("Argument \"carouselTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("carouselTitle", carouselTitle);
    } else {
      __result.arguments.put("carouselTitle", "");
    }
    if (bundle.containsKey("contentSize")) {
      String contentSize;
      contentSize = bundle.getString("contentSize");
      if (contentSize == null) {
        throw new IllegalArgumentException("Argument \"contentSize\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contentSize", contentSize);
    } else {
      __result.arguments.put("contentSize", "");
    }
    // tag is the only key without a default, so its absence is an error rather than a fallback.
    if (!bundle.containsKey("tag")) {
      throw new IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue");
    }
    String tag;
    tag = bundle.getString("tag");
    if (tag == null) {
      throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("tag", tag);
    if (bundle.containsKey("categoryId")) {
      int categoryId = bundle.getInt("categoryId");
      __result.arguments.put("categoryId", categoryId);
    } else {
      __result.arguments.put("categoryId", -1);
    }
    // tags may be null, so unlike the string keys it gets no null check.
    if (bundle.containsKey("tags")) {
      String[] tags;
      tags = bundle.getStringArray("tags");
      __result.arguments.put("tags", tags);
    } else {
      __result.arguments.put("tags", null);
    }
    return __result;
  }

  /**
   * Same keys, defaults and checks as fromBundle, reading from a SavedStateHandle instead.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ContentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContentFragmentArgs __result = new ContentFragmentArgs();
    if (savedStateHandle.contains("carouselId")) {
      int carouselId;
      // The value is unboxed into an int. A stored null throws NullPointerException and a
      // non-Integer throws ClassCastException, not the IllegalArgumentException used for strings.
      carouselId = savedStateHandle.get("carouselId");
      __result.arguments.put("carouselId", carouselId);
    } else {
      __result.arguments.put("carouselId", -1);
    }
    if (savedStateHandle.contains("carouselUrl")) {
      String carouselUrl;
      carouselUrl = savedStateHandle.get("carouselUrl");
      if (carouselUrl == null) {
        throw new IllegalArgumentException("Argument \"carouselUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("carouselUrl", carouselUrl);
    } else {
      __result.arguments.put("carouselUrl", "");
    }
    if (savedStateHandle.contains("carouselTitle")) {
      String carouselTitle;
      carouselTitle = savedStateHandle.get("carouselTitle");
      if (carouselTitle == null) {
        throw new IllegalArgumentException("Argument \"carouselTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("carouselTitle", carouselTitle);
    } else {
      __result.arguments.put("carouselTitle", "");
    }
    if (savedStateHandle.contains("contentSize")) {
      String contentSize;
      contentSize = savedStateHandle.get("contentSize");
      if (contentSize == null) {
        throw new IllegalArgumentException("Argument \"contentSize\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contentSize", contentSize);
    } else {
      __result.arguments.put("contentSize", "");
    }
    if (!savedStateHandle.contains("tag")) {
      throw new IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue");
    }
    String tag;
    tag = savedStateHandle.get("tag");
    if (tag == null) {
      throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("tag", tag);
    if (savedStateHandle.contains("categoryId")) {
      int categoryId;
      categoryId = savedStateHandle.get("categoryId");
      __result.arguments.put("categoryId", categoryId);
    } else {
      __result.arguments.put("categoryId", -1);
    }
    if (savedStateHandle.contains("tags")) {
      String[] tags;
      tags = savedStateHandle.get("tags");
      __result.arguments.put("tags", tags);
    } else {
      __result.arguments.put("tags", null);
    }
    return __result;
  }

  /**
   * Unboxes the stored Integer. An instance built by a Builder without setCarouselId has no such
   * key, so the map returns null and this throws NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public int getCarouselId() {
    return (int) arguments.get("carouselId");
  }

  /**
   * Yields null for an instance from a Builder that never set carouselUrl. The "" default applies
   * only to instances read from a Bundle or SavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getCarouselUrl() {
    return (String) arguments.get("carouselUrl");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCarouselTitle() {
    return (String) arguments.get("carouselTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getContentSize() {
    return (String) arguments.get("contentSize");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTag() {
    return (String) arguments.get("tag");
  }

  /**
   * Same unboxing rule as getCarouselId: instances from a Builder need setCategoryId first.
   */
  @SuppressWarnings("unchecked")
  public int getCategoryId() {
    return (int) arguments.get("categoryId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String[] getTags() {
    return (String[]) arguments.get("tags");
  }

  /**
   * Writes all seven keys, using the -1, "" and null defaults for keys absent from the map. So an
   * instance from a Builder that goes through fromBundle comes back with every default filled in.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("carouselId")) {
      int carouselId = (int) arguments.get("carouselId");
      __result.putInt("carouselId", carouselId);
    } else {
      __result.putInt("carouselId", -1);
    }
    if (arguments.containsKey("carouselUrl")) {
      String carouselUrl = (String) arguments.get("carouselUrl");
      __result.putString("carouselUrl", carouselUrl);
    } else {
      __result.putString("carouselUrl", "");
    }
    if (arguments.containsKey("carouselTitle")) {
      String carouselTitle = (String) arguments.get("carouselTitle");
      __result.putString("carouselTitle", carouselTitle);
    } else {
      __result.putString("carouselTitle", "");
    }
    if (arguments.containsKey("contentSize")) {
      String contentSize = (String) arguments.get("contentSize");
      __result.putString("contentSize", contentSize);
    } else {
      __result.putString("contentSize", "");
    }
    // No fallback for tag, because every construction path stores it.
    if (arguments.containsKey("tag")) {
      String tag = (String) arguments.get("tag");
      __result.putString("tag", tag);
    }
    if (arguments.containsKey("categoryId")) {
      int categoryId = (int) arguments.get("categoryId");
      __result.putInt("categoryId", categoryId);
    } else {
      __result.putInt("categoryId", -1);
    }
    if (arguments.containsKey("tags")) {
      String[] tags = (String[]) arguments.get("tags");
      __result.putStringArray("tags", tags);
    } else {
      __result.putStringArray("tags", null);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key for key and default for default, writing into a new handle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("carouselId")) {
      int carouselId = (int) arguments.get("carouselId");
      __result.set("carouselId", carouselId);
    } else {
      __result.set("carouselId", -1);
    }
    if (arguments.containsKey("carouselUrl")) {
      String carouselUrl = (String) arguments.get("carouselUrl");
      __result.set("carouselUrl", carouselUrl);
    } else {
      __result.set("carouselUrl", "");
    }
    if (arguments.containsKey("carouselTitle")) {
      String carouselTitle = (String) arguments.get("carouselTitle");
      __result.set("carouselTitle", carouselTitle);
    } else {
      __result.set("carouselTitle", "");
    }
    if (arguments.containsKey("contentSize")) {
      String contentSize = (String) arguments.get("contentSize");
      __result.set("contentSize", contentSize);
    } else {
      __result.set("contentSize", "");
    }
    if (arguments.containsKey("tag")) {
      String tag = (String) arguments.get("tag");
      __result.set("tag", tag);
    }
    if (arguments.containsKey("categoryId")) {
      int categoryId = (int) arguments.get("categoryId");
      __result.set("categoryId", categoryId);
    } else {
      __result.set("categoryId", -1);
    }
    if (arguments.containsKey("tags")) {
      String[] tags = (String[]) arguments.get("tags");
      __result.set("tags", tags);
    } else {
      __result.set("tags", null);
    }
    return __result;
  }

  /**
   * For each key, presence must match before values are compared. An instance whose map holds tags
   * as null therefore differs from a Builder instance that never set tags, although both return
   * null from getTags().
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ContentFragmentArgs that = (ContentFragmentArgs) object;
    if (arguments.containsKey("carouselId") != that.arguments.containsKey("carouselId")) {
      return false;
    }
    if (arguments.containsKey("carouselId") && getCarouselId() != that.getCarouselId()) {
      return false;
    }
    if (arguments.containsKey("carouselUrl") != that.arguments.containsKey("carouselUrl")) {
      return false;
    }
    if (getCarouselUrl() != null ? !getCarouselUrl().equals(that.getCarouselUrl()) : that.getCarouselUrl() != null) {
      return false;
    }
    if (arguments.containsKey("carouselTitle") != that.arguments.containsKey("carouselTitle")) {
      return false;
    }
    if (getCarouselTitle() != null ? !getCarouselTitle().equals(that.getCarouselTitle()) : that.getCarouselTitle() != null) {
      return false;
    }
    if (arguments.containsKey("contentSize") != that.arguments.containsKey("contentSize")) {
      return false;
    }
    if (getContentSize() != null ? !getContentSize().equals(that.getContentSize()) : that.getContentSize() != null) {
      return false;
    }
    if (arguments.containsKey("tag") != that.arguments.containsKey("tag")) {
      return false;
    }
    if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) {
      return false;
    }
    if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
      return false;
    }
    if (arguments.containsKey("categoryId") && getCategoryId() != that.getCategoryId()) {
      return false;
    }
    if (arguments.containsKey("tags") != that.arguments.containsKey("tags")) {
      return false;
    }
    // Arrays are compared with Object.equals, which checks identity. Two separate arrays with the
    // same strings make two instances unequal.
    if (getTags() != null ? !getTags().equals(that.getTags()) : that.getTags() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the fields in declaration order with multiplier 31, wrapping on int overflow. For all
   * defaults with tag "a": 1 becomes 30, then 930, 28830 and 893730 for the three empty strings.
   * It becomes 27705727 after tag (hash 97) and 858877536 after categoryId -1. It ends at
   * 855399840 once the product wraps and null tags adds 0. The int getters are called
   * unconditionally, so the keys they read must be present.
   */
  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + getCarouselId();
    result = 31 * result + (getCarouselUrl() != null ? getCarouselUrl().hashCode() : 0);
    result = 31 * result + (getCarouselTitle() != null ? getCarouselTitle().hashCode() : 0);
    result = 31 * result + (getContentSize() != null ? getContentSize().hashCode() : 0);
    result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
    result = 31 * result + getCategoryId();
    // Arrays.hashCode hashes the contents and returns 0 for null. Instances that differ only by
    // distinct arrays with equal contents therefore share a hash, which the equals/hashCode
    // contract allows.
    result = 31 * result + Arrays.hashCode(getTags());
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    String result = "ContentFragmentArgs{";
    result += "carouselId=" + getCarouselId();
    result += ", carouselUrl=" + getCarouselUrl();
    result += ", carouselTitle=" + getCarouselTitle();
    result += ", contentSize=" + getContentSize();
    result += ", tag=" + getTag();
    result += ", categoryId=" + getCategoryId();
    // An array prints as its identity string, not its elements; null prints as null.
    result += ", tags=" + getTags();
    result += "}";
    return result;
  }

  /**
   * Starts from tag alone and holds only the keys whose setters are called. Unset keys stay
   * absent, so getters and the built instance see null, not the defaults fromBundle supplies.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull String tag) {
      if (tag == null) {
        throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tag", tag);
    }

    /**
     * Copies the original's map, so changing this builder leaves the original untouched; any tags
     * array is shared.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull ContentFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call makes an independent instance from the current entries, so the builder can be
     * reused.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ContentFragmentArgs build() {
      ContentFragmentArgs result = new ContentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCarouselId(int carouselId) {
      this.arguments.put("carouselId", carouselId);
      return this;
    }

    /**
     * Null is rejected here as in fromBundle, so a string key set through the builder never holds
     * null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCarouselUrl(@NonNull String carouselUrl) {
      if (carouselUrl == null) {
        throw new IllegalArgumentException("Argument \"carouselUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carouselUrl", carouselUrl);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCarouselTitle(@NonNull String carouselTitle) {
      if (carouselTitle == null) {
        throw new IllegalArgumentException("Argument \"carouselTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carouselTitle", carouselTitle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setContentSize(@NonNull String contentSize) {
      if (contentSize == null) {
        throw new IllegalArgumentException("Argument \"contentSize\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentSize", contentSize);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTag(@NonNull String tag) {
      if (tag == null) {
        throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tag", tag);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCategoryId(int categoryId) {
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    /**
     * Accepts null and stores it as a present key, which equals treats differently from never
     * calling this setter.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTags(@Nullable String[] tags) {
      this.arguments.put("tags", tags);
      return this;
    }

    /**
     * Throws NullPointerException until setCarouselId or the copy constructor has stored a value.
     */
    @SuppressWarnings("unchecked")
    public int getCarouselId() {
      return (int) arguments.get("carouselId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCarouselUrl() {
      return (String) arguments.get("carouselUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCarouselTitle() {
      return (String) arguments.get("carouselTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContentSize() {
      return (String) arguments.get("contentSize");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTag() {
      return (String) arguments.get("tag");
    }

    @SuppressWarnings("unchecked")
    public int getCategoryId() {
      return (int) arguments.get("categoryId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String[] getTags() {
      return (String[]) arguments.get("tags");
    }
  }
}
