/*
 * Content provider that runs a URI permission check through a kind-19 delegate on each of its five
 * data operations and does nothing else: queries and type lookups return null, and writes report
 * zero rows.
 */
package io.sentry.android.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import app.bridge.MultiTypeDelegate;

public class CheckedProvider extends ContentProvider {
    private final MultiTypeDelegate permissionCheck = new MultiTypeDelegate(19);

    @Override
    public boolean onCreate() {
        // Returning true reports a successful start; the check object already exists from the
        // field initialiser.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The check comes first, so any exception it raises ends the call before the empty result;
        // the other four operations follow the same order.
        permissionCheck.checkUriPermission(this);
        return null;
    }

    @Override
    public String getType(Uri uri) {
        permissionCheck.checkUriPermission(this);
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        permissionCheck.checkUriPermission(this);
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        permissionCheck.checkUriPermission(this);
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        permissionCheck.checkUriPermission(this);
        return 0;
    }
}
