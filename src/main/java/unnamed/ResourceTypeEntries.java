package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * ResourceType's entries as Kotlin's `ResourceType.entries` gives them for a Java enum (the
 * compiler's EntriesMappings holder): every constant, in declaration order.
 */
public final class ResourceTypeEntries {
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(ResourceType.values());

    private ResourceTypeEntries() {
    }
}
