// Stand-in for a tiktok entry policy: how an entry built by EntryBuilder is kept; the code reads no member.
package unnamed;

public interface EntryPolicy {}
