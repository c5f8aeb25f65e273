/*
 * Carries the one required searchQuery String for the new search screen, reading it from a Bundle
 * or a SavedStateHandle and writing it back to either. Both readers reject a missing key or a null
 * value with IllegalArgumentException, and Builder applies the same null check in its constructor
 * and setter. Values sit in a raw HashMap keyed by argument name, and equals, hashCode and
 * toString all read the query through getSearchQuery.
 */
package com.lanvalio.ui.search_new;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewSearchFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; "searchQuery" is the only key stored, and every getter
   * casts the value back to String.
   */
  private final HashMap arguments = new HashMap();

  private NewSearchFragmentArgs() {
  }

  /**
   * Copies the Builder's map instead of sharing it, so later setSearchQuery calls on that Builder
   * do not change an instance already built.
   */
  private NewSearchFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NewSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewSearchFragmentArgs __result = new NewSearchFragmentArgs();
    bundle.setClassLoader(NewSearchFragmentArgs.class.getClassLoader());
    // An absent key and a key holding null fail with different messages: a bundle filled with
    // putString("searchQuery", null) passes containsKey and fails the null check, while an empty
    // bundle goes to the else branch.
    if (bundle.containsKey("searchQuery")) {
      String searchQuery;
      searchQuery = bundle.getString("searchQuery");
      if (searchQuery == null) {
        throw new IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchQuery", searchQuery);
    } else {
      throw new IllegalArgumentException("Required argument \"searchQuery\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static NewSearchFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NewSearchFragmentArgs __result = new NewSearchFragmentArgs();
    // Same checks as fromBundle; because SavedStateHandle.get is generic, a stored value that is
    // not a String fails with ClassCastException at this assignment rather than with
    // IllegalArgumentException.
    if (savedStateHandle.contains("searchQuery")) {
      String searchQuery;
      searchQuery = savedStateHandle.get("searchQuery");
      if (searchQuery == null) {
        throw new IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchQuery", searchQuery);
    } else {
      throw new IllegalArgumentException("Required argument \"searchQuery\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSearchQuery() {
    return (String) arguments.get("searchQuery");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("searchQuery")) {
      String searchQuery = (String) arguments.get("searchQuery");
      __result.putString("searchQuery", searchQuery);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("searchQuery")) {
      String searchQuery = (String) arguments.get("searchQuery");
      __result.set("searchQuery", searchQuery);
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
    NewSearchFragmentArgs that = (NewSearchFragmentArgs) object;
    // Presence is compared before the values, so an instance lacking the key never equals one that
    // holds it, even though both getters would then be compared as null against a value.
    if (arguments.containsKey("searchQuery") != that.arguments.containsKey("searchQuery")) {
      return false;
    }
    if (getSearchQuery() != null ? !getSearchQuery().equals(that.getSearchQuery()) : that.getSearchQuery() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null query adds 0, giving 31 * 1 + 0 = 31, which is consistent with equals treating two
    // null queries as equal.
    result = 31 * result + (getSearchQuery() != null ? getSearchQuery().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewSearchFragmentArgs{"
        + "searchQuery=" + getSearchQuery()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so the query can be replaced without
     * touching the original.
     */
    public Builder(@NonNull NewSearchFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String searchQuery) {
      if (searchQuery == null) {
        throw new IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchQuery", searchQuery);
    }

    @NonNull
    public NewSearchFragmentArgs build() {
      NewSearchFragmentArgs result = new NewSearchFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSearchQuery(@NonNull String searchQuery) {
      if (searchQuery == null) {
        throw new IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchQuery", searchQuery);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchQuery() {
      return (String) arguments.get("searchQuery");
    }
  }
}
