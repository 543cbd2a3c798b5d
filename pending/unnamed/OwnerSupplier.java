/*
 * Supplies the source of the SelectionViewModel found for the owner's z() through ViewModelLookup,
 * read anew on each get().
 */
package unnamed;

import java.util.function.Supplier;

public final class OwnerSupplier implements Supplier
{
    public final DeviceSelectionFragment owner;

    public OwnerSupplier(final DeviceSelectionFragment p_owner)
    {
        owner = p_owner;
    }

    @Override // from Supplier
    public final Object get()
    {
        return ViewModelLookup.of(owner.z()).get(SelectionViewModel.class).source;
    }
}
