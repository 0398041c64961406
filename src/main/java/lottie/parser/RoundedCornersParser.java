package lottie.parser;

import app.model.JsonOptions;

/**
 * Key order matters: each name's position is the index selectName returns.
 */
public abstract class RoundedCornersParser {
  public static final JsonOptions ROUNDED_CORNERS_NAMES = JsonOptions.of("nm", "r", "hd");
}
