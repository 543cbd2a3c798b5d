/*
 * Immutable result value made of an int code g, an optional message h, an optional PendingIntent i
 * and an optional ConnectionResult j. Shared instances for codes -1, 0, 14, 8, 15 and 16 are built
 * in the static block. a() gives the message, or the text for the code when there is no message.
 * toString and writeToParcel build on these fields: writeToParcel writes them under ids 1 to 4.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;

import java.util.Objects;

import java.util.ArrayList;

import unnamed.ApiParcelCreator;
import unnamed.StatusText;
import com.google.android.gms.common.ConnectionResult;
import unnamed.ParcelHelper;
import unnamed.ParcelableBase;
import unnamed.ClientBuilder;
import unnamed.StatusHolder;

public final class Status extends ParcelableBase implements ReflectedParcelable, Result {
    public static final Status a;
    public static final Parcelable.Creator<Status> CREATOR;
    public final ConnectionResult j;
    public final PendingIntent i;
    public final String h;
    public final int g;
    public static final Status c;

    static {
        // These static finals are declared further down the class. Java allows assigning them here
        // because the left-hand side is a simple name.
        a = new Status(-1, null, null, null);
        b = new Status(0, null, null, null);
        c = new Status(14, null, null, null);
        d = new Status(8, null, null, null);
        e = new Status(15, null, null, null);
        f = new Status(16, null, null, null);
        StatusText.statusCodeName(23);
        CREATOR = new ApiParcelCreator(6);
    }

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionResult connectionResult) {
        this.g = statusCode;
        this.h = statusMessage;
        this.i = pendingIntent;
        this.j = connectionResult;
    }

    @Deprecated
    public Status(ConnectionResult connectionResult, String message) {
        // The ConnectionResult is dereferenced for its pending intent, so it must not be null. The
        // code is fixed at 17.
        this(17, message, connectionResult.getPendingIntent(), connectionResult);
    }

    public static final Status b;
    public final String a() {
        String statusMessage = this.h;
        // For example, with h null and g equal to 14, this returns StatusText.statusCodeName(14).
        return statusMessage != null ? statusMessage : StatusText.statusCodeName(this.g);
    }

    @Override
    public final Status b() {
        // Returns itself to meet the Result interface.
        return this;
    }

    public final boolean c() {
        return this.i != null;
    }

    public final boolean d() {
        // True for any code of zero or below, so both shared instance a (code -1) and shared
        // instance b (code 0) return true, while c (code 14) returns false.
        return this.g <= 0;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares all four fields. Objects.equals makes the null message, intent and connection
        // result cases safe.
        return o instanceof Status && this.g == ((Status) o).g && Objects.equals(this.h, ((Status) o).h) && Objects.equals(this.i, ((Status) o).i) && Objects.equals(this.j, ((Status) o).j);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.g), this.h, this.i, this.j);
    }

    public static final Status e;
    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        // Uses a() so an explicit message is shown in place of the code name. The resolution entry
        // may be null.
        StatusText.addEntry("statusCode", this.a(), arrayList);
        StatusText.addEntry("resolution", this.i, arrayList);
        return StatusText.describeList(arrayList, this);
    }

    public static final Status d;
    public static final Status f;
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int statusCode = this.g;
        int header = ParcelHelper.beginHeader(parcel, 20293);
        ParcelHelper.writeInt(parcel, 1, statusCode);
        ParcelHelper.writeString(parcel, 2, this.h, false);
        // The parcel flags i are passed on so the nested Parcelables are written with the same
        // flags as this one.
        ParcelHelper.writeParcelable(parcel, 3, this.i, i, false);
        ParcelHelper.writeParcelable(parcel, 4, this.j, i, false);
        ParcelHelper.finishHeader(parcel, header);
    }
}
