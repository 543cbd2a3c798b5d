package unnamed;

import java.util.List;

/** A source of list entries: SupplierAdapter's default case puts them between a head and a tail entry. */
public interface EntrySource {
    List get();
}
