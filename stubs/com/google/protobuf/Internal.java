// Stand-in for com.google.protobuf.Internal: its ListAdapter, a read-only view of a repeated enum
// field as enum constants, is the app's own one (unnamed.EnumListAdapter) under the library's name.
package com.google.protobuf;

import java.util.AbstractList;
import java.util.List;
import unnamed.EnumMapper;
import unnamed.EnumListAdapter;

public final class Internal {
    private Internal() {
    }

    public static class ListAdapter<F, T> extends AbstractList<T> {
        private final EnumListAdapter<T> view;

        public ListAdapter(List<F> fromList, EnumMapper converter) {
            this.view = new EnumListAdapter<>(fromList, converter);
        }

        @Override
        public T get(int index) {
            return view.get(index);
        }

        @Override
        public int size() {
            return view.size();
        }
    }
}
