/*
 * Three shared instances are built once, at class load: one with every AccountFlag, one with no
 * flags, and one with ZWIEBACK alone. contains simply asks the wrapped set whether it holds the
 * flag.
 */
package unnamed;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;

/**
 * Wraps a read-only set of account flags. Equality and hash come from that set alone.
 */
// guess: ReadOnlySet is the ImmutableSet stand-in (the empty one EmptyImmutableSet), as in guava
public final class ExperimentFlagSet {
  public static final ExperimentFlagSet ALL;

  public static final ExperimentFlagSet NONE;

  public static final ExperimentFlagSet ZWIEBACK_ONLY;

  public final ImmutableSet flags;

  static {
    EnumSet<AccountFlag> set = EnumSet.allOf(AccountFlag.class);
    ImmutableSet allFlags;
    if (set instanceof Collection) {
      // An enum with no constants would get the shared empty set; otherwise a fresh EnumSet copy
      // of all four flags is wrapped.
      allFlags = set.isEmpty()
              ? EmptyImmutableSet.INSTANCE
              : EnumReadOnlySet.wrap(EnumSet.copyOf((Collection<AccountFlag>) set));
    } else {
      Iterator<AccountFlag> iterator = set.iterator();
      if (iterator.hasNext()) {
        EnumSet<AccountFlag> copy = EnumSet.of(iterator.next());
        SharedUtils.addAll(copy, iterator);
        allFlags = EnumReadOnlySet.wrap(copy);
      } else {
        allFlags = EmptyImmutableSet.INSTANCE;
      }
    }
    ALL = new ExperimentFlagSet(allFlags);
    NONE = new ExperimentFlagSet(EmptyImmutableSet.INSTANCE);
    // The empty varargs array adds nothing, so this set holds ZWIEBACK alone.
    ZWIEBACK_ONLY = new ExperimentFlagSet(EnumReadOnlySet.wrap(
            EnumSet.of(AccountFlag.ZWIEBACK, new AccountFlag[0])));
  }

  public ExperimentFlagSet(ImmutableSet flags) {
    this.flags = flags;
  }

  public boolean contains(AccountFlag flag) {
    return flags.contains(flag);
  }

  @Override
  public boolean equals(Object obj) {
    // Only another ExperimentFlagSet can be equal; null or an object of any other type gives
    // false.
    return obj instanceof ExperimentFlagSet && flags.equals(((ExperimentFlagSet) obj).flags);
  }

  @Override
  public int hashCode() {
    return flags.hashCode();
  }
}
