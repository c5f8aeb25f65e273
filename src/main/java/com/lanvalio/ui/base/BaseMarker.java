package com.lanvalio.ui.base;

/*
* Empty abstract marker type.
* */
public abstract class BaseMarker {

}
