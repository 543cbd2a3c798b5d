package unnamed;

/**
 * Enumerates setup items, each holding a boxed Integer code in itemId. EnumUtil.validate receives
 * all constants at class initialization.
 */
public enum SetupItemId {
    ID_DATA_SUMMARY_ITEM(296371),
    ID_WHATSAPP_IMPORT_ITEM(296398),
    ID_APP_SUMMARY_ITEM(296370),
    ID_ESIM_SETUP_ITEM(296372),
    ID_WALLET_SETUP_ITEM(296373),
    ID_ICLOUD_PHOTOS_ITEM(296415),
    ID_IMESSAGE_ITEM(296420),
    ID_G1_OFFER_ITEM(296419);
    
    public final Integer itemId;

    static {
        EnumUtil.validate(values());
    }

    SetupItemId(Integer num) {
        this.itemId = num;
    }
}
