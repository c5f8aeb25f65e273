/*
 * Adapts a Kotlin Function1 to RxJava's Function: apply passes each item to invoke and returns its
 * result unchanged.
 */
package reactive.functions;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class Function1Adapter
  implements Function
{
  public final Function1 function;

  public Function1Adapter(Function1 function)
  {
    this.function = function; } 

  @Override
  public final Object apply(Object t) {
    return this.function.invoke(t);
  }
}
