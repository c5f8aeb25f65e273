/*
 * Converts between JSON arrays and Java arrays of any element type, handing each element to an
 * adapter Moshi resolves for the component type. Reading first collects elements into a list
 * because the count is unknown until endArray, then copies them into a new array of the element
 * class; writing walks the given array reflectively, one element at a time.
 */
package com.squareup.moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** A {@link JsonAdapter} that maps between JSON arrays and Java arrays. */
public final class b_2 extends JsonAdapter<Object> {
  /**
   * Only handles types for which Types.arrayComponentType yields an element type and which carry no qualifier
   * annotations; anything else returns null so other factories can try.
   */
  public static final Factory FACTORY =
      new Factory() {
        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations,
            Moshi moshi) {
          Type elementType = Types.arrayComponentType(type);
          if (elementType == null) return null;
          if (!annotations.isEmpty()) return null;
          Class<?> elementClass = Types.getRawType(elementType);
          JsonAdapter<Object> elementAdapter = moshi.adapter(elementType);
          // nullSafe lets a JSON null read as a null array and a null array write as JSON null, so
          // fromJson and toJson never see null.
          return new b_2(elementClass, elementAdapter).nullSafe();
        }
      };

  public final Class<?> elementClass;
  public final JsonAdapter<Object> elementAdapter;

  public b_2(Class<?> elementClass, JsonAdapter<Object> elementAdapter) {
    this.elementClass = elementClass;
    this.elementAdapter = elementAdapter;
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    List<Object> list = new ArrayList<>();
    reader.beginArray();
    while (reader.hasNext()) {
      list.add(elementAdapter.fromJson(reader));
    }
    reader.endArray();
    // With a primitive element class such as int, this creates an int[] and Array.set unboxes each
    // value, so reading [1,2] yields an int[] of length 2.
    Object array = Array.newInstance(elementClass, list.size());
    for (int i = 0; i < list.size(); i++) {
      Array.set(array, i, list.get(i));
    }
    return array;
  }

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    writer.beginArray();
    for (int i = 0, size = Array.getLength(value); i < size; i++) {
      elementAdapter.toJson(writer, Array.get(value, i));
    }
    writer.endArray();
  }

  @Override
  public String toString() {
    return elementAdapter + ".array()";
  }
}
