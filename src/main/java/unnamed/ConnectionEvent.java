/*
 * Immutable event wrapping one SessionResult. Its equality, hash and string form all derive from
 * that result.
 */
package unnamed;

import java.util.Objects;

/**
 * Event object emitted when a connection result is received.
 */
public final class ConnectionEvent implements Event {
  public final SessionResult connectionResult;

  public ConnectionEvent(SessionResult connectionResult) {
    super();
    this.connectionResult = connectionResult;
  }

  @Override
  public final String describe() {
    return MigrationDataUtil.describeReceivedEvent(this);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ConnectionEvent)) {
      return false;
    }
    ConnectionEvent other = (ConnectionEvent) o;
    return Objects.equals(connectionResult, other.connectionResult);
  }

  @Override
  public final int hashCode() {
    // Delegates to the result's hash. It requires a non-null connectionResult.
    return connectionResult.hashCode();
  }

  @Override
  public final String toString() {
    return "Connection(connectionResult=" + connectionResult + ")";
  }
}
