/*
 * Holds the polystar keys "nm", "p", "s", "r" and "hd", which selectName matches by position.
 */
package lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class PolystarParser {
  public static final JsonReader.Options POLYSTAR_NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
