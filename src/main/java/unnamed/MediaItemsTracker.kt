package unnamed

/**
 * The media-items tracker that ExportControllerImpl creates for each export. No code reads from
 * it, so it carries no state.
 */
class MediaItemsTracker
