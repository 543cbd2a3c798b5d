/*
 * Suspended-call state for ImportController.importResourceType; b stores the resumed value, sets
 * label's sign bit and re-enters the method, letting its IOException propagate to the resumer.
 */
package unnamed;

import java.io.IOException;

final class SessionErrorContinuation extends tfq {
  int label;
  Object input;
  ResourceType session;

  final ImportController owner;

  public SessionErrorContinuation(ImportController owner, tfd continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object b(Object obj) throws IOException {
    this.input = obj;
    this.label |= 0x80000000;
    return owner.importResourceType(null, this);
  }
}
