/*
 * Holds the merge-path keys "nm", "mm" and "hd", which selectName matches by position.
 */
package lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class MergePathParser {
  public static final JsonReader.Options MERGE_PATH_NAMES = JsonReader.Options.of("nm", "mm", "hd");
}
