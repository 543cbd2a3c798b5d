package unnamed;

import java.util.ArrayList;

/** The frozen empty repeated field (of any element type, ints included) that proto messages start their list fields from; also the empty list that code typed ImmutableList2 starts from. */
public final class EmptyList extends ProtobufArrayList<Integer> implements IntList, ImmutableList2<Integer> {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
        super(new ArrayList<>(0), false);
    }
}
