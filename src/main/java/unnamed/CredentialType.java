/*
 * Enumerates three credential kinds; ALL wraps values() through EnumUtil.entriesOf.
 */
package unnamed;

public enum CredentialType {
   PASSWORDS,
   PASSKEYS,
   OTPS;

   public static final FlavorEntries ALL = EnumUtil.entriesOf(values());
}
