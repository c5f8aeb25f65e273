/*
 * Wraps an array of Locale objects into an Android LocaleList.
 */
package com.lanvalio.internal.utilities;

import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleListUtils{
    public static LocaleList toLocaleList(Locale[] loc) {
        return new LocaleList(loc);
    }
}
