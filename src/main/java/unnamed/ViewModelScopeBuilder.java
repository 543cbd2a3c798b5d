package unnamed;

/** Builds the component of an activity's view models (ActivityComponentBuilder hands a new one to each factory holder). */
public final class ViewModelScopeBuilder {
    public ViewModelScopeBuilder() {
    }
}
