package unnamed;

/**
 * Receives a collection of devices, converts each one through DeviceNormalizer, keeps those that
 * pass KIND_2 (no requirement, or requirement met), and hands the result to the fragment's
 * showDevices.
 */
public final class SelectedItemsCallback implements z
{
    public final DeviceSelectionFragment fragment;

    public SelectedItemsCallback(final DeviceSelectionFragment p_deviceSelectionFragment)
    {
        fragment = p_deviceSelectionFragment;
    }

    @Override // from z
    public final void a(final Object p_selectedItems)
    {
        ShadedImmutableList t_candidate = (ShadedImmutableList)p_selectedItems;
        DeviceSelectionFragment t_fragment = fragment;
        ShadedImmutableList t_result = null;

        // Devices whose requirement is unmet are dropped after conversion, so showDevices receives
        // only candidates that are allowed.
        t_result = (ShadedImmutableList)t_candidate.stream().map(new ItemMapper(DeviceNormalizer.INSTANCE))
                .filter(SelectionFilter.KIND_2).collect(eiu.a);

        t_fragment.showDevices(t_fragment.layout, t_result);
    }
}
