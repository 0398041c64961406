/*
 * Holds the rounded-corner keys "nm", "r" and "hd", which selectName matches by position.
 */
package lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class RoundedCornersParser {
  public static final JsonReader.Options ROUNDED_CORNERS_NAMES = JsonReader.Options.of("nm", "r", "hd");
}
