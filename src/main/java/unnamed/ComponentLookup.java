package unnamed;

import android.content.Context;

/**
 * Finds the component that a context, or an object holding a component, belongs to, and hands
 * it out as one of the entry-point interfaces that the component implements (or, for an
 * EntryPointSource, hands out).
 */
public final class ComponentLookup implements Provider<Object> {
    private final Object owner;

    private ComponentLookup(Object owner) {
        this.owner = owner;
    }

    /** The component of the given owner, looked up on each get(). */
    public static ComponentLookup of(Object owner) {
        return new ComponentLookup(owner);
    }

    @Override
    public Object get() {
        return componentOf(owner);
    }

    /** The owner's component as the given entry point. */
    public static <T> T get(Object owner, Class<T> entryPoint) {
        Object component = componentOf(owner);
        if (!entryPoint.isInstance(component) && component instanceof EntryPointSource) {
            T handedOut = ((EntryPointSource) component).asEntryPoint(entryPoint);
            if (handedOut != null) {
                return handedOut;
            }
        }
        return entryPoint.cast(component);
    }

    /**
     * The component itself when given one, the component of a component manager or owner, and
     * for any other context the component of its Application.
     */
    public static Object componentOf(Object owner) {
        if (owner instanceof GeneratedComponentManager) {
            return ((GeneratedComponentManager<?>) owner).generatedComponent();
        }
        if (owner instanceof ComponentOwner) {
            return ((ComponentOwner) owner).getComponent();
        }
        if (owner instanceof Context) {
            Context application = ((Context) owner).getApplicationContext();
            if (application != null && application != owner) {
                return componentOf(application);
            }
            throw new IllegalStateException("Given component holder " + owner.getClass()
                    + " does not implement " + GeneratedComponentManager.class + " or " + ComponentOwner.class);
        }
        return owner;
    }
}
