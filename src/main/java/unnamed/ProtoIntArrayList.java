package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The list behind a repeated int field; {@code EMPTY} is the frozen empty one fields start from. */
public final class ProtoIntArrayList extends ProtobufArrayList<Integer> implements ProtoIntList, IntList, IntProtoList {
    public static final ProtoIntArrayList EMPTY = new ProtoIntArrayList(new ArrayList<>(0), false);

    ProtoIntArrayList(List<Integer> elements, boolean modifiable) {
        super(elements, modifiable);
    }

    @Override
    public ProtoIntArrayList mutableCopyWithCapacity(int capacity) {
        List<Integer> copy = new ArrayList<>(Math.max(capacity, size()));
        copy.addAll(this);
        return new ProtoIntArrayList(copy, true);
    }
}
