/*
 * Shares one Guava splitter that breaks text at every comma.
 */
package unnamed;

final class Separators {
  public static final Splitter COMMA_SPLITTER =
      Splitter.on(',');
}
