/*
 * Wraps one non-empty scope string plus a version code. Equality, hashing and toString use only
 * the string, and writeToParcel writes the version under id 1 and the string under id 2.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;

import unnamed.ApiParcelCreator;
import unnamed.ParcelHelper;
import unnamed.ParcelableBase;

public final class Scope extends ParcelableBase implements ReflectedParcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new ApiParcelCreator(4);
    public final String b;
    final int a;

    public Scope(int versionCode, String scopeUri) {
        // Validation runs before either field is set.
        ParcelHelper.checkNotEmptyWithMessage(scopeUri, "scopeUri must not be null or empty");
        this.a = versionCode;
        this.b = scopeUri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Scope)) {
            return false;
        }
        // The version a is not compared, so two scopes with the same string but different versions
        // are equal. hashCode uses the same string to stay consistent.
        return this.b.equals(((Scope) obj).b);
    }

    @Override
    public final int hashCode() {
        return this.b.hashCode();
    }

    @Override
    public final String toString() {
        // Returns the raw string with no decoration.
        return this.b;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelHelper.beginHeader(parcel, 20293);
        ParcelHelper.writeInt(parcel, 1, this.a);
        ParcelHelper.writeString(parcel, 2, this.b, false);
        ParcelHelper.finishHeader(parcel, header);
    }
}
