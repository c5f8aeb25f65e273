/*
 * Holds the dashboard content screen's three navigation arguments in one untyped map keyed by
 * argument name: an int categoryId and two non-null strings, categoryTitle and categoryImage.
 * Instances come from fromBundle, from fromSavedStateHandle or from Builder.build, and they can be
 * written back with toBundle or toSavedStateHandle. When reading in, a missing key gets its
 * default (-1 or the empty string), while a key that is present but holds a null string raises
 * IllegalArgumentException. The getters cast stored values directly, so they depend on each key
 * holding the right type.
 */
package com.lanvalio.ui.dashboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DashboardContentFragmentArgs implements NavArgs {

	  /**
	   * Values stored here are boxed Integers for categoryId and Strings for the other two keys.
	   */
	  private final HashMap arguments = new HashMap();

	  private DashboardContentFragmentArgs() {
	  }

	  @SuppressWarnings("unchecked")
	  private DashboardContentFragmentArgs(HashMap argumentsMap) {
	    this.arguments.putAll(argumentsMap);
	  }

	  @NonNull
	  @SuppressWarnings("unchecked")
	  public static DashboardContentFragmentArgs fromBundle(@NonNull Bundle bundle) {
	    DashboardContentFragmentArgs __result = new DashboardContentFragmentArgs();
	    // Sets the class loader the bundle uses when unparcelling its contents, so values are
	    // unpacked with this app's classes.
	    bundle.setClassLoader(DashboardContentFragmentArgs.class.getClassLoader());
	    if (bundle.containsKey("categoryId")) {
	      int categoryId;
	      categoryId = bundle.getInt("categoryId");
	      __result.arguments.put("categoryId", categoryId);
	    } else {
	      // An absent categoryId becomes -1. For example, an empty Bundle yields categoryId -1,
	      // categoryTitle "" and categoryImage "".
	      __result.arguments.put("categoryId", -1);
	    }
	    if (bundle.containsKey("categoryTitle")) {
	      String categoryTitle;
	      categoryTitle = bundle.getString("categoryTitle");
	      // A missing key falls back to "", but a key that is present with a null value is
	      // rejected instead of being defaulted.
	      if (categoryTitle == null) {
	        throw new IllegalArgumentException("Argument \"categoryTitle\" is marked as non-null but was passed a null value.");
	      }
	      __result.arguments.put("categoryTitle", categoryTitle);
	    } else {
	      __result.arguments.put("categoryTitle", "");
	    }
	    if (bundle.containsKey("categoryImage")) {
	      String categoryImage;
	      categoryImage = bundle.getString("categoryImage");
	      if (categoryImage == null) {
	        throw new IllegalArgumentException("Argument \"categoryImage\" is marked as non-null but was passed a null value.");
	      }
	      __result.arguments.put("categoryImage", categoryImage);
	    } else {
	      __result.arguments.put("categoryImage", "");
	    }
	    return __result;
	  }

	  @NonNull
	  @SuppressWarnings("unchecked")
	  public static DashboardContentFragmentArgs fromSavedStateHandle(
	      @NonNull SavedStateHandle savedStateHandle) {
	    DashboardContentFragmentArgs __result = new DashboardContentFragmentArgs();
	    if (savedStateHandle.contains("categoryId")) {
	      int categoryId;
	      // The SavedStateHandle value is unboxed into an int here, so it must hold an Integer
	      // under this key.
	      categoryId = savedStateHandle.get("categoryId");
	      __result.arguments.put("categoryId", categoryId);
	    } else {
	      __result.arguments.put("categoryId", -1);
	    }
	    if (savedStateHandle.contains("categoryTitle")) {
	      String categoryTitle;
	      categoryTitle = savedStateHandle.get("categoryTitle");
	      if (categoryTitle == null) {
	        throw new IllegalArgumentException("Argument \"categoryTitle\" is marked as non-null but was passed a null value.");
	      }
	      __result.arguments.put("categoryTitle", categoryTitle);
	    } else {
	      __result.arguments.put("categoryTitle", "");
	    }
	    if (savedStateHandle.contains("categoryImage")) {
	      String categoryImage;
	      categoryImage = savedStateHandle.get("categoryImage");
	      if (categoryImage == null) {
	        throw new IllegalArgumentException("Argument \"categoryImage\" is marked as non-null but was passed a null value.");
	      }
	      __result.arguments.put("categoryImage", categoryImage);
	    } else {
	      __result.arguments.put("categoryImage", "");
	    }
	    return __result;
	  }

	  @SuppressWarnings("unchecked")
	  public int getCategoryId() {
	    return (int) arguments.get("categoryId");
	  }

	  @SuppressWarnings("unchecked")
	  @NonNull
	  public String getCategoryTitle() {
	    return (String) arguments.get("categoryTitle");
	  }

	  @SuppressWarnings("unchecked")
	  @NonNull
	  public String getCategoryImage() {
	    return (String) arguments.get("categoryImage");
	  }

	  @SuppressWarnings("unchecked")
	  @NonNull
	  public Bundle toBundle() {
	    Bundle __result = new Bundle();
	    // After fromBundle or fromSavedStateHandle all three keys are present. The else branches
	    // matter only for Builder-made instances whose setters were never called.
	    if (arguments.containsKey("categoryId")) {
	      int categoryId = (int) arguments.get("categoryId");
	      __result.putInt("categoryId", categoryId);
	    } else {
	      __result.putInt("categoryId", -1);
	    }
	    if (arguments.containsKey("categoryTitle")) {
	      String categoryTitle = (String) arguments.get("categoryTitle");
	      __result.putString("categoryTitle", categoryTitle);
	    } else {
	      __result.putString("categoryTitle", "");
	    }
	    if (arguments.containsKey("categoryImage")) {
	      String categoryImage = (String) arguments.get("categoryImage");
	      __result.putString("categoryImage", categoryImage);
	    } else {
	      __result.putString("categoryImage", "");
	    }
	    return __result;
	  }

	  @SuppressWarnings("unchecked")
	  @NonNull
	  public SavedStateHandle toSavedStateHandle() {
	    SavedStateHandle __result = new SavedStateHandle();
	    if (arguments.containsKey("categoryId")) {
	      int categoryId = (int) arguments.get("categoryId");
	      __result.set("categoryId", categoryId);
	    } else {
	      __result.set("categoryId", -1);
	    }
	    if (arguments.containsKey("categoryTitle")) {
	      String categoryTitle = (String) arguments.get("categoryTitle");
	      __result.set("categoryTitle", categoryTitle);
	    } else {
	      __result.set("categoryTitle", "");
	    }
	    if (arguments.containsKey("categoryImage")) {
	      String categoryImage = (String) arguments.get("categoryImage");
	      __result.set("categoryImage", categoryImage);
	    } else {
	      __result.set("categoryImage", "");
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
	    DashboardContentFragmentArgs that = (DashboardContentFragmentArgs) object;
	    // Two instances differ if one holds a key the other lacks, even when the values would
	    // otherwise match.
	    if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
	      return false;
	    }
	    if (arguments.containsKey("categoryId") && getCategoryId() != that.getCategoryId()) {
	      return false;
	    }
	    if (arguments.containsKey("categoryTitle") != that.arguments.containsKey("categoryTitle")) {
	      return false;
	    }
	    // When both instances lack the key, both getters return null and this test passes.
	    if (getCategoryTitle() != null ? !getCategoryTitle().equals(that.getCategoryTitle()) : that.getCategoryTitle() != null) {
	      return false;
	    }
	    if (arguments.containsKey("categoryImage") != that.arguments.containsKey("categoryImage")) {
	      return false;
	    }
	    if (getCategoryImage() != null ? !getCategoryImage().equals(that.getCategoryImage()) : that.getCategoryImage() != null) {
	      return false;
	    }
	    return true;
	  }

	  @Override
	  public int hashCode() {
	    int result = 1;
	    // Example: categoryId 5 with both strings empty (hash 0) gives 31*1+5 = 36, then 31*36 =
	    // 1116, then 31*1116 = 34596.
	    result = 31 * result + getCategoryId();
	    result = 31 * result + (getCategoryTitle() != null ? getCategoryTitle().hashCode() : 0);
	    result = 31 * result + (getCategoryImage() != null ? getCategoryImage().hashCode() : 0);
	    return result;
	  }

	  @Override
	  public String toString() {
	    return "DashboardContentFragmentArgs{"
	        + "categoryId=" + getCategoryId()
	        + ", categoryTitle=" + getCategoryTitle()
	        + ", categoryImage=" + getCategoryImage()
	        + "}";
	  }

	  /**
	   * Mutable counterpart that collects the same three keys. Its copy constructor duplicates all
	   * entries of an existing instance, so edits never touch the original.
	   */
	  public static final class Builder {
	    private final HashMap arguments = new HashMap();

	    @SuppressWarnings("unchecked")
	    public Builder(@NonNull DashboardContentFragmentArgs original) {
	      this.arguments.putAll(original.arguments);
	    }

	    @SuppressWarnings("unchecked")
	    public Builder() {
	    }

	    @NonNull
	    public DashboardContentFragmentArgs build() {
	      DashboardContentFragmentArgs result = new DashboardContentFragmentArgs(arguments);
	      return result;
	    }

	    @NonNull
	    public Builder setCategoryId(int categoryId) {
	      // No range check is done, so any int, including the default -1, is stored as given.
	      arguments.put("categoryId", categoryId);
	      return this;
	    }

	    @NonNull
	    public Builder setCategoryTitle(@NonNull String categoryTitle) {
	      // The setters enforce the same non-null rule as fromBundle and throw before anything is
	      // stored.
	      if (categoryTitle == null) {
	        throw new IllegalArgumentException("Argument \"categoryTitle\" is marked as non-null but was passed a null value.");
	      }
	      arguments.put("categoryTitle", categoryTitle);
	      return this;
	    }

	    @NonNull
	    public Builder setCategoryImage(@NonNull String categoryImage) {
	      if (categoryImage == null) {
	        throw new IllegalArgumentException("Argument \"categoryImage\" is marked as non-null but was passed a null value.");
	      }
	      arguments.put("categoryImage", categoryImage);
	      return this;
	    }

	    @SuppressWarnings("unchecked")
	    public int getCategoryId() {
	      return (int) arguments.get("categoryId");
	    }

	    @SuppressWarnings("unchecked")
	    @NonNull
	    public String getCategoryTitle() {
	      return (String) arguments.get("categoryTitle");
	    }

	    @SuppressWarnings("unchecked")
	    @NonNull
	    public String getCategoryImage() {
	      return (String) arguments.get("categoryImage");
	    }
	  }
	}
