package unnamed;

import java.util.ArrayList;
import java.util.function.BiConsumer;

public final class ArrayListCollector implements BiConsumer<ArrayList<TransportSnapshot>, Object> {
    // 0 merges another list into the target; any other value adds a single item.
    private final int mode;

    public ArrayListCollector(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(ArrayList<TransportSnapshot> target, Object argument) {
        // Mode 0 expects an ArrayList of snapshots as the argument. Other modes expect a single
        // TransportSnapshot.
        if (mode != 0) {
            target.add((TransportSnapshot) argument);
        }
        else {
            target.addAll((ArrayList<TransportSnapshot>) argument);
        }
    }
}
