/*
 * Creates a TaskJob for delegate, with kind choosing the options.
 */
package unnamed;

public final class DefaultArgsProvider implements DefaultListFactory {
  private final int kind;
  public final Object delegate;

  public DefaultArgsProvider(Object delegate, int i) {
    this.kind = i;
    this.delegate = delegate;
  }

  @Override
  public final TaskJob createJob() {
    switch (kind) {
      // Kind 1 adds the SHARED option; 0 and any other value create the job without options, and
      // delegate must be a DefaultListFactory or the cast throws.
      case 0:
        return TaskJobs.create((DefaultListFactory) delegate);
      case 1:
        final TaskOption[] options = {TaskOptions.SHARED};
        return TaskJobs.create((DefaultListFactory) delegate, options);
      default:
        return TaskJobs.create((DefaultListFactory) delegate);
    }
  }
}
