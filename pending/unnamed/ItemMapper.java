/*
 * Wraps DeviceNormalizer.convert as a Function so it can be used in a stream map, as
 * SelectedItemsCallback does with BackupDevice elements. The variant field is kept, but every
 * branch of apply, andThen and compose does the same thing, so both constructors behave alike.
 */
package unnamed;

import java.util.function.Function;

public final class ItemMapper implements Function
{
    public final DeviceNormalizer helper;
    /**
     * Defaults to 0 with the one-argument constructor; no value changes the result.
     */
    private int variant;

    public ItemMapper(final DeviceNormalizer p_helper)
    {
        helper = p_helper;
    }

    public ItemMapper(final DeviceNormalizer p_helper, final int p_variant)
    {
        variant = p_variant;
        helper = p_helper;
    }

    @Override // from Function
    public final Function andThen(final Function p_after)
    {
        switch (variant)
        {
            case 0:
                return Function.super.andThen(p_after);

            default:
                return Function.super.andThen(p_after);
        }
    }

    @Override // from Function
    public final Object apply(final Object p_backupDevice)
    {
        switch (variant)
        {
            case 0:
                // Elements that are not BackupDevice throw ClassCastException here.
                return helper.convert((BackupDevice)p_backupDevice);

            default:
                return helper.convert((BackupDevice)p_backupDevice);
        }
    }

    @Override // from Function
    public final Function compose(final Function p_before)
    {
        switch (variant)
        {
            case 0:
                return Function.super.compose(p_before);

            default:
                return Function.super.compose(p_before);
        }
    }
}
