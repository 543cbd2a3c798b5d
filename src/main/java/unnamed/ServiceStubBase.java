package unnamed;

/**
 * BinderStub whose subclasses handle their interface's calls in dispatchTransaction; a code they
 * do not handle returns false.
 */
public class ServiceStubBase extends BinderStub {
  protected ServiceStubBase(String descriptor) {
    super(descriptor);
  }

  protected boolean dispatchTransaction(int code, android.os.Parcel data, android.os.Parcel reply) {
    return false;
  }

  @Override
  protected final boolean onCustomTransact(int code, android.os.Parcel data, android.os.Parcel reply) {
    return dispatchTransaction(code, data, reply);
  }
}
