/*
 * An empty abstract class with no members: it can be extended but not instantiated.
 */
package com.lanvalio.ui.article_details;

public abstract class SyntheticPlaceholderBase {
}
