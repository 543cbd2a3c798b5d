/*
 * Action asking to extract backup files on an sxq channel, carrying the ExtractionState that holds
 * the package name and TarExtractor. Equality covers channel and state.
 */
package unnamed;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.jvm.internal.Intrinsics;

public final class ExtractBackupFilesAction implements Action {
  public final SendChannel channel;

  public final ExtractionState state;

  /**
   * Fixed label returned by getName; equals and hashCode ignore it.
   */
  private final String name = "ExtractBackupFiles";

  public ExtractBackupFilesAction(SendChannel channel, ExtractionState state) {
    super();
    this.channel = channel;
    this.state = state;
  }

  // Copy of the given action with the same channel and another extraction state.
  public static ExtractBackupFilesAction withState(ExtractBackupFilesAction action, ExtractionState state) {
    SendChannel channel = action.channel;
    return new ExtractBackupFilesAction(channel, state);
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ExtractBackupFilesAction)) return false;
    final ExtractBackupFilesAction other = (ExtractBackupFilesAction) o;
    if (!Intrinsics.areEqual(channel, other.channel)) return false;
    if (!Intrinsics.areEqual(state, other.state)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = channel.hashCode();
    // A null state adds 0, while channel is hashed directly.
    result = result * 31 + (state == null ? 0 : state.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // The prefix matches the name returned by getName.
    return "ExtractBackupFiles(channel=" + channel + ", state=" + state + ')';
  }
}
