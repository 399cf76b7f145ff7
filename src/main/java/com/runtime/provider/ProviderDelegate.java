package com.runtime.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

/** The obfuscator's runtime: the hidden object that does a {@link DelegatingContentProvider}'s work. */
public interface ProviderDelegate {
    Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

    String getType(Uri uri);

    Uri insert(Uri uri, ContentValues values);

    int delete(Uri uri, String selection, String[] selectionArgs);

    int update(Uri uri, ContentValues values, String selection, String[] selectionArgs);

    ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException;
}
