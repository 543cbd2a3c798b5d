// Written for the build: the result code of the restore-progress proto, which ResultCodeConverter
// maps ResultCode onto (skipped reads as unspecified here).
package unnamed;

public enum ResultProto implements ProtoEnum {
  RESULT_UNSPECIFIED(0),
  RESULT_SUCCESS(1),
  RESULT_PARTIAL_SUCCESS(2),
  RESULT_FAILED(3),
  UNRECOGNIZED(-1),
  ;

  private final int wireValue;

  private ResultProto(int wireValue) {
    this.wireValue = wireValue;
  }

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      return UnknownValues.unrecognizedNumber();
    }
    return this.wireValue;
  }

  @Override
  public final String toString() {
    return Integer.toString(this.wireValue);
  }
}
