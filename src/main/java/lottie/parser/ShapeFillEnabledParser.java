package lottie.parser;

import app.model.JsonOptions;

/**
 * Key order matters: each name's position is the index selectName returns.
 */
public abstract class ShapeFillEnabledParser {
  public static final JsonOptions SHAPE_FILL_ENABLED_NAMES =
      JsonOptions.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
