package lottie.parser;

import app.model.JsonOptions;

/**
 * Key order matters: each name's position is the index selectName returns.
 */
public abstract class ShapeFillParser {
  public static final JsonOptions SHAPE_FILL_NAMES = JsonOptions.of("nm", "c", "o", "tr", "hd");
}
