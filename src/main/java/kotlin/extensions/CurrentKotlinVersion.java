/*
 * getCURRENT returns a fresh KotlinVersion 1.9.21 on each call, while CURRENT holds an instance of
 * this class, not a version.
 */
package kotlin.extensions;

import kotlin.KotlinVersion;

public final class CurrentKotlinVersion
{
  public static final CurrentKotlinVersion CURRENT = new CurrentKotlinVersion();

  public static final KotlinVersion getCURRENT()
  {
    return new KotlinVersion(1, 9, 21);
  }
}
