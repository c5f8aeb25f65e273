/*
 * JUnit filter factory that turns the comma-separated class names in the filter arguments into
 * Class objects and hands that list to the subclass's createFilter(List).
 */
package junit.filters;

import java.util.ArrayList;
import java.util.List;

import org.junit.internal.Classes;
import org.junit.runner.FilterFactory;
import org.junit.runner.FilterFactoryParams;
import org.junit.runner.manipulation.Filter;

public abstract class ClassListFilterFactory
  implements FilterFactory
{
  public final List parseClasses(String classNames)
    throws ClassNotFoundException
  {
    ArrayList classes = new ArrayList();
    // Names are not trimmed, so "A, B" looks up " B" with its leading space.
    String[] names = classNames.split(",");
    int count = names.length;
    int index = 0;
    while (index < count)
    {
      String name = names[index];
      classes.add(Classes.getClass(name, getClass()));
      index++;
    }
    return classes;
  }

  public abstract Filter createFilter(List classes);

  @Override
  public Filter createFilter(FilterFactoryParams params)
    throws FilterFactory.FilterNotCreatedException
  {
    try
    {
      return createFilter(parseClasses(params.getArgs()));
    }
    catch (ClassNotFoundException e)
    {
      // A class that cannot be found becomes FilterNotCreatedException, the only checked error
      // this method declares.
      throw new FilterFactory.FilterNotCreatedException(e);
    }
  }
}
