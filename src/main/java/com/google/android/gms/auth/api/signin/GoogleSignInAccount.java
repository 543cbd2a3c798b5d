/*
 * Parcelable account record made of strings, a Uri, a long and a list. Its identity rests only on
 * field h and on the union that a() builds from list i and the private set l. writeToParcel writes
 * the fields under ids 2 to 12 and writes no id 1.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AuthParcelCreator;
import unnamed.ParcelHelper;
import unnamed.ParcelableBase;

@Deprecated
public class GoogleSignInAccount extends ParcelableBase implements ReflectedParcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new AuthParcelCreator(18);
    /**
     * Starts empty. Its entries are merged into the set that a() returns, so they count toward
     * equality.
     */
    private final Set l = new HashSet();
    public final String a;
    public final String c;
    public final String k;
    public final String j;
    public final String b;
    public final String d;
    public final String h;
    public final long g;
    public final Uri e;
    /**
     * The only non-final field, so it can be reassigned after construction. It is parceled under
     * id 7.
     */
    public String f;
    final List i;

    public GoogleSignInAccount(String id, String token, String text, String label, Uri uri, String code, long time, String identifier, List list, String detail, String note) {
        this.a = id;
        this.b = token;
        this.c = text;
        this.d = label;
        this.e = uri;
        this.f = code;
        this.g = time;
        this.h = identifier;
        this.i = list;
        this.j = detail;
        this.k = note;
    }

    /**
     * Returns a new HashSet on every call, so changing the result leaves the fields alone.
     * Duplicates between i and l collapse, and a null i makes the HashSet copy constructor throw
     * NullPointerException.
     */
    public final Set a() {
        HashSet hashSet = new HashSet(this.i);
        hashSet.addAll(this.l);
        return hashSet;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof GoogleSignInAccount)) {
            return false;
        }
        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) other;
        // Only h and the merged set are compared, so every other field is ignored. h is
        // dereferenced here and in hashCode, so it must not be null.
        return googleSignInAccount.h.equals(this.h) && googleSignInAccount.a().equals(this.a());
    }

    @Override
    public final int hashCode() {
        // 527 is 17 times 31. For example, if h hashes to 0 and the merged set is empty (hash 0),
        // the result is 527 times 31, which is 16337.
        return ((this.h.hashCode() + 527) * 31) + this.a().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelHelper.beginHeader(dest, 20293);
        ParcelHelper.writeString(dest, 2, this.a, false);
        ParcelHelper.writeString(dest, 3, this.b, false);
        ParcelHelper.writeString(dest, 4, this.c, false);
        ParcelHelper.writeString(dest, 5, this.d, false);
        ParcelHelper.writeParcelable(dest, 6, this.e, flags, false);
        ParcelHelper.writeString(dest, 7, this.f, false);
        ParcelHelper.writeLong(dest, 8, this.g);
        ParcelHelper.writeString(dest, 9, this.h, false);
        // The list is written as a typed list, so its elements must be Parcelable.
        ParcelHelper.writeTypedList(dest, 10, this.i, false);
        ParcelHelper.writeString(dest, 11, this.j, false);
        ParcelHelper.writeString(dest, 12, this.k, false);
        ParcelHelper.finishHeader(dest, header);
    }
}
