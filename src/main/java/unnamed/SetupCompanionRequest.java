/*
 * Immutable pair of SUW args and trigger source that SetupCompanionNode sends and reads back, with
 * value equality over both fields.
 */
package unnamed;

public final class SetupCompanionRequest {
  public final SuwArgs suwArgs;
  public final String triggerSource;

  public SetupCompanionRequest(SuwArgs suwArgs, String triggerSource) {
    this.suwArgs = suwArgs;
    this.triggerSource = triggerSource;
  }

  @Override
  public boolean equals(final Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof SetupCompanionRequest)) {
      return false;
    }

    final SetupCompanionRequest that = (SetupCompanionRequest) other;
    return StringUtils2.areEqual(suwArgs, that.suwArgs)
        && StringUtils2.areEqual(triggerSource, that.triggerSource);
  }

  @Override
  public int hashCode() {
    // Both fields are dereferenced here, so neither may be null. With suwArgs hashing to 2 and an
    // empty triggerSource (hash 0), the result is 2 * 31 + 0 = 62.
    return suwArgs.hashCode() * 31 + triggerSource.hashCode();
  }

  @Override
  public String toString() {
    return "Request(suwArgs=" + suwArgs + ", triggerSource=" + triggerSource + ")";
  }
}
