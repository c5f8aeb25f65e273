package com.lanvalio.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvalio.ui.main.MainActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

/**
 * Every binding class of com.lanvalio.databinding inflates from its layout in src/main/res: bind()
 * throws when a view it looks up is missing (NullPointerException naming the id) or has another
 * type, or when the root is not of the bound type (ClassCastException). The host is MainActivity,
 * created but not started, so the app theme, the Hilt views' activity component and the fragments are there.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingsInflateTest {
  private final String binding;

  public BindingsInflateTest(String binding) {
    this.binding = binding;
  }

  /** The binding classes as compiled, one parameter each. */
  @Parameters(name = "{0}")
  public static List<Object[]> bindings() {
    // the main classes' folder (this test's own package folder comes first on the class path)
    URL dir = BindingsInflateTest.class.getClassLoader().getResource("com/lanvalio/databinding/ActivityMainBinding.class");
    assertNotNull("no compiled com.lanvalio.databinding", dir);
    List<Object[]> names = new ArrayList<>();
    // Needs the compiled classes in a plain folder on disk, because the resource URL's path is
    // used as a file path as it stands.
    String[] files = new File(dir.getPath()).getParentFile().list();
    // File.list gives no order, so the list is sorted to keep the parameters, and so the test
    // names, in the same order on every run.
    Arrays.sort(files);
    for (String f : files) {
      // Only top-level classes named ...Binding count; nested classes (with '$') and other classes
      // of the package are left out.
      if (f.endsWith("Binding.class") && !f.contains("$")) {
        // For example, ActivityMainBinding.class gives ActivityMainBinding, the name the
        // constructor gets.
        names.add(new Object[] {f.substring(0, f.length() - ".class".length())});
      }
    }
    // A floor on the count, so pointing at the wrong folder fails here instead of quietly running
    // a handful of tests.
    assertTrue(names.size() > 100);
    return names;
  }

  @Test
  public void inflatesFromItsLayout() throws Exception {
    Activity host = Robolectric.buildActivity(MainActivity.class).create().get();   // a created host holds the fragments that layouts name
    // The parent gives inflate layout params for the root, and attach false keeps the root
    // detached, so its getParent() is not a View.
    ViewGroup parent = new FrameLayout(host);
    Class<?> type = Class.forName("com.lanvalio.databinding." + binding);
    ViewBinding inflated = (ViewBinding) type
        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
        .invoke(null, LayoutInflater.from(host), parent, false);
    View root = inflated.getRoot();
    // Each view the binding holds is the root or one of its descendants, included layouts too.
    for (Field f : type.getFields()) {
      // Static fields hold no view of this instance.
      if (Modifier.isStatic(f.getModifiers())) continue;
      Object value = f.get(inflated);
      // An included layout's field holds its own binding, and that binding's root stands for it.
      View view = value instanceof ViewBinding ? ((ViewBinding) value).getRoot() : (View) value;
      if (view == null) continue;                 // a lookup without the missing-view check
      View v = view;
      while (v != root && v.getParent() instanceof View) v = (View) v.getParent();
      assertTrue(binding + "." + f.getName() + " is outside the layout", v == root);
    }
  }
}
