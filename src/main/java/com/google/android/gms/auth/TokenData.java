/*
 * Holds a required non-empty string together with an optional Long, two booleans, a list and a
 * second optional string, and can be carried in a Parcel. Equality and hashing cover every field
 * except the version field a. writeToParcel writes all seven fields in declaration order under ids
 * 1 to 7, between a header opened and closed by ParcelHelper.
 */
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.ReflectedParcelable;

import java.util.Objects;

import java.util.List;

import unnamed.AuthParcelCreator;
import unnamed.ParcelHelper;
import unnamed.ParcelableBase;

public class TokenData extends ParcelableBase implements ReflectedParcelable {
    /**
     * Android uses CREATOR to rebuild instances from a parcel, so its read side must match the
     * field ids written below.
     */
    public static final Parcelable.Creator<TokenData> CREATOR = new AuthParcelCreator(5);
    public final Long c;
    public final boolean d;
    public final boolean e;
    public final List f;
    public final String b;
    public final String g;
    final int a;

    public TokenData(int version, String token, Long timestamp, boolean flag, boolean otherFlag, List list, String extra) {
        this.a = version;
        // The string is checked before it is stored.
        ParcelHelper.checkNotEmpty(token);
        this.b = token;
        this.c = timestamp;
        this.d = flag;
        this.e = otherFlag;
        this.f = list;
        this.g = extra;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TokenData) {
            TokenData tokenData = (TokenData) other;
            // TextUtils.equals and Objects.equals treat two nulls as equal. Because a is left out,
            // two instances that differ only in version compare equal.
            if (TextUtils.equals(this.b, tokenData.b) && Objects.equals(this.c, tokenData.c) && this.d == tokenData.d && this.e == tokenData.e && Objects.equals(this.f, tokenData.f) && Objects.equals(this.g, tokenData.g)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps the two consistent.
        return Objects.hash(this.b, this.c, Boolean.valueOf(this.d), Boolean.valueOf(this.e), this.f, this.g);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be passed to finishHeader after the last field.
        int header = ParcelHelper.beginHeader(dest, 20293);
        ParcelHelper.writeInt(dest, 1, this.a);
        ParcelHelper.writeString(dest, 2, this.b, false);
        ParcelHelper.writeLongObject(dest, 3, this.c);
        ParcelHelper.writeBoolean(dest, 4, this.d);
        ParcelHelper.writeBoolean(dest, 5, this.e);
        ParcelHelper.writeList(dest, 6, this.f, false);
        ParcelHelper.writeString(dest, 7, this.g, false);
        ParcelHelper.finishHeader(dest, header);
    }
}
