package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The contact sources a contact field holds when its value case is 101. */
// guess: written from its one caller (RestoreChoiceItemHierarchy); only the members it reads.
public final class ContactSourceList {
    public static final ContactSourceList DEFAULT_INSTANCE = new ContactSourceList();
    public final List<ContactSource> sources = new ArrayList<>();
}
