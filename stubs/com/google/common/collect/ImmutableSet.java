// Stand-in for com.google.common.collect.ImmutableSet: a set that cannot change after it is built,
// keeping the order in which its elements were first added.
package com.google.common.collect;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ImmutableSet<E> extends AbstractSet<E> {
  private final Set<E> elements;

  private ImmutableSet(Set<E> elements) {
    this.elements = elements;
  }

  @Override
  public Iterator<E> iterator() {
    return elements.iterator();
  }

  @Override
  public int size() {
    return elements.size();
  }

  @Override
  public boolean contains(Object o) {
    return elements.contains(o);
  }

  /** Collects elements (no nulls, duplicates kept once) for one ImmutableSet. */
  public static final class Builder<E> {
    private final Set<E> elements = new LinkedHashSet<>();

    public Builder() {
    }

    @SafeVarargs
    public final Builder<E> add(E... more) {
      for (E element : more) {
        if (element == null) {
          throw new NullPointerException("null element in ImmutableSet");
        }
        elements.add(element);
      }
      return this;
    }

    public ImmutableSet<E> build() {
      return new ImmutableSet<>(Collections.unmodifiableSet(new LinkedHashSet<>(elements)));
    }
  }
}
