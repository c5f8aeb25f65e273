/*
 * Inflates the navigation graph with only the graph and fragment navigators registered, so each
 * direct node must be a FragmentNavigator.Destination or the cast fails. Each destination's class
 * is then loaded and checked to be a Fragment. Each action id matched by name in R.id is then
 * looked up on the graph or on its destinations, and its target must exist. The total must be 37.
 */
package com.lanvalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * R.navigation.app_navigation inflates; each destination names a Fragment class that is present,
 * and every navigation action id in R (action_global_* of AppNavigationDirections, action_*_to_* of
 * the *Directions classes) leads to a destination of the graph.
 */
@RunWith(RobolectricTestRunner.class)
public class AppNavigationGraphTest {

  @Test
  public void graphInflatesWithEveryDestinationAndAction() throws Exception {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();
    Context context = activity;
    NavigatorProvider navigators = new NavigatorProvider();
    navigators.addNavigator(new NavGraphNavigator(navigators));
    // android.R.id.content only satisfies the navigator's constructor; this test never navigates,
    // so no fragment is placed there.
    navigators.addNavigator(new FragmentNavigator(context, activity.getSupportFragmentManager(), android.R.id.content));
    NavGraph graph = new NavInflater(context, navigators).inflate(R.navigation.app_navigation);

    List<NavDestination> destinations = new ArrayList<>();
    // Iterating a NavGraph yields its direct nodes; a nested graph node is not a
    // FragmentNavigator.Destination and would fail this cast.
    for (NavDestination d : graph) {
      String name = ((FragmentNavigator.Destination) d).getClassName();
      // Class.forName throws for a class that is absent, and the assertion names any class that is
      // not a Fragment.
      assertTrue(name, Fragment.class.isAssignableFrom(Class.forName(name)));
      destinations.add(d);
    }
    // The start destination id must resolve to a node of this graph.
    assertNotNull(graph.findNode(graph.getStartDestinationId()));

    int actions = 0;
    for (Field f : R.id.class.getFields()) {
      // the navigation actions among the ids (the libraries' action_bar ... are views)
      if (!f.getName().startsWith("action_global_") && !f.getName().matches("action_\\w+_to_\\w+")) continue;
      // R.id fields are static ints, so getInt reads them with no instance.
      int id = f.getInt(null);
      NavAction action = graph.getAction(id);
      // Global actions sit on the graph and the others on their source destination, so each
      // destination is tried until one holds the id.
      for (int i = 0; action == null && i < destinations.size(); i++) action = destinations.get(i).getAction(id);
      assertNotNull(f.getName() + " is in no destination", action);
      assertNotNull(f.getName() + " leads nowhere", graph.findNode(action.getDestinationId()));
      actions++;
    }
    // Pins the count, so adding or removing an action id fails here until this number changes.
    assertEquals(37, actions);
  }
}
