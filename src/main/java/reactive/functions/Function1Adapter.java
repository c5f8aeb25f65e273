package reactive.functions;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Lets a Kotlin one-argument function be used where RxJava expects a Function.
 */
public final class Function1Adapter
  implements Function
{
  public final Function1 function;

  public Function1Adapter(Function1 pFunction1)
  {
    this.function = pFunction1; } 

  @Override
  public final Object apply(Object p1) {
    return this.function.invoke(p1);
  }
}
