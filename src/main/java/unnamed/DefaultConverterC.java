/*
 * Supplies one shared RestoreStateConverter instance through its INSTANCE field.
 */
package unnamed;

public final class DefaultConverterC extends RestoreStateConverter {
    public static final DefaultConverterC INSTANCE = new DefaultConverterC();
}
