/*
 * lazyOf wraps an already computed value in an initialized Lazy, so no work is deferred.
 */
package kotlin.extensions;

import kotlin.InitializedLazyImpl;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public abstract class LazyFactoryKt
{
  @NotNull
  public static <T> Lazy<T> lazyOf(T value)
  {
    return new InitializedLazyImpl<>(value);
  }
}
