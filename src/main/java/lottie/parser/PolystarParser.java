package lottie.parser;

import app.model.JsonOptions;

/**
 * Key order matters: each name's position is the index selectName returns.
 */
public abstract class PolystarParser {
  public static final JsonOptions POLYSTAR_NAMES = JsonOptions.of("nm", "p", "s", "r", "hd");
}
