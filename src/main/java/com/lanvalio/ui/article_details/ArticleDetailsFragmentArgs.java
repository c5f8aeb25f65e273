/*
 * Holds the navigation arguments for ArticleDetailsFragment in a raw HashMap keyed by argument
 * name, and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read three keys. They require a non-null articleDetailsUrl and store -1 for
 * a missing articleDetailsId and false for a missing isDeepLink. toBundle and toSavedStateHandle
 * write the keys back with the same defaults. The nested Builder collects values in its own map,
 * and build() copies that map into a new instance whose getters unbox the stored values.
 */
package com.lanvalio.ui.article_details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ArticleDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed value: String for the URL, Integer for the id, Boolean
   * for the deep-link flag; the getters cast back to these types.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ArticleDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ArticleDetailsFragmentArgs(HashMap argumentsMap) {
      // Copies the map, so later Builder changes do not reach an instance that has already been
      // built.
      this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ArticleDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ArticleDetailsFragmentArgs __result = new ArticleDetailsFragmentArgs();
    // Sets the class loader before any read, so values in the Bundle are unparceled with this
    // app's classes.
    bundle.setClassLoader(ArticleDetailsFragmentArgs.class.getClassLoader());
    // The URL has no default: a missing key or a null value both throw IllegalArgumentException,
    // and no instance is returned.
    if (bundle.containsKey("articleDetailsUrl")) {
      String articleDetailsUrl;
      articleDetailsUrl = bundle.getString("articleDetailsUrl");
      if (articleDetailsUrl == null) {
        throw new IllegalArgumentException("Argument \"articleDetailsUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("articleDetailsUrl", articleDetailsUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"articleDetailsUrl\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("articleDetailsId")) {
      int articleDetailsId;
      articleDetailsId = bundle.getInt("articleDetailsId");
      __result.arguments.put("articleDetailsId", articleDetailsId);
    } else {
      // A missing id is stored as -1, so getArticleDetailsId returns -1 instead of failing.
      __result.arguments.put("articleDetailsId", -1);
    }
    if (bundle.containsKey("isDeepLink")) {
      boolean isDeepLink;
      isDeepLink = bundle.getBoolean("isDeepLink");
      __result.arguments.put("isDeepLink", isDeepLink);
    } else {
      // A missing flag becomes false, so a caller that omits isDeepLink is treated as not a deep
      // link.
      __result.arguments.put("isDeepLink", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ArticleDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Follows the same rules as fromBundle, reading through SavedStateHandle.contains and get
    // instead of typed Bundle getters.
    ArticleDetailsFragmentArgs __result = new ArticleDetailsFragmentArgs();
    if (savedStateHandle.contains("articleDetailsUrl")) {
      String articleDetailsUrl;
      articleDetailsUrl = savedStateHandle.get("articleDetailsUrl");
      if (articleDetailsUrl == null) {
        throw new IllegalArgumentException("Argument \"articleDetailsUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("articleDetailsUrl", articleDetailsUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"articleDetailsUrl\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("articleDetailsId")) {
      int articleDetailsId;
      // The Object from get() is cast and unboxed to int here, so the stored value must be an
      // Integer.
      articleDetailsId = savedStateHandle.get("articleDetailsId");
      __result.arguments.put("articleDetailsId", articleDetailsId);
    } else {
      __result.arguments.put("articleDetailsId", -1);
    }
    if (savedStateHandle.contains("isDeepLink")) {
      boolean isDeepLink;
      isDeepLink = savedStateHandle.get("isDeepLink");
      __result.arguments.put("isDeepLink", isDeepLink);
    } else {
      __result.arguments.put("isDeepLink", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getArticleDetailsUrl() {
    // Every construction path stores a non-null URL: the from methods reject null, and both
    // Builder constructors set it.
    return (String) arguments.get("articleDetailsUrl");
  }

  @SuppressWarnings("unchecked")
  public int getArticleDetailsId() {
    return (int) arguments.get("articleDetailsId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsDeepLink() {
    return (boolean) arguments.get("isDeepLink");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The URL key is present for every instance built by this class, so this branch always writes
    // it.
    if (arguments.containsKey("articleDetailsUrl")) {
      String articleDetailsUrl = (String) arguments.get("articleDetailsUrl");
      __result.putString("articleDetailsUrl", articleDetailsUrl);
    }
    // When the key is absent, -1 is written, the same default that fromBundle applies on the way
    // in.
    if (arguments.containsKey("articleDetailsId")) {
      int articleDetailsId = (int) arguments.get("articleDetailsId");
      __result.putInt("articleDetailsId", articleDetailsId);
    } else {
      __result.putInt("articleDetailsId", -1);
    }
    if (arguments.containsKey("isDeepLink")) {
      boolean isDeepLink = (boolean) arguments.get("isDeepLink");
      __result.putBoolean("isDeepLink", isDeepLink);
    } else {
      __result.putBoolean("isDeepLink", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, including the -1 and false defaults, so fromSavedStateHandle
    // reads back equal values.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("articleDetailsUrl")) {
      String articleDetailsUrl = (String) arguments.get("articleDetailsUrl");
      __result.set("articleDetailsUrl", articleDetailsUrl);
    }
    if (arguments.containsKey("articleDetailsId")) {
      int articleDetailsId = (int) arguments.get("articleDetailsId");
      __result.set("articleDetailsId", articleDetailsId);
    } else {
      __result.set("articleDetailsId", -1);
    }
    if (arguments.containsKey("isDeepLink")) {
      boolean isDeepLink = (boolean) arguments.get("isDeepLink");
      __result.set("isDeepLink", isDeepLink);
    } else {
      __result.set("isDeepLink", false);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ArticleDetailsFragmentArgs that = (ArticleDetailsFragmentArgs) object;
    // Compares whether each key is present as well as its value, so two instances are equal only
    // if the same keys were set.
    if (arguments.containsKey("articleDetailsUrl") != that.arguments.containsKey("articleDetailsUrl")) {
      return false;
    }
    if (getArticleDetailsUrl() != null ? !getArticleDetailsUrl().equals(that.getArticleDetailsUrl()) : that.getArticleDetailsUrl() != null) {
      return false;
    }
    if (arguments.containsKey("articleDetailsId") != that.arguments.containsKey("articleDetailsId")) {
      return false;
    }
    if (getArticleDetailsId() != that.getArticleDetailsId()) {
      return false;
    }
    if (arguments.containsKey("isDeepLink") != that.arguments.containsKey("isDeepLink")) {
      return false;
    }
    if (getIsDeepLink() != that.getIsDeepLink()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the 31-multiplier scheme over URL hash h, id and flag. With id -1 and flag false: 31+h,
    // then 31*(31+h)-1 = 960+31h, then 31*(960+31h)+0 = 29760+961h. Int overflow wraps silently.
    int result = 1;
    result = 31 * result + (getArticleDetailsUrl() != null ? getArticleDetailsUrl().hashCode() : 0);
    result = 31 * result + getArticleDetailsId();
    result = 31 * result + (getIsDeepLink() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ArticleDetailsFragmentArgs{"
        + "articleDetailsUrl=" + getArticleDetailsUrl()
        + ", articleDetailsId=" + getArticleDetailsId()
        + ", isDeepLink=" + getIsDeepLink()
        + "}";
  }

  /**
   * Starts either from a required URL or from a copy of an existing instance's map; the setters
   * return this so calls can be chained before build().
   */
  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ArticleDetailsFragmentArgs original) {
      // Copies the map rather than sharing it, so builder setters never change the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String articleDetailsUrl) {
      if (articleDetailsUrl == null) {
        throw new IllegalArgumentException("Argument \"articleDetailsUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("articleDetailsUrl", articleDetailsUrl);
    }

    @NonNull
    public ArticleDetailsFragmentArgs build() {
      // Passes the builder's map to the private constructor, which copies it, so the builder can
      // keep being changed and reused after build().
      ArticleDetailsFragmentArgs result = new ArticleDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setArticleDetailsUrl(@NonNull String articleDetailsUrl) {
      if (articleDetailsUrl == null) {
        throw new IllegalArgumentException("Argument \"articleDetailsUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("articleDetailsUrl", articleDetailsUrl);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setArticleDetailsId(int articleDetailsId) {
      // Stores any int, including -1, which the from methods use as the missing-id default.
      this.arguments.put("articleDetailsId", articleDetailsId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsDeepLink(boolean isDeepLink) {
      this.arguments.put("isDeepLink", isDeepLink);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArticleDetailsUrl() {
      return (String) arguments.get("articleDetailsUrl");
    }

    @SuppressWarnings("unchecked")
    public int getArticleDetailsId() {
      return (int) arguments.get("articleDetailsId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDeepLink() {
      return (boolean) arguments.get("isDeepLink");
    }
  }
}
