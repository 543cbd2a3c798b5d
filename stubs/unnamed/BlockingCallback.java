// Stand-in for the Play services tasks library's internal awaiting listener: its latch opens once the
// task completes, however it ends.
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingCallback implements TaskListener {
  public final CountDownLatch latch = new CountDownLatch(1);

  @Override
  public void e(Object result) {
    latch.countDown();
  }

  @Override
  public void d(Exception exception) {
    latch.countDown();
  }

  @Override
  public void c() {
    latch.countDown();
  }
}
