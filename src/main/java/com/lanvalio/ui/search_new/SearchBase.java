/*
 * Empty abstract type: it can be subclassed but never instantiated itself.
 */
package com.lanvalio.ui.search_new;

public abstract class SearchBase {
}
