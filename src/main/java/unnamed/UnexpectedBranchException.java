package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Thrown when a value reaches no branch of a choice that should cover every value. */
public class UnexpectedBranchException extends NoWhenBranchMatchedException {
  public UnexpectedBranchException() {
    super();
  }
}
