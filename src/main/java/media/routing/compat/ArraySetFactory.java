/*
 * Creates an empty android.util.ArraySet, a new instance per call.
 */
package media.routing.compat;

import android.util.ArraySet;

public abstract class ArraySetFactory {

  public static <T> ArraySet<T> newArraySet() {
    return new ArraySet<>();
  }
}
