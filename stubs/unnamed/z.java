// Stand-in for androidx.lifecycle.Observer under the name R8 gave it (z): the key type of a LiveData's
// observer list. androidx.lifecycle.Observer extends it.
package unnamed;

public interface z {}
