// Stand-in for a tiktok entry listener: told about an entry built by EntryBuilder; the code calls no member.
package unnamed;

public interface EntryListener {}
