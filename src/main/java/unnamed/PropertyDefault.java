package unnamed;

/**
 * The default of a system-property-backed value: BranchFunction case 2 reads the property by key and
 * answers null when it still holds this default instance, i.e. the property is unset.
 */
public final class PropertyDefault {
    public final Object defaultValue;

    public PropertyDefault(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
