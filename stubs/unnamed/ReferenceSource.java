// Stand-in for a tiktok reference source: what a gateway built on it holds; the code calls none of its members.
package unnamed;

public interface ReferenceSource {}
