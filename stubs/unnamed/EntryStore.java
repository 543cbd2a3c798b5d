// Stand-in for a tiktok entry store: where EntryBuilder's entries go; the code calls no member.
package unnamed;

public interface EntryStore {}
