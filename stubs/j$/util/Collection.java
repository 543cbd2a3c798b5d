// Stand-in for the desugar library's marker interface j$.util.Collection, which desugared collection classes implement beside java.util.Collection.
package j$.util;

public interface Collection<E> {}
