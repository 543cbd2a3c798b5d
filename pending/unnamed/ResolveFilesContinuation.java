/*
 * Holds the resume state of a suspended FileResolver.resolve call, keeping two ImportStatus values
 * across the pause, and re-enters resolve.
 */
package unnamed;

final class ResolveFilesContinuation extends snc {
  final FileResolver handler;

  Object result;

  int label;

  ImportStatus first;

  ImportStatus second;

  public ResolveFilesContinuation(FileResolver handler, smp completion) {
    super(completion);
    this.handler = handler;
  }

  @Override
  public final Object b(Object completion) {
    result = completion;
    label |= 0x80000000;
    return handler.resolve(null, this);
  }
}
