// Stand-in for the desugar library's j$.util.Map$Entry$_CC: Map.Entry's static comparators, handed on to java.util.Map.Entry.
package j$.util;

import java.util.Comparator;
import java.util.Map;

public final class Map$Entry$_CC {
    private Map$Entry$_CC() {}

    public static <K extends Comparable<? super K>, V> Comparator<Map.Entry<K, V>> comparingByKey() { return Map.Entry.comparingByKey(); }
}
