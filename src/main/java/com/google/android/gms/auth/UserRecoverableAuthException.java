/*
 * Builds an auth exception that carries only a message, after a static factory checks that an
 * Intent was supplied.
 */
package com.google.android.gms.auth;

import android.content.Intent;

import unnamed.AuthException;
import unnamed.ParcelHelper;

public class UserRecoverableAuthException extends AuthException {
    public UserRecoverableAuthException(String message) {
        super(message);
    }

    /**
     * Requires a non-null intent, then builds the exception from the message alone.
     */
    public static UserRecoverableAuthException a(String message, Intent intent) {
        ParcelHelper.checkNotNull(intent);
        return new UserRecoverableAuthException(message);
    }
}
