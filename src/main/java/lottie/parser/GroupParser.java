/*
 * Holds the group keys "nm", "hd" and "it", which selectName matches by their position.
 */
package lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class GroupParser {
  public static final JsonReader.Options GROUP_NAMES = JsonReader.Options.of("nm", "hd", "it");
}
