/*
 * Declares an empty abstract class with no members or behaviour.
 */
package com.lanvalio.internal.utilities;

public abstract class UtilityStubOne{

}
