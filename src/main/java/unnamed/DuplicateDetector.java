package unnamed;

import android.util.SparseArray;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * Finds contacts that a restore would write twice. An exact duplicate has the same dedup key (name,
 * phone numbers, e-mail addresses and note) as a contact already on the device (contactsByHash,
 * filled by the restorer). A subset duplicate has the same name words (its signature) as a
 * candidate and no phone number or e-mail that the candidate lacks; the candidates are the backup's
 * contacts (existingSignatures, set by setContacts) and the contacts written earlier in the batch.
 * The calendar restore keeps a recurring event's exception in the same merged holder (event and
 * the original occurrence's start).
 */
public final class DuplicateDetector {
    public Object contactsByHash;
    public Object existingSignatures;
    public Object event;
    public Object originalStart;

    public DuplicateDetector(char[] unused) {
    }

    // guess: the components' createDuplicateDetector (ProviderHolderC, DefaultComponent) pass 0 here.
    public DuplicateDetector(int unused) {
    }

    /** The contact's content that an exact duplicate shares: name, numbers, addresses and note. */
    public static List<Object> getDedupKey(RawContact contact) {
        List<Object> key = new ArrayList<>();
        key.add(contact.displayName);
        key.add(phoneNumbers(contact));
        key.add(emailAddresses(contact));
        key.add(contact.note);
        return key;
    }

    /** The lower-cased words of the contact's display name; empty when it has no name. */
    public static Set<String> signatureOf(RawContact contact) {
        Set<String> words = new HashSet<>();
        for (String word : contact.displayName.trim().toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    /** Whether some candidate has the contact's signature and every number and address it has. */
    public static boolean matchesAny(RawContact contact, Set<?> candidates) {
        Set<String> signature = signatureOf(contact);
        Set<String> numbers = phoneNumbers(contact);
        Set<String> addresses = emailAddresses(contact);
        for (Object candidate : candidates) {
            RawContact other = (RawContact) candidate;
            if (other != contact && !other.equals(contact) && signature.equals(signatureOf(other))
                    && phoneNumbers(other).containsAll(numbers) && emailAddresses(other).containsAll(addresses)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a contact already on the device has the same dedup key. */
    public final boolean matchesExisting(RawContact contact) {
        if (contactsByHash == null) {
            return false;
        }
        List<Object> key = getDedupKey(contact);
        Set<?> alike = (Set<?>) ((SparseArray<?>) contactsByHash).get(Objects.hashCode(key));
        if (alike == null) {
            return false;
        }
        for (Object other : alike) {
            if (key.equals(getDedupKey((RawContact) other))) {
                return true;
            }
        }
        return false;
    }

    /** Groups the given contacts by the hash of their signature, as candidates for subset matches. */
    public final void setContacts(ContactList contacts) {
        SparseArray<Set<RawContact>> bySignature = new SparseArray<>();
        for (RawContact contact : contacts.contacts) {
            Set<String> signature = signatureOf(contact);
            if (signature.isEmpty()) {
                continue;
            }
            int hash = Objects.hashCode(signature);
            Set<RawContact> bucket = bySignature.get(hash);
            if (bucket == null) {
                bucket = new HashSet<>();
                bySignature.put(hash, bucket);
            }
            bucket.add(contact);
        }
        existingSignatures = bySignature;
    }

    private static Set<String> phoneNumbers(RawContact contact) {
        Set<String> numbers = new HashSet<>();
        for (PhoneEntry phone : contact.phones) {
            String digits = phone.number.replaceAll("[^0-9+]", "");
            if (!digits.isEmpty()) {
                numbers.add(digits);
            }
        }
        return numbers;
    }

    private static Set<String> emailAddresses(RawContact contact) {
        Set<String> addresses = new HashSet<>();
        for (EmailEntry email : contact.emails) {
            String address = email.address.trim().toLowerCase(Locale.ROOT);
            if (!address.isEmpty()) {
                addresses.add(address);
            }
        }
        return addresses;
    }
}
