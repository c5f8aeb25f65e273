/*
 * Writes into the given decode options the colour space BitmapFactory should prefer; the options
 * change in place.
 */
package graphics.colorspace;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class BitmapColorSpaces {
  public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
    options.inPreferredColorSpace = colorSpace;
  }
}
