package unnamed;

/**
 * Supplies a component (an activity's, say) or one other value on get(); see {@link AppScope}.
 * Activities hand one out from createComponentFactory/getComponentFactory.
 */
public interface ComponentFactory<T> extends Provider<T> {
}
