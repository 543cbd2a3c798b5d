package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class FlagRegistry {
    public static final FlagRegistry DEFAULT;
    public final pfp flags;
    private final pfp overrideFlags;

    public FlagRegistry(Set set, Set set2) {
        ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder(4);
        Iterator it = set2.iterator();
        while (it.hasNext()) {
            ((FlagRegistrar) it.next()).register(immutableMapBuilder);
        }
        this.overrideFlags = immutableMapBuilder.build(true);
        ImmutableMapBuilder immutableMapBuilder2 = new ImmutableMapBuilder(4);
        Iterator it2 = set.iterator();
        while (it2.hasNext()) {
            ((FlagRegistrar) it2.next()).register(immutableMapBuilder2);
        }
        this.flags = immutableMapBuilder2.build(true);
    }

    static {
        EmptySetHolder emptySetHolder = EmptySetHolder.INSTANCE;
        DEFAULT = new FlagRegistry(emptySetHolder, emptySetHolder);
    }

    public final Flag2 getFlag(String str) {
        Flag2 flag2 = (Flag2) this.overrideFlags.get(str);
        if (flag2 != null) {
            return flag2;
        }
        return (Flag2) this.flags.get(str);
    }

    public final pgc getFlags() {
        return this.flags.m_2();
    }
}
