package unnamed;

import java.util.Objects;

/**
 * What a setup task hands the orchestrator instead of finishing: the activity launch it asks for,
 * with a flag that the start-restore task sets to false.
 */
public final class OrchestratedResult {
  public final boolean flag;
  public final Object launch;

  public OrchestratedResult(boolean flag, Object launch) {
    this.flag = flag;
    this.launch = launch;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof OrchestratedResult
        && flag == ((OrchestratedResult) other).flag
        && Objects.equals(launch, ((OrchestratedResult) other).launch);
  }

  @Override
  public int hashCode() {
    return Objects.hash(flag, launch);
  }

  @Override
  public String toString() {
    return "OrchestratedResult(flag=" + flag + ", launch=" + launch + ")";
  }
}
