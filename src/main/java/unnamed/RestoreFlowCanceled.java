/*
 * SetupResult for a canceled restore flow that carries whether the cancel was intentional. The
 * flag travels as the intentionally_canceled extra of the result intent, next to result code 0,
 * and it alone decides equality and the hash. So INSTANCE equals any new
 * RestoreFlowCanceled(false).
 */
package unnamed;

import android.content.Intent;

/**
 * The Restore Flow was canceled.
 */
public final class RestoreFlowCanceled extends SetupResult {
  private final boolean intentionallyCanceled;

  /** A cancel that the user did not choose (the flag's default, false). */
  public static final RestoreFlowCanceled INSTANCE = new RestoreFlowCanceled(false);

  public RestoreFlowCanceled(final boolean intentionallyCanceled) {
    this.intentionallyCanceled = intentionallyCanceled;
  }

  @Override
  public int getCode() {
    return 0;
  }

  @Override
  public ActivityResult toActivityResult() {
    final Intent intent = new Intent();
    // The flag has to ride in the intent because the code 0 alone cannot tell an intentional
    // cancel from any other.
    intent.putExtra("intentionally_canceled", intentionallyCanceled);
    return new ActivityResult(getCode(), intent);
  }

  @Override
  public boolean equals(final Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof RestoreFlowCanceled)) {
      return false;
    }

    final RestoreFlowCanceled that = (RestoreFlowCanceled) other;
    return this.intentionallyCanceled == that.intentionallyCanceled;
  }

  @Override
  public int hashCode() {
    return HashUtil.hashBoolean(intentionallyCanceled);
  }

  @Override
  public String toString() {
    return "Canceled(intentionally=" + this.intentionallyCanceled + ")";
  }
}
