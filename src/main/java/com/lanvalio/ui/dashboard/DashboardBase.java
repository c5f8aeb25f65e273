/*
 * Declares an empty abstract base type in the dashboard package, with no members or behaviour.
 */
package com.lanvalio.ui.dashboard;

public abstract class DashboardBase {
}
