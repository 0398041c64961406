package lottie.parser;

import app.model.JsonOptions;

/**
 * Key order matters: each name's position is the index selectName returns.
 */
public abstract class GroupParser {
  public static final JsonOptions GROUP_NAMES = JsonOptions.of("nm", "hd", "it");
}
