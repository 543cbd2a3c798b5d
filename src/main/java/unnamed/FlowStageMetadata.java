package unnamed;

import android.content.Context;
import android.os.PersistableBundle;

/** Names the flow stage that a task has reached, for the onboarding metadata store. */
@DataClass(name = "FlowStageMetadata")
public final class FlowStageMetadata implements ContextualKeyed {
  private final FlowStage stage;

  public FlowStageMetadata(FlowStage stage) {
    this.stage = stage;
  }

  @Override
  public String resolveLabel(Context context) {
    return toString();
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof FlowStageMetadata && ((FlowStageMetadata) obj).stage == this.stage;
  }

  @Override
  public int hashCode() {
    return this.stage.hashCode();
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putString("stage", this.stage.name());
    return bundle;
  }

  @Override
  public String toString() {
    return "FlowStageMetadata(stage=" + this.stage + ")";
  }
}
