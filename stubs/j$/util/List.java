// Stand-in for the desugar library's marker interface j$.util.List, which desugared list classes implement beside java.util.List.
package j$.util;

public interface List<E> {}
