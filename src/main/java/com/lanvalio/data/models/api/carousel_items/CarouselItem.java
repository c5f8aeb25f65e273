/*
 * Declares an empty abstract type, so only instances of subclasses can exist.
 */
package com.lanvalio.data.models.api.carousel_items;

public abstract class CarouselItem {
}
