/*
 * Continuation whose b stores the resumed value, sets the top bit of flags (0x80000000) and
 * re-enters LayoutTransformer.importStepL with a null first argument and itself.
 */
package unnamed;

public final class ImportStepLContinuation extends snc {
  public Object result;

  public Object input;

  public int flags;

  public PasswordList state;

  final LayoutTransformer owner;

  public ImportStepLContinuation(LayoutTransformer suspendFun, smp completion) {
    super(completion);
    this.owner = suspendFun;
  }

  @Override
  public final Object b(Object result) {
    this.input = result;
    this.flags |= 0x80000000;
    return this.owner.importStepL(null, this);
  }
}
