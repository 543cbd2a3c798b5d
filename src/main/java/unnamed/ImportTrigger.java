/*
 * Proto enum for what started an import; getNumber gives UnknownValues' unrecognized value for
 * UNRECOGNIZED, while toString prints the stored number, so UNRECOGNIZED prints "-1".
 */
package unnamed;

public enum ImportTrigger implements ProtoEnum {
  UNKNOWN(0),
  STARTUP(1),
  TELEDOCTOR(2),
  UNRECOGNIZED(-1);

  private final int value;

  ImportTrigger(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return this == UNRECOGNIZED ? UnknownValues.getUnrecognizedValue() : value;
  }

  @Override
  public final String toString() {
    return Integer.toString(value);
  }
}
