// Stand-in for the root a Hilt retained component hangs from, under the name the code gives it:
// the component builder ProviderComponents only holds one.
// guess: nothing reads the field, so no member is known
package unnamed;

public interface RetainedRoot {
}
