// Written for the build: marker of the enums whose constants key the per-category counts that
// CategoryCountEncoder writes (warnings, failures); it has no members of its own.
package unnamed;

public interface CategoryKey {}
