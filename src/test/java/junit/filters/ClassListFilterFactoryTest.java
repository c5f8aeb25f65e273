/*
 * Checks that ClassListFilterFactory turns a comma-separated argument of class names into classes
 * in the given order and passes them to createFilter(List), and that an unknown name fails with
 * FilterNotCreatedException; the anonymous subclass below records that list and returns
 * Filter.ALL, so each test can read back what the parsing produced.
 */
package junit.filters;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.Description;
import org.junit.runner.FilterFactory;
import org.junit.runner.FilterFactoryParams;
import org.junit.runner.manipulation.Filter;

public class ClassListFilterFactoryTest {
    private List<?> received;

    private final ClassListFilterFactory factory = new ClassListFilterFactory() {
        @Override
        public Filter createFilter(List classes) {
            // Stored so that the test can compare the parsed list after create returns.
            received = classes;
            return Filter.ALL;
        }
    };

    private Filter create(String args) throws FilterFactory.FilterNotCreatedException {
        return factory.createFilter(new FilterFactoryParams(Description.EMPTY, args));
    }

    @Test
    public void turnsTheListIntoClassesInOrder() throws Exception {
        assertEquals(Filter.ALL, create("java.lang.String,java.lang.Integer"));
        assertEquals(Arrays.asList(String.class, Integer.class), received);
    }

    @Test(expected = FilterFactory.FilterNotCreatedException.class)
    public void failsOnAnUnknownName() throws Exception {
        create("java.lang.String,no.such.Name");
    }
}
