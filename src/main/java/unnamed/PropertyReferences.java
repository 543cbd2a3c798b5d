package unnamed;

import kotlin.jvm.internal.PropertyReference;

/**
 * guess: the table of delegated properties that a Kotlin peer reads before it builds its lazy view
 * model (kotlinc's $$delegatedProperties; InitFragmentPeer reads it and uses no entry).
 */
public final class PropertyReferences {
    public static final PropertyReference[] all = new PropertyReference[0];

    private PropertyReferences() {
    }
}
