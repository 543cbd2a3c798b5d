package unnamed;

import java.io.OutputStream;

/** An OutputStream that discards everything sent to it.  */
public final class NullOutputStream extends OutputStream {

  public NullOutputStream() {}

  @Override
  public void write(int b) {}

  @Override
  public void write(byte[] buf) {}

  @Override
  public void write(byte[] buf, int off, int len) {}

  /**
   * The argument is ignored, so this behaves the same as the no-argument constructor.
   */
  public NullOutputStream(int unused) {}
}
