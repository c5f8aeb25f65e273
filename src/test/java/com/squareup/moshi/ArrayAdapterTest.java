/*
 * Builds an adapter from the factory under test for int[] and String[]. It checks that JSON arrays
 * read and write, that null elements are kept, and that a top-level null reads as null. A
 * non-array type must get no adapter.
 */
package com.squareup.moshi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import org.junit.Test;

public class ArrayAdapterTest {
    @Test
    @SuppressWarnings("unchecked")
    public void readsAndWritesJsonArrays() throws Exception {
        Moshi moshi = new Moshi.Builder().build();
        JsonAdapter<int[]> ints = (JsonAdapter<int[]>) b_2.FACTORY.create(int[].class, Collections.emptySet(), moshi);
        assertArrayEquals(new int[] {1, 2, 3}, ints.fromJson("[1,2,3]"));
        assertEquals("[4,5]", ints.toJson(new int[] {4, 5}));
        JsonAdapter<String[]> strings = (JsonAdapter<String[]>) b_2.FACTORY.create(String[].class, Collections.emptySet(), moshi);
        assertArrayEquals(new String[] {"a", null}, strings.fromJson("[\"a\",null]"));
        assertNull(strings.fromJson("null"));
        // A factory returning null for a type it does not handle lets Moshi try its other
        // factories.
        assertNull(b_2.FACTORY.create(String.class, Collections.emptySet(), moshi));
    }
}
