package unnamed;

/**
 * One raw contact as the contacts transfer carries it between the phones: its ids and account,
 * names, notes, photo and the repeated data rows (phones, e-mails, addresses, ...). Bits of
 * {@code bitField}: 1 nickname, 2 organization, 4 structured name.
 */
public final class RawContact extends ProtoMessage2 implements MessageOrBuilder {
    public static final RawContact DEFAULT_INSTANCE = new RawContact();
    public static final RawContact defaultInstance = DEFAULT_INSTANCE;

    public int bitField;
    public long rawContactId;
    public long contactId;
    public String sourceId = "";
    public String accountType = "";
    public String accountName = "";
    public String displayName = "";
    public String note = "";
    public NameDetails nickname;
    public OrganizationDetails organization;
    public ContactName structuredName;
    public boolean starred;
    public int timesContacted;
    public long lastTimeContacted;
    public ProtoList<PhoneEntry> phones = EmptyProtoList.EMPTY;
    public ProtoList<EmailEntry> emails = EmptyProtoList.EMPTY;
    public ProtoList<PostalEntry> postalAddresses = EmptyProtoList.EMPTY;
    public ProtoList<WebsiteEntry> websites = EmptyProtoList.EMPTY;
    public ProtoList<ImEntry> ims = EmptyProtoList.EMPTY;
    public ProtoList<RelationEntry> relations = EmptyProtoList.EMPTY;
    public ProtoList identities = EmptyProtoList.EMPTY;
    public ProtoList noteEntries = EmptyProtoList.EMPTY;
    public String sipAddress = "";
    public ByteString photoThumbnail = ByteString.EMPTY;
    public ByteString photo = ByteString.EMPTY;
    public String photoPath = "";
    public boolean superPrimary;

    // The same contact as the contacts-provider restore reads it.
    public long rowId;
    public long personLink;
    public boolean isPreferredName;
    public boolean isPreferredImage;
    // Events (ContactDate): anniversaries and other dates.
    public ProtoList<ContactDate> dates = EmptyProtoList.EMPTY;

    // The same contact as the contacts writer reads it back.
    public int bitField0;
    public long masterId;
    public ProtoList homeAddresses = EmptyProtoList.EMPTY;
    public ProtoList homePhoneNumbers = EmptyProtoList.EMPTY;
    public ProtoList workPhoneNumbers = EmptyProtoList.EMPTY;

    // The birthday text and g under the short names that the insert operations read.
    public String g = "";
    public String x = "";

    private RawContact() {
    }

    static {
        registerDefaultInstance(RawContact.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        switch (i - 1) {
            case 3:
                return new RawContact();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return newParser(RawContact.class);
            default:
                return null;
        }
    }

    public final void ensurePhonesMutable() {
        if (!phones.isMutable()) {
            phones = mutableCopy(phones);
        }
    }

    public final void ensureEmailsMutable() {
        if (!emails.isMutable()) {
            emails = mutableCopy(emails);
        }
    }

    public final void ensurePostalAddressesMutable() {
        if (!postalAddresses.isMutable()) {
            postalAddresses = mutableCopy(postalAddresses);
        }
    }

    public final void ensureWebsitesMutable() {
        if (!websites.isMutable()) {
            websites = mutableCopy(websites);
        }
    }

    public final void ensureImsMutable() {
        if (!ims.isMutable()) {
            ims = mutableCopy(ims);
        }
    }

    public final void ensureRelationsMutable() {
        if (!relations.isMutable()) {
            relations = mutableCopy(relations);
        }
    }

    public final void ensureDatesMutable() {
        if (!dates.isMutable()) {
            dates = mutableCopy(dates);
        }
    }
}
