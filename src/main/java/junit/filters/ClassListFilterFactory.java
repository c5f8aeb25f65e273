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
  /**
   * Splits on commas without trimming names and keeps their order. An empty argument yields one
   * empty name.
   */
  public final List parseClasses(String paramString)
    throws ClassNotFoundException
  {
    ArrayList localArrayList = new ArrayList();
    String[] arrayOfString = paramString.split(",");
    int i = arrayOfString.length;
    int j = 0;
    while (j < i)
    {
      String str = arrayOfString[j];
      // The first name that cannot be resolved stops parsing with ClassNotFoundException.
      localArrayList.add(Classes.getClass(str, getClass()));
      j++;
    }
    return localArrayList;
  }

  /**
   * Receives the classes in the order they were listed.
   */
  public abstract Filter createFilter(List paramList);

  @Override
  public Filter createFilter(FilterFactoryParams paramFilterFactoryParams)
    throws FilterFactory.FilterNotCreatedException
  {
    try
    {
      Filter localFilter = createFilter(parseClasses(paramFilterFactoryParams.getArgs()));
      return localFilter;
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      // Rethrown as the exception type the FilterFactory interface declares.
      throw new FilterFactory.FilterNotCreatedException(localClassNotFoundException);
    }
  }
}
