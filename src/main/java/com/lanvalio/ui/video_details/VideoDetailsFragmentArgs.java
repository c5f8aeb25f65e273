/*
 * Holds the four navigation arguments of the video details screen (detailsUrl, isVideo,
 * vodAssetId, isDeepLink) in one map keyed by argument name, and converts them to and from a
 * Bundle or a SavedStateHandle. The two static readers and the Builder fill the map. The getters,
 * equals, hashCode and toString read it back through casts, and toBundle and toSavedStateHandle
 * write it out. Readers and writers put a default for any absent key ("" for detailsUrl, false for
 * both flags, 0 for vodAssetId), so an object read by fromBundle carries all four keys.
 */
package com.lanvalio.ui.video_details;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VideoDetailsFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed as String, Boolean and Integer under their argument names; because the
   * map is raw, only the casts in the getters enforce those types.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  @SuppressLint("SyntheticAccessor")
  private VideoDetailsFragmentArgs() {
  }

  @SuppressWarnings("unused")
  @SuppressLint("SyntheticAccessor")
  private VideoDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressLint("SyntheticAccessor")
  @SuppressWarnings("unchecked")
  @NonNull
  public static VideoDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VideoDetailsFragmentArgs __result = new VideoDetailsFragmentArgs();
    // Set before the first read so that the bundle unparcels its contents with this class's
    // loader.
    bundle.setClassLoader(VideoDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("detailsUrl")) {
      String detailsUrl;
      detailsUrl = bundle.getString("detailsUrl");
      // A key that is present but mapped to null is rejected rather than defaulted; only a missing
      // key falls back to the default.
      if (detailsUrl == null) {
        throw new IllegalArgumentException("Argument \"detailsUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("detailsUrl", detailsUrl);
    } else {
      __result.arguments.put("detailsUrl", "");
    }
    if (bundle.containsKey("isVideo")) {
      boolean isVideo;
      isVideo = bundle.getBoolean("isVideo");
      __result.arguments.put("isVideo", isVideo);
    } else {
      __result.arguments.put("isVideo", false);
    }
    if (bundle.containsKey("vodAssetId")) {
      int vodAssetId;
      vodAssetId = bundle.getInt("vodAssetId");
      __result.arguments.put("vodAssetId", vodAssetId);
    } else {
      __result.arguments.put("vodAssetId", 0);
    }
    if (bundle.containsKey("isDeepLink")) {
      boolean isDeepLink;
      isDeepLink = bundle.getBoolean("isDeepLink");
      __result.arguments.put("isDeepLink", isDeepLink);
    } else {
      __result.arguments.put("isDeepLink", false);
    }
    return __result;
  }

  @SuppressLint("SyntheticAccessor")
  @SuppressWarnings("unchecked")
  @NonNull
  public static VideoDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VideoDetailsFragmentArgs __result = new VideoDetailsFragmentArgs();
    // Same rules as fromBundle: a missing key takes its default, and a present null detailsUrl
    // throws IllegalArgumentException.
    if (savedStateHandle.contains("detailsUrl")) {
      String detailsUrl;
      detailsUrl = savedStateHandle.get("detailsUrl");
      if (detailsUrl == null) {
        throw new IllegalArgumentException("Argument \"detailsUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("detailsUrl", detailsUrl);
    } else {
      __result.arguments.put("detailsUrl", "");
    }
    if (savedStateHandle.contains("isVideo")) {
      boolean isVideo;
      // The stored Object is unboxed straight to boolean, so a null or non-Boolean value under
      // this key throws instead of falling back to false; vodAssetId and isDeepLink below behave
      // the same way.
      isVideo = savedStateHandle.get("isVideo");
      __result.arguments.put("isVideo", isVideo);
    } else {
      __result.arguments.put("isVideo", false);
    }
    if (savedStateHandle.contains("vodAssetId")) {
      int vodAssetId;
      vodAssetId = savedStateHandle.get("vodAssetId");
      __result.arguments.put("vodAssetId", vodAssetId);
    } else {
      __result.arguments.put("vodAssetId", 0);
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
  public String getDetailsUrl() {
    // Returns null when the key is absent, which happens only for arguments built from a Builder
    // whose setDetailsUrl was never called.
    return (String) arguments.get("detailsUrl");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsDeepLink() {
    // Casting the map value to boolean unboxes it, so calling this when isDeepLink was never put
    // throws NullPointerException; getIsVideo and getVodAssetId behave the same way.
    return (boolean) arguments.get("isDeepLink");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsVideo() {
    return (boolean) arguments.get("isVideo");
  }

  @SuppressWarnings("unchecked")
  public int getVodAssetId() {
    return (int) arguments.get("vodAssetId");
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
    VideoDetailsFragmentArgs that = (VideoDetailsFragmentArgs) object;
    // Each argument is compared first on whether its key is present and then on its value, so an
    // object lacking a key is never equal to one that holds it, even at its default value.
    if (arguments.containsKey("detailsUrl") != that.arguments.containsKey("detailsUrl")) {
      return false;
    }
    if (getDetailsUrl() != null ? !getDetailsUrl().equals(that.getDetailsUrl()) : that.getDetailsUrl() != null) {
      return false;
    }
    if (arguments.containsKey("isVideo") != that.arguments.containsKey("isVideo")) {
      return false;
    }
    if (getIsVideo() != that.getIsVideo()) {
      return false;
    }
    if (arguments.containsKey("vodAssetId") != that.arguments.containsKey("vodAssetId")) {
      return false;
    }
    if (getVodAssetId() != that.getVodAssetId()) {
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
    // Folds the four values with multiplier 31, starting from 1, with int overflow wrapping. For
    // example, detailsUrl "a" (hash 97), isVideo true, vodAssetId 5 and isDeepLink false give
    // 31+97=128, then 128*31+1=3969, then 3969*31+5=123044, then 123044*31=3814364.
    int result = 1;
    result = 31 * result + (getDetailsUrl() != null ? getDetailsUrl().hashCode() : 0);
    result = 31 * result + (getIsVideo() ? 1 : 0);
    result = 31 * result + getVodAssetId();
    result = 31 * result + (getIsDeepLink() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideoDetailsFragmentArgs{"
        + "detailsUrl=" + getDetailsUrl()
        + ", isVideo=" + getIsVideo()
        + ", vodAssetId=" + getVodAssetId()
        + ", isDeepLink=" + getIsDeepLink()
        + "}";
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every key is written, using the same defaults fromBundle uses, so passing the result back
    // through fromBundle yields an equal object whenever all four keys were present here.
    if (arguments.containsKey("detailsUrl")) {
      String detailsUrl = (String) arguments.get("detailsUrl");
      __result.putString("detailsUrl", detailsUrl);
    } else {
      __result.putString("detailsUrl", "");
    }
    if (arguments.containsKey("isVideo")) {
      boolean isVideo = (boolean) arguments.get("isVideo");
      __result.putBoolean("isVideo", isVideo);
    } else {
      __result.putBoolean("isVideo", false);
    }
    if (arguments.containsKey("vodAssetId")) {
      int vodAssetId = (int) arguments.get("vodAssetId");
      __result.putInt("vodAssetId", vodAssetId);
    } else {
      __result.putInt("vodAssetId", 0);
    }
    if (arguments.containsKey("isDeepLink")) {
      boolean isDeepLink = (boolean) arguments.get("isDeepLink");
      __result.putBoolean("isDeepLink", isDeepLink);
    } else {
      __result.putBoolean("isDeepLink", false);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("detailsUrl")) {
      String detailsUrl = (String) arguments.get("detailsUrl");
      __result.set("detailsUrl", detailsUrl);
    } else {
      __result.set("detailsUrl", "");
    }
    if (arguments.containsKey("isVideo")) {
      boolean isVideo = (boolean) arguments.get("isVideo");
      __result.set("isVideo", isVideo);
    } else {
      __result.set("isVideo", false);
    }
    if (arguments.containsKey("vodAssetId")) {
      int vodAssetId = (int) arguments.get("vodAssetId");
      __result.set("vodAssetId", vodAssetId);
    } else {
      __result.set("vodAssetId", 0);
    }
    if (arguments.containsKey("isDeepLink")) {
      boolean isDeepLink = (boolean) arguments.get("isDeepLink");
      __result.set("isDeepLink", isDeepLink);
    } else {
      __result.set("isDeepLink", false);
    }
    return __result;
  }

  /**
   * A mutable builder over its own map; build copies that map, so one Builder can produce several
   * independent argument objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull VideoDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts empty and fills in no defaults, so unset arguments stay absent in the built object,
     * and its getters behave as described above.
     */
    public Builder() {
    }

    @NonNull
    public VideoDetailsFragmentArgs build() {
      VideoDetailsFragmentArgs result = new VideoDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDetailsUrl(@NonNull String detailsUrl) {
      // @NonNull is not checked at run time, so null is rejected here explicitly with
      // IllegalArgumentException.
      if (detailsUrl == null) {
        throw new IllegalArgumentException("Argument \"detailsUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("detailsUrl", detailsUrl);
      return this;
    }

    @NonNull
    public Builder setIsVideo(boolean isVideo) {
      this.arguments.put("isVideo", isVideo);
      return this;
    }

    @NonNull
    public Builder setVodAssetId(int vodAssetId) {
      this.arguments.put("vodAssetId", vodAssetId);
      return this;
    }

    @NonNull
    public Builder setIsDeepLink(boolean isDeepLink) {
      this.arguments.put("isDeepLink", isDeepLink);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDetailsUrl() {
      // Like the outer getters, these read the map as it is; on a Builder started empty, the
      // primitive getters throw NullPointerException until their setter has run.
      return (String) arguments.get("detailsUrl");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsVideo() {
      return (boolean) arguments.get("isVideo");
    }

    @SuppressWarnings("unchecked")
    public int getVodAssetId() {
      return (int) arguments.get("vodAssetId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDeepLink() {
      return (boolean) arguments.get("isDeepLink");
    }
  }
}
