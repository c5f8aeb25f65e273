/*
 * An empty abstract class with no members, usable only as a supertype.
 */
package io.square1.saytvsdk.core.extension;

public abstract class CoreExtensionMarker {
}
