package unnamed;

/**
 * An entry point of a generated component, named in its implements clause. Where that name also
 * stands for a class of the first commit (ValueProvider, ActivityComponent, ServiceComponent,
 * ServiceFactory, ComponentHolder, ValueHolder), the clause names this marker instead.
 */
public interface EntryPoint {
}
