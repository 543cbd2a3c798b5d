/*
 * Edits credential-export JSON shaped as accounts holding items holding credentials, and offers
 * small readers for the item count and the first account's email. parseAndModify parses the text
 * once and changes the objects inside the parsed tree in place. Per account it can remove
 * duplicate passkeys through deduplicatePasskeysInItems, drops basic-auth credentials that lack a
 * password, can reduce scope URLs to their origins, and gives basic-auth items with no URLs and no
 * apps a fallback app scope, a note and a unique username. Assigned usernames collect in
 * seenUsernames, which lives as long as the parser, so one instance keeps them unique across
 * calls. Parse failures go to the callback and return the input unchanged, while other exceptions
 * propagate unchecked through rethrow.
 */
package unnamed;
import kotlin.ranges.IntProgressionIterator;
import kotlin.collections.IntIterator;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CxfParser {
    public static final Set supportedTypes = CollectionUtils2.setOf(new String[]{"basic-auth", "generated-password", "passkey", "totp"});
    public final Logger3 logger = Logger3.forClassName("com/google/android/apps/restore/osmigration/data/credentials/importer/CxfParser");
    /**
     * Usernames already assigned to fallback-scoped basic-auth credentials. Nothing in this class
     * clears the set, so a username taken in one parseAndModify call still counts as taken in
     * every later call on the same parser instance.
     */
    public final Set seenUsernames = new LinkedHashSet();

    /**
     * Returns a new object holding every top-level entry of jSONObject whose key is not in set.
     * Nested objects and arrays are the same instances as in the source, so changing one through
     * either object changes both. An empty set gives a one-level copy.
     */
    public static final JSONObject withoutKeys(JSONObject jSONObject, Set set) throws JSONException {
        JSONObject jSONObject2 = new JSONObject();
        Iterator<String> keys = jSONObject.keys();
        keys.getClass();
        while (keys.hasNext()) {
            String next = keys.next();
            if (!set.contains(next)) {
                jSONObject2.put(next, jSONObject.get(next));
            }
        }
        return jSONObject2;
    }

    /**
     * Returns the email of the first entry in accounts, or null in several cases: the text is not
     * a JSON object, accounts is missing or not an array, its first entry is not an object, or the
     * email is missing or empty. Only index 0 is examined, so an email stored on a later account
     * is never returned.
     */
    public static final String extractEmail(String str) {
        JSONArray optJSONArray;
        JSONObject optJSONObject;
        String optString;
        Object bJ;
        // Any throwable from parsing, such as a JSONException for malformed text, is captured as a
        // failure value and replaced by null just below, so invalid input yields null instead of
        // an exception.
        try {
            bJ = new JSONObject(str);
        } catch (Throwable th) {
            bJ = CollectionUtils2.createFailure(th);
        }
        if (true == (bJ instanceof kotlin.Result.Failure)) {
            bJ = null;
        }
        JSONObject jSONObject2 = (JSONObject) bJ;
        if (jSONObject2 == null || (optJSONArray = jSONObject2.optJSONArray("accounts")) == null || (optJSONObject = optJSONArray.optJSONObject(0)) == null || (optString = optJSONObject.optString("email")) == null || optString.length() <= 0) {
            return null;
        }
        return optString;
    }

    /**
     * Collects the entries of jSONArray that are JSON objects, in array order, skipping strings,
     * numbers, nulls and nested arrays. Skipped entries leave no gap, so a position here can
     * differ from the array position: for [a, 7, b], object b is at index 1 here but at index 2 in
     * the array. The returned objects are the ones stored in the array, so editing them edits the
     * array.
     */
    public static final List toJsonObjects(JSONArray jSONArray) {
        IntRange l = StringUtils2.until(0, jSONArray.length());
        ArrayList arrayList = new ArrayList();
        IntIterator it = l.iterator();
        while (((IntProgressionIterator) it).hasNext()) {
            JSONObject optJSONObject = jSONArray.optJSONObject(it.nextInt());
            if (optJSONObject != null) {
                arrayList.add(optJSONObject);
            }
        }
        return arrayList;
    }

    /**
     * Builds the deduplication key of a credential. Only a credential of type passkey with a
     * non-empty rpId and a non-empty userHandle gets a key; anything else yields null. optString
     * reads missing fields as empty strings, so a passkey lacking either field is never matched as
     * a duplicate of another.
     */
    private static final PasskeyKey parsePasskey(JSONObject jSONObject) {
        if (StringUtils2.areEqual(jSONObject.optString("type"), "passkey")) {
            String optString = jSONObject.optString("rpId");
            optString.getClass();
            String optString2 = jSONObject.optString("userHandle");
            optString2.getClass();
            if (optString.length() != 0 && optString2.length() != 0) {
                return new PasskeyKey(optString, optString2);
            }
        }
        return null;
    }

    /**
     * Sums the lengths of the items arrays of all account objects. Accounts that are not objects,
     * or that have no items, add nothing, and unparsable text or a missing accounts array gives 0.
     * Non-object entries inside items still count: accounts [{items:[a,b]}, {items:[c]}, 5] gives
     * 3.
     */
    public final int countItems(String str) {
        JSONArray optJSONArray;
        Object bJ;
        str.getClass();
        try {
            bJ = new JSONObject(str);
        } catch (Throwable th) {
            bJ = CollectionUtils2.createFailure(th);
        }
        if (true == (bJ instanceof kotlin.Result.Failure)) {
            bJ = null;
        }
        JSONObject jSONObject = (JSONObject) bJ;
        if (jSONObject == null || (optJSONArray = jSONObject.optJSONArray("accounts")) == null) {
            return 0;
        }
        int length = optJSONArray.length();
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            JSONObject optJSONObject = optJSONArray.optJSONObject(i2);
            if (optJSONObject != null) {
                JSONArray optJSONArray2 = optJSONObject.optJSONArray("items");
                i += optJSONArray2 != null ? optJSONArray2.length() : 0;
            }
        }
        return i;
    }

    /**
     * Rewrites a credential-export JSON string and returns the new text. str is the input and str2
     * the certificate fingerprint for a fallback scope. str3 is optional text placed in front of
     * the item title in a fallback note. z enables scope URL normalization and z2 enables
     * per-account passkey deduplication. If the input is not a JSON object, function22 receives
     * CXF_PARSE_FAILURE with 1 and str is returned unchanged.
     */
    public final String parseAndModify(String str, String str2, String str3, boolean z, boolean z2, Function2 function22) {
        JSONArray optJSONArray;
        // The outer try hands every exception from the body, including a JSONException from put,
        // to rethrow, which throws it again as is, without wrapping.
        try {
            // A null str or str2 fails here with a NullPointerException, before any parsing or
            // callback.
            str.getClass();
            str2.getClass();
            Object bJ;
            try {
                bJ = new JSONObject(str);
            } catch (Throwable th) {
                bJ = CollectionUtils2.createFailure(th);
            }
            if (true == (bJ instanceof kotlin.Result.Failure)) {
                bJ = null;
            }
            JSONObject jSONObject = (JSONObject) bJ;
            if (jSONObject == null) {
                ((LogBuilder) this.logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/CxfParser", "parseAndModify", 175, "CxfParser.kt")).log("Failed to parse CXF JSON. Size: %d", str.length());
                // The failure is reported once with a count of 1, and the caller gets its own
                // input text back, so no partial edits are ever returned.
                function22.invoke(CredentialImportFailure.CXF_PARSE_FAILURE, 1);
                return str;
            }
            JSONArray optJSONArray2 = jSONObject.optJSONArray("accounts");
            if (optJSONArray2 != null) {
                // Accounts, items and credentials are all walked through toJsonObjects, so entries
                // that are not objects at any of these levels are skipped and left where they are.
                for (JSONObject jSONObject2 : (List<JSONObject>) toJsonObjects(optJSONArray2)) {
                    // With z2 set, the account's items become the deduplicated array, so
                    // duplicates are only sought within this one account. That array can be a new
                    // one, or the same one when no passkey repeats. items is read again below so
                    // the later steps work on the result.
                    if (!z2 || (optJSONArray = jSONObject2.optJSONArray("items")) == null) {
                    } else {
                        jSONObject2.put("items", deduplicatePasskeysInItems(optJSONArray));
                    }
                    JSONArray optJSONArray3 = jSONObject2.optJSONArray("items");
                    if (optJSONArray3 != null) {
                        // Only items that carry a credentials array go through the steps below;
                        // items without one stay unchanged.
                        for (JSONObject jSONObject3 : (List<JSONObject>) toJsonObjects(optJSONArray3)) {
                            JSONArray optJSONArray4 = jSONObject3.optJSONArray("credentials");
                            if (optJSONArray4 != null) {
                                Iterable jsonObjects = toJsonObjects(optJSONArray4);
                                ArrayList arrayList = new ArrayList();
                                // Basic-auth credentials without a password are dropped.
                                for (Object obj : jsonObjects) {
                                    JSONObject jSONObject4 = (JSONObject) obj;
                                    if (!StringUtils2.areEqual(jSONObject4.optString("type"), "basic-auth")) {
                                        arrayList.add(obj);
                                    } else {
                                        // A password counts as present when it is a non-empty
                                        // string, an object whose value field is non-empty, or a
                                        // value of any other type such as a number. A missing key
                                        // or JSON null drops the credential, so password: {value:
                                        // ""} is dropped while password: 5 is kept. Credentials of
                                        // any other type are always kept.
                                        Object opt = jSONObject4.opt("password");
                                        if (opt != null && !StringUtils2.areEqual(opt, JSONObject.NULL)) {
                                            if (opt instanceof String) {
                                                String str4 = (String) opt;
                                                if (str4.length() != 0) {
                                                    arrayList.add(obj);
                                                }
                                            } else if (opt instanceof JSONObject) {
                                                JSONObject jSONObject6 = (JSONObject) opt;
                                                String optString = jSONObject6.optString("value", "");
                                                optString.getClass();
                                                if (optString.length() != 0) {
                                                    arrayList.add(obj);
                                                }
                                            } else {
                                                arrayList.add(obj);
                                            }
                                        }
                                    }
                                }
                                // The credentials array is replaced only when something was
                                // dropped; otherwise the item keeps its original array. A rebuilt
                                // array holds only the kept objects, so any non-object entries of
                                // the old array are not carried into it.
                                if (arrayList.size() < optJSONArray4.length()) {
                                    ((LogBuilder) this.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/CxfParser", "parseAndModify$<anonymous>$<anonymous>", 201, "CxfParser.kt")).log("Dropped %d basic-auth credentials with empty password.", optJSONArray4.length() - arrayList.size());
                                    JSONArray jSONArray = new JSONArray();
                                    Iterator it = arrayList.iterator();
                                    while (it.hasNext()) {
                                        jSONArray.put((JSONObject) it.next());
                                    }
                                    jSONObject3.put("credentials", jSONArray);
                                }
                                // arrayList, the credentials that passed the password filter,
                                // drives the type and username checks below, even when the stored
                                // array was left untouched.
                                JSONObject optJSONObject = jSONObject3.optJSONObject("scope");
                                // URL normalization runs only when z is set and the item has a
                                // scope object that holds a urls array; the urls array is then
                                // replaced by the rewritten, de-duplicated list.
                                if (z && optJSONObject != null) {
                                    JSONArray optJSONArray5 = optJSONObject.optJSONArray("urls");
                                    if (optJSONArray5 != null) {
                                        IntRange l = StringUtils2.until(0, optJSONArray5.length());
                                        ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(l, 10));
                                        IntIterator it2 = l.iterator();
                                        while (((IntProgressionIterator) it2).hasNext()) {
                                            int nextInt = it2.nextInt();
                                            String optString2 = optJSONArray5.optString(nextInt, "");
                                            arrayList2.add(optString2);
                                        }
                                        // Reduces http(s) URLs to their lower-cased origin.
                                        ArrayList arrayList3 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList2, 10));
                                        Iterator it3 = arrayList2.iterator();
                                        while (it3.hasNext()) {
                                            String str5 = (String) it3.next();
                                            try {
                                                String scheme = new URI(StringUtils2.trim(str5).toString()).getScheme();
                                                if (scheme != null) {
                                                    String host = new URI(StringUtils2.trim(str5).toString()).getHost();
                                                    if (host != null) {
                                                        Locale locale = Locale.ROOT;
                                                        String lowerCase = scheme.toLowerCase(locale);
                                                        lowerCase.getClass();
                                                        if (StringUtils2.areEqual(lowerCase, "http") || StringUtils2.areEqual(lowerCase, "https")) {
                                                            String lowerCase2 = host.toLowerCase(locale);
                                                            lowerCase2.getClass();
                                                            if (lowerCase2.length() != 0) {
                                                                if (!StringUtils2.startsWith(lowerCase2, ".", false)) {
                                                                    if (!StringUtils2.endsWith(lowerCase2, ".", false)) {
                                                                        String str6 = new URI(StringUtils2.trim(str5).toString()).getPort() != -1 ? ":" + new URI(StringUtils2.trim(str5).toString()).getPort() : "";
                                                                        int length = str6.length();
                                                                        StringBuilder sb = new StringBuilder(length + length);
                                                                        sb.append(lowerCase);
                                                                        sb.append("://");
                                                                        sb.append(lowerCase2);
                                                                        sb.append(str6);
                                                                        sb.append("/");
                                                                        str5 = sb.toString();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (Throwable th2) {
                                                // A URISyntaxException or any other throwable from
                                                // parsing is swallowed here, and the entry is added
                                                // unmodified below.
                                                CollectionUtils2.createFailure(th2);
                                            }
                                            arrayList3.add(str5);
                                        }
                                        List at = CollectionUtils2.distinct(arrayList3);
                                        JSONArray jSONArray2 = new JSONArray();
                                        Iterator it4 = at.iterator();
                                        while (it4.hasNext()) {
                                            jSONArray2.put((String) it4.next());
                                        }
                                        optJSONObject.put("urls", jSONArray2);
                                    }
                                }
                                // The scope URLs are read again after the optional normalization,
                                // so the blank check below sees the rewritten list. An item with
                                // no scope object counts as having no URLs.
                                JSONArray scopeUrls;
                                if (optJSONObject != null) {
                                    scopeUrls = optJSONObject.optJSONArray("urls");
                                } else {
                                    scopeUrls = null;
                                }
                                // Items with at least one non-blank URL keep their scope as is.
                                boolean hasUrl = false;
                                if (scopeUrls != null) {
                                    for (int index = 0; index < scopeUrls.length(); index++) {
                                        String url = scopeUrls.optString(index, "");
                                        url.getClass();
                                        if (!StringUtils2.isBlank(url)) {
                                            hasUrl = true;
                                            break;
                                        }
                                    }
                                }
                                // continue moves to the next item and skips the fallback scope,
                                // note and username steps for any item that already names a URL.
                                if (hasUrl) {
                                    continue;
                                }
                                JSONArray androidApps = null;
                                if (optJSONObject != null) {
                                    androidApps = optJSONObject.optJSONArray("androidApps");
                                }
                                // Items that already list at least one Android app are left alone.
                                // Only items with neither URLs nor apps are considered for the
                                // fallback scope.
                                if (androidApps == null || androidApps.length() == 0) {
                                    // The fallback applies only when at least one basic-auth
                                    // credential survived the password filter and every survivor
                                    // is basic-auth or note. So [basic-auth, note] qualifies,
                                    // while [basic-auth, totp], [note] alone or an empty list goes
                                    // to the warning branch.
                                    boolean hasBasicAuth = false;
                                    for (Object credential : arrayList) {
                                        if (StringUtils2.areEqual(((JSONObject) credential).optString("type"), "basic-auth")) {
                                            hasBasicAuth = true;
                                            break;
                                        }
                                    }
                                    boolean onlyBasicAuthOrNotes = true;
                                    for (Object credential : arrayList) {
                                        String optString3 = ((JSONObject) credential).optString("type");
                                        optString3.getClass();
                                        if (!StringUtils2.areEqual(optString3, "basic-auth") && !StringUtils2.areEqual(optString3, "note")) {
                                            onlyBasicAuthOrNotes = false;
                                            break;
                                        }
                                    }
                                    if (hasBasicAuth && onlyBasicAuthOrNotes) {
                                        ((LogBuilder) this.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/CxfParser", "applyFallbackScope", 396, "CxfParser.kt")).log("Credential scope is empty, putting in default scope.");
                                        // The scope is read again because it may be missing, in
                                        // which case a new object is created. Any urls already in
                                        // it stay, while androidApps is set to a single entry
                                        // naming a fixed bundle id with a sha512 certificate
                                        // fingerprint taken from str2.
                                        optJSONObject = jSONObject3.optJSONObject("scope");
                                        if (optJSONObject == null) {
                                            optJSONObject = new JSONObject();
                                        }
                                        JSONObject jSONObject7 = new JSONObject();
                                        jSONObject7.put("bundleId", "com.google.android.apps.restore");
                                        JSONObject jSONObject8 = new JSONObject();
                                        jSONObject8.put("hashAlg", "sha512");
                                        jSONObject8.put("fingerprint", str2);
                                        jSONObject7.put("certificate", jSONObject8);
                                        JSONArray jSONArray3 = new JSONArray();
                                        jSONArray3.put(jSONObject7);
                                        optJSONObject.put("androidApps", jSONArray3);
                                        jSONObject3.put("scope", optJSONObject);
                                        // An empty title becomes null so listOfNotNull leaves it
                                        // out. The note text is str3 and the title joined by one
                                        // space: str3 A with title B gives A B, a null str3 gives
                                        // just the title, and with neither the text is empty and
                                        // no note is touched.
                                        String title = jSONObject3.optString("title");
                                        title.getClass();
                                        if (title.length() <= 0) {
                                            title = null;
                                        }
                                        String obj4 = CollectionUtils2.joinToString(CollectionUtils2.listOfNotNull(new String[]{str3, title}), " ", null, null, null, 62);
                                        if (obj4.length() != 0) {
                                            // credentials is read again because the password
                                            // filter may have stored a rebuilt array.
                                            JSONArray optJSONArray6 = jSONObject3.optJSONArray("credentials");
                                            if (optJSONArray6 != null) {
                                                IntRange l2 = StringUtils2.until(0, optJSONArray6.length());
                                                ArrayList arrayList4 = new ArrayList();
                                                IntIterator it6 = l2.iterator();
                                                while (((IntProgressionIterator) it6).hasNext()) {
                                                    JSONObject optJSONObject2 = optJSONArray6.optJSONObject(it6.nextInt());
                                                    if (optJSONObject2 != null) {
                                                        arrayList4.add(optJSONObject2);
                                                    }
                                                }
                                                Iterator it7 = arrayList4.iterator();
                                                Object noteCandidate;
                                                // Scans for the first credential whose type is note,
                                                // leaving noteCandidate null when no credential
                                                // matches.
                                                do {
                                                    if (!it7.hasNext()) {
                                                        noteCandidate = null;
                                                        break;
                                                    }
                                                    noteCandidate = it7.next();
                                                } while (!StringUtils2.areEqual(((JSONObject) noteCandidate).optString("type"), "note"));
                                                JSONObject jSONObject9 = (JSONObject) noteCandidate;
                                                if (jSONObject9 != null) {
                                                    JSONObject content = jSONObject9.optJSONObject("content");
                                                    // A note without a content object gets an empty one
                                                    // attached first, so the value can be written into
                                                    // it.
                                                    if (content == null) {
                                                        content = new JSONObject();
                                                        jSONObject9.put("content", content);
                                                    }
                                                    String optString5 = content.optString("value", "");
                                                    optString5.getClass();
                                                    // An existing note value is kept after the new text
                                                    // on its own line: new text A B with existing value
                                                    // x gives A B, a newline, then x.
                                                    if (optString5.length() != 0) {
                                                        obj4 = obj4 + "\n" + optString5;
                                                    }
                                                    content.put("value", obj4);
                                                } else {
                                                    // When no note exists, a new string note with empty
                                                    // extensions lists is appended to the credentials
                                                    // array. It is not added to arrayList, so the
                                                    // username step below never sees it.
                                                    JSONObject jSONObject10 = new JSONObject();
                                                    jSONObject10.put("type", "note");
                                                    JSONObject jSONObject11 = new JSONObject();
                                                    jSONObject11.put("fieldType", "string");
                                                    jSONObject11.put("value", obj4);
                                                    jSONObject11.put("extensions", new JSONArray());
                                                    jSONObject10.put("content", jSONObject11);
                                                    jSONObject10.put("extensions", new JSONArray());
                                                    optJSONArray6.put(jSONObject10);
                                                }
                                            }
                                        }
                                        // Usernames already seen get a numbered variant.
                                        for (Object credential : arrayList) {
                                            JSONObject jSONObject12 = (JSONObject) credential;
                                            if (StringUtils2.areEqual(jSONObject12.optString("type"), "basic-auth")) {
                                                // Only basic-auth credentials whose username is an
                                                // object are handled; a plain string username or a
                                                // missing one is skipped. Checks and renames go
                                                // through seenUsernames, which outlives this call.
                                                Set<String> set = this.seenUsernames;
                                                JSONObject optJSONObject3 = jSONObject12.optJSONObject("username");
                                                if (optJSONObject3 != null) {
                                                    String username = optJSONObject3.optString("value");
                                                    // An empty username is tracked as empty-username.
                                                    // While that name is free, the JSON value stays
                                                    // empty, because only a name that differs from the
                                                    // one read is written back.
                                                    if (username.length() == 0) {
                                                        username = "empty-username";
                                                    }
                                                    username.getClass();
                                                    String uniqueUsername;
                                                    if (!set.contains(username)) {
                                                        uniqueUsername = username;
                                                    } else {
                                                        // Candidates come from a sequence seeded with 2 and
                                                        // advanced by CredentialsImportFunctions, each
                                                        // mapped through a MultiActionCallback built from
                                                        // the username. The first candidate not yet in the
                                                        // set is taken, and running out of candidates throws
                                                        // NoSuchElementException.
                                                        CredentialsImportFunctions credentialsImportFunctions = new CredentialsImportFunctions(2);
                                                        MultiActionCallback multiActionCallback = new MultiActionCallback(username, 1);
                                                        TransformingSequence candidates = new TransformingSequence(SequencesKt.generateSequence(2, credentialsImportFunctions), multiActionCallback);
                                                        Iterator it9 = candidates.iterator();
                                                        do {
                                                            if (!it9.hasNext()) {
                                                                throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                                                            }
                                                            uniqueUsername = (String) it9.next();
                                                        } while (set.contains(uniqueUsername));
                                                    }
                                                    // The chosen name is recorded even when it is
                                                    // unchanged, so the next credential or call that
                                                    // brings the same username receives a different one.
                                                    set.add(uniqueUsername);
                                                    if (!StringUtils2.areEqual(username, uniqueUsername)) {
                                                        optJSONObject3.put("value", uniqueUsername);
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Warning branch, which changes nothing. The log lists the
                                        // type of each credential object in the stored array, with
                                        // unknown for a missing type, for example [basic-auth,
                                        // totp].
                                        JSONArray optJSONArray7 = jSONObject3.optJSONArray("credentials");
                                        String types;
                                        if (optJSONArray7 != null) {
                                            Iterable jsonObjects2 = toJsonObjects(optJSONArray7);
                                            ArrayList arrayList5 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(jsonObjects2, 10));
                                            Iterator it8 = jsonObjects2.iterator();
                                            while (it8.hasNext()) {
                                                String optString6 = ((JSONObject) it8.next()).optString("type", "unknown");
                                                optString6.getClass();
                                                arrayList5.add(optString6);
                                            }
                                            types = CollectionUtils2.joinToString(arrayList5, ", ", null, null, null, 62);
                                        } else {
                                            types = "none";
                                        }
                                        ((LogBuilder) this.logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/CxfParser", "parseAndModify$<anonymous>$<anonymous>", 263, "CxfParser.kt")).log("Empty scope but non basic-auth credential present. Item contains types: [%s]", types);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The parsed tree, with every edit above applied in place, is serialized back to text
            // and returned.
            String jSONObject13 = jSONObject.toString();
            jSONObject13.getClass();
            return jSONObject13;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Keeps one credential per passkey key, rpId plus userHandle, across the items of one account
     * and removes every other copy. The surviving copy is the one in the item with the largest
     * creationAt. Returns jSONArray itself when no key repeats, otherwise a new array built from
     * the same item objects, some of them with replaced credentials.
     */
    public final JSONArray deduplicatePasskeysInItems(JSONArray jSONArray) throws JSONException {
        List jsonObjects = toJsonObjects(jSONArray);
        Map linkedHashMap = new LinkedHashMap();
        int i = 0;
        int i2 = 0;
        for (Object obj : jsonObjects) {
            int i3 = i2 + 1;
            JSONObject jSONObject = (JSONObject) obj;
            // creationAt defaults to 0, so an item without it loses to any item with a positive
            // timestamp.
            long optLong = jSONObject.optLong("creationAt", 0L);
            JSONArray optJSONArray = jSONObject.optJSONArray("credentials");
            if (optJSONArray != null) {
                int i4 = 0;
                for (Object obj2 : toJsonObjects(optJSONArray)) {
                    int i5 = i4 + 1;
                    PasskeyKey parsePasskey = parsePasskey((JSONObject) obj2);
                    // i counts every passkey met, duplicates included, while the map keeps one
                    // winner per key. A later copy replaces the winner only with a strictly larger
                    // creationAt, so on a tie the first copy met stays.
                    if (parsePasskey != null) {
                        i++;
                        WinningPasskey winningPasskey = (WinningPasskey) linkedHashMap.get(parsePasskey);
                        if (winningPasskey == null || optLong > winningPasskey.creationAt) {
                            // The winner is stored by its positions in the toJsonObjects lists,
                            // not in the raw arrays. The second pass walks the same lists, so the
                            // indices line up even when non-object entries are present.
                            linkedHashMap.put(parsePasskey, new WinningPasskey(i2, i4, optLong));
                        }
                    }
                    i4 = i5;
                }
            }
            i2 = i3;
        }
        // Equal counts mean no key appeared twice, and the input array is returned untouched,
        // non-object entries included.
        if (i == linkedHashMap.size()) {
            return jSONArray;
        }
        JSONArray jSONArray2 = new JSONArray();
        int i6 = 0;
        // Second pass: item objects are placed into a new array by reference, and entries of
        // jSONArray that are not objects are not carried over.
        for (Object obj3 : jsonObjects) {
            int i7 = i6 + 1;
            JSONObject jSONObject2 = (JSONObject) obj3;
            JSONArray optJSONArray2 = jSONObject2.optJSONArray("credentials");
            // Items without a credentials array are kept as they are.
            if (optJSONArray2 == null) {
                jSONArray2.put(jSONObject2);
            } else {
                List jsonObjects2 = toJsonObjects(optJSONArray2);
                ArrayList<Object> arrayList = new ArrayList<>();
                Iterator it = jsonObjects2.iterator();
                int i8 = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i9 = i8 + 1;
                    if (i8 < 0) {
                        CollectionUtils2.throwIndexOverflow();
                    }
                    PasskeyKey parsePasskey2 = parsePasskey((JSONObject) next);
                    // A passkey stays only at the exact item and credential position recorded as
                    // its key's winner, while every non-passkey credential stays.
                    if (parsePasskey2 != null) {
                        WinningPasskey winningPasskey2 = (WinningPasskey) linkedHashMap.get(parsePasskey2);
                        if (winningPasskey2 != null && winningPasskey2.itemIndex == i6 && winningPasskey2.credIndex == i8) {
                            arrayList.add(next);
                        }
                    } else {
                        arrayList.add(next);
                    }
                    i8 = i9;
                }
                // An item that lost nothing is kept unchanged. If every credential was removed,
                // neither branch runs and the item is dropped. For example, if item 0 has
                // creationAt 100 and item 1 has creationAt 200 and both hold the same passkey,
                // item 1 wins and item 0, left empty, disappears.
                if (arrayList.size() == jsonObjects2.size()) {
                    jSONArray2.put(jSONObject2);
                } else if (!arrayList.isEmpty()) {
                    // Items left with nothing but notes are dropped.
                    boolean hasNonNote = false;
                    for (Object kept : arrayList) {
                        if (!StringUtils2.areEqual(((JSONObject) kept).optString("type"), "note")) {
                            hasNonNote = true;
                            break;
                        }
                    }
                    // An item left holding only notes is dropped as well. A surviving item gets
                    // its rebuilt credentials array set on the same object, so the item inside the
                    // input array changes too.
                    if (hasNonNote) {
                        JSONArray jSONArray3 = new JSONArray();
                        for (Object kept : arrayList) {
                            jSONArray3.put((JSONObject) kept);
                        }
                        jSONObject2.put("credentials", jSONArray3);
                        jSONArray2.put(jSONObject2);
                    }
                }
            }
            i6 = i7;
        }
        ((LogBuilder) this.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/CxfParser", "deduplicatePasskeysInItems", 519, "CxfParser.kt")).log("Deduplicated %d duplicate passkey credentials.", i - linkedHashMap.size());
        // The count logged just above, total passkeys minus distinct keys, equals the number of
        // passkey credentials removed.
        return jSONArray2;
    }

    /**
     * Throws thrown again unchanged. T is inferred as an unchecked type at the call site, so
     * checked exceptions pass through without being declared or wrapped. The method never returns;
     * the RuntimeException return type only lets callers write throw rethrow(t) so the compiler
     * sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
