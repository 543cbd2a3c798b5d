/*
 * Read stages for a streamed item; ItemStreamReader starts and resets at AWAITING_ITEM_HASH.
 */
package unnamed;

enum ItemReadState {
    UNSPECIFIED,
    AWAITING_ITEM_HASH,
    AWAITING_ITEM_SIZE,
    PROCESSING_ITEM_DATA,
    DISCARDING_ITEM_DATA
}
