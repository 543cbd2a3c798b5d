/*
 * Accessor whose getValue reads the value field of the held object, which must be an AbstractTask.
 */
package unnamed;

final class TaskValueAccessor extends ValueAccessorBase {
  public TaskValueAccessor(Object obj) {
    super(obj, AbstractTask.class);
  }

  @Override
  public final Object getValue() {
    return ((AbstractTask) holder).value;
  }
}
