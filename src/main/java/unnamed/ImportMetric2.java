/*
 * Two FailureReason3 constants; the static block passes values() to EnumUtil.enumEntries.
 */
package unnamed;

public enum ImportMetric2 implements FailureReason3 {
  PROTO_PARSE,
  INCREMENT_FUN;

  static {
    EnumUtil.enumEntries(values());
  }

  ImportMetric2() {}
}
