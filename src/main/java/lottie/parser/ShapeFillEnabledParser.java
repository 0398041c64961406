/*
 * Holds the fill keys "nm", "c", "o", "fillEnabled", "r" and "hd", which selectName matches by
 * position.
 */
package lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ShapeFillEnabledParser {
  public static final JsonReader.Options SHAPE_FILL_ENABLED_NAMES =
      JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
