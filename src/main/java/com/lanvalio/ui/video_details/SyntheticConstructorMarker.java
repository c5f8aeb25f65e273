package com.lanvalio.ui.video_details;

/**
 * Synthetic constructor marker
 */
public abstract class SyntheticConstructorMarker {
}
