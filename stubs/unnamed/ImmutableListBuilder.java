// Stand-in for com.google.common.collect.ImmutableList.Builder under the readable name that part of the
// code gives it: the same builder as BaseImmutableListBuilder (another name of it), which does the work.
package unnamed;

public class ImmutableListBuilder<E> extends BaseImmutableListBuilder<E> {
  public ImmutableListBuilder(int expectedSize) {
    super(expectedSize);
  }
}
