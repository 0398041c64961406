package lottie.parser;

import app.model.JsonOptions;

/**
 * Key order matters: each name's position is the index selectName returns.
 */
public abstract class MergePathParser {
  public static final JsonOptions MERGE_PATH_NAMES = JsonOptions.of("nm", "mm", "hd");
}
