/*
 * Looks up a size for a resource request. sizeFor returns the timestampMs of the first entry in
 * entries that matches the request, or defaultSize when no entry matches. Whether an entry matches
 * depends on its state value. State 1 compares a resource type number with the request's type,
 * state 4 compares an app id string, and state 5 needs a true payload and a FileContents request.
 * State 0 never matches, and any other state makes the lookup throw.
 */
package unnamed;

import java.util.Objects;

import java.util.Iterator;

public final class ResourceSizeLookup {
    /**
     * Returned by sizeFor when no entry matches the request.
     */
    private final long defaultSize;
    public final long estimatedSize;
    private final StateList entries;

    public ResourceSizeLookup(long defaultSize, long estimatedSize, StateList entries) {
        this.defaultSize = defaultSize;
        this.estimatedSize = estimatedSize;
        this.entries = entries;
    }

    /**
     * For example, a Resource request whose type equals a state-1 entry's type number gets that
     * entry's timestampMs. A request that matches nothing gets defaultSize.
     */
    public final long sizeFor(ResourceRequest request) {
        request.getClass();
        SurveyState entry = findEntry(request);
        return entry != null ? entry.timestampMs : defaultSize;
    }

    // Returns the first entry whose payload matches the request's resource type, app id or file contents flag.
    public final SurveyState findEntry(ResourceRequest request) {
        // The list is scanned in order, so when several entries fit, the earliest one wins.
        Iterable items = this.entries.items;
        items.getClass();
        Iterator iterator = items.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            Object match = null;
            if (hasNext) {
                Object entry1;
                Object entry = entry1 = iterator.next();
                SurveyState state = (SurveyState) entry1;
                // The nested tests map states 1, 4, 5 and 0 to categories 1, 2, 3 and 4. Any other
                // state leaves category at 0.
                int stateValue = state.state;
                int category;
                if (stateValue != 0) {
                    if (stateValue != 1) {
                        if (stateValue != 4) {
                            if (stateValue != 5) {
                                category = 0;
                            } else {
                                category = 3;
                            }
                        } else {
                            category = 2;
                        }
                    } else {
                        category = 1;
                    }
                } else {
                    category = 4;
                }
                if (category == 0) {
                    // Category 0 throws a NullPointerException here, so a single entry with
                    // another state aborts the whole lookup instead of being skipped.
                    throw null;
                }
                // After the decrement, 0 means a resource-type entry, 1 an app-id entry and 2 a
                // file-contents entry. A state-0 entry ends at 3 and is always skipped.
                if (--category != 0) {
                    if (category != 1) {
                        // Matches only when the payload is Boolean true and the request is
                        // FileContents.
                        if (category != 2 || stateValue != 5 || !(Boolean) state.payload || !(request instanceof FileContents)) {
                            continue;
                        }
                    } else {
                        // AppContentMetadata requests match on the payload's app id. Otherwise
                        // only an AppContentFiles request with the same app id matches; for
                        // example, payload "x" matches AppContentFiles with appId "x".
                        boolean isMetadata = request instanceof AppContentMetadata;
                        String appId = "";
                        if (!isMetadata || !StringUtils2.areEqual(stateValue == 4 ? (String) state.payload : "", ((AppContentMetadata) request).appId)) {
                            if (!(request instanceof AppContentFiles)) {
                                continue;
                            }
                            if (stateValue == 4) {
                                appId = (String) state.payload;
                            }
                            if (!StringUtils2.areEqual(appId, ((AppContentFiles) request).appId)) {
                                continue;
                            }
                        }
                    }
                } else {
                    Objects.checkIndex(0, 3);
                    // Only Resource and FileContents requests carry a type, so any other request
                    // skips this entry.
                    if (request instanceof Resource) {
                        match = ((Resource) request).resourceType;
                    } else if (request instanceof FileContents) {
                        match = ResourceType.RESOURCE_TYPE_FILE_CONTENTS;
                    }
                    if (match == null) {
                        continue;
                    }
                    ResourceType typeOfState;
                    if (stateValue == 1) {
                        // The payload is a type number. A number that forNumber does not know
                        // becomes UNRECOGNIZED, so such an entry matches only a request whose type
                        // is UNRECOGNIZED.
                        typeOfState = ResourceType.forNumber((Integer) state.payload);
                        if (typeOfState == null) {
                            typeOfState = ResourceType.UNRECOGNIZED;
                        }
                    } else {
                        typeOfState = ResourceType.RESOURCE_TYPE_UNSPECIFIED;
                    }
                    if (typeOfState != match) {
                        continue;
                    }
                }
                // Reaching this line means the entry matched, so the loop returns it immediately.
                match = entry;
            }
            return (SurveyState) match;
        }
    }
}
