package unnamed;

/**
 * An Android object (activity, fragment, service, ...) that holds the manager of its component.
 * Each such class names its two getters in its own way: it writes one of the component getters
 * and one of the manager getters below, and the others hand on to them. The component getters
 * are tried in this order: generatedComponent, getComponentObject, getComponentManagerObject,
 * getGeneratedComponent, getComponent, getInjected (some classes give the manager under the later names, so
 * the earlier ones are asked first); past them, the manager getter's component, or what it returns
 * when that is the component itself (FlowChoiceActivityBase, RestoreChoiceActivityBase).
 */
public interface ComponentHolder2 extends GeneratedComponentManager<Object> {
    @Override
    default Object generatedComponent() {
        return getComponentObject();
    }

    /** The component under the name that the injecting activities and services give it. */
    default Object getComponentInstance() {
        return generatedComponent();
    }

    /** The component under the name that RestoreApplication's services give it. */
    default Object getInjectedInstance() {
        return generatedComponent();
    }

    default Object getComponentObject() {
        return getComponentManagerObject();
    }

    default Object getComponentManagerObject() {
        return getGeneratedComponent();
    }

    default Object getGeneratedComponent() {
        return getComponent();
    }

    default Object getComponent() {
        return getInjected();
    }

    /** Last component getter: a class that writes none of them gets its component from its manager getter. */
    default Object getInjected() {
        Object manager = componentManager();
        return manager instanceof GeneratedComponentManager ? ((GeneratedComponentManager<?>) manager).generatedComponent() : manager;
    }

    default Object componentManager() {
        return getComponentManager();
    }

    default Object getComponentManager() {
        return getComponentHolder();
    }

    default Object getComponentHolder() {
        return componentManager();
    }
}
