/*
 * Holds the fill keys "nm", "c", "o", "tr" and "hd", which selectName matches by position.
 */
package lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ShapeFillParser {
  public static final JsonReader.Options SHAPE_FILL_NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");
}
