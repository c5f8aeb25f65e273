/*
 * Empty abstract type with no members, so it cannot be instantiated directly.
 */
package com.lanvalio.ui.content_list;

public abstract class ContentListBase {
}
