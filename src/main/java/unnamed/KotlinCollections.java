package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

/**
 * Kotlin's collection functions under the shrunk names that the code gives them; each hands on to
 * kotlin.collections.
 */
public final class KotlinCollections {
    private KotlinCollections() {
    }

    /** listOf(element). */
    public static <T> List<T> p(T element) {
        return CollectionsKt.listOf(element);
    }

    /** mutableListOf(elements). */
    @SafeVarargs
    public static <T> List<T> u(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** listOf(elements). */
    @SafeVarargs
    public static <T> List<T> s(T... elements) {
        return ArraysKt.asList(elements);
    }

    /** setOf(elements). */
    @SafeVarargs
    public static <T> Set<T> aQ(T... elements) {
        return SetsKt.setOf(elements);
    }

    /** mapOf(pairs). */
    @SafeVarargs
    public static <K, V> Map<K, V> h(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** first + second, the entries of second winning. */
    public static <K, V> Map<K, V> i(Map<? extends K, ? extends V> first, Map<? extends K, ? extends V> second) {
        return MapsKt.plus(first, second);
    }

    /** first + second. */
    public static <T> List<T> X(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    /** sortedWith(comparator). */
    public static <T> List<T> ab(Iterable<? extends T> elements, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /** toList(). */
    public static <T> List<T> o(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    /** toSet(). */
    public static <T> Set<T> aj(Iterable<? extends T> elements) {
        return CollectionsKt.toSet(elements);
    }

    /** toMutableSet(). */
    public static <T> Set<T> ai(Iterable<? extends T> elements) {
        return CollectionsKt.toMutableSet(elements);
    }

    /** first intersect second. */
    public static <T> Set<T> ag(Iterable<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.intersect(first, second);
    }

    /** maxOrNull(). */
    public static <T extends Comparable<? super T>> T J(Iterable<? extends T> elements) {
        return CollectionsKt.maxOrNull(elements);
    }

    /** indexOf(element), -1 when absent. */
    public static <T> int G(Iterable<? extends T> elements, T element) {
        return CollectionsKt.indexOf(elements, element);
    }

    /** addAll(elements). */
    public static <T> boolean aq(Collection<? super T> target, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(target, elements);
    }

    /** collectionSizeOrDefault(default). */
    public static int z(Iterable<?> elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    /** closeFinally(cause): closes resource, keeping cause as the failure when both fail. */
    public static void bw(AutoCloseable resource, Throwable cause) {
        AutoCloseableKt.closeFinally(resource, cause);
    }
}
