package com.runtime.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

/**
 * The obfuscator's runtime: a content provider whose work is done by a delegate that its
 * {@link #getDelegateFactory() factory} makes on the first call that needs it (not in onCreate,
 * so the app's start does not wait on it). A factory that fails fails that call, and the next
 * call tries again.
 */
public abstract class DelegatingContentProvider extends ContentProvider {
    private ProviderDelegate delegate;

    public abstract DelegateFactory getDelegateFactory();

    @Override
    public boolean onCreate() {
        return true;
    }

    private synchronized ProviderDelegate delegate() {
        if (delegate == null) {
            delegate = getDelegateFactory().create(getContext());
        }
        return delegate;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return delegate().query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return delegate().getType(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return delegate().insert(uri, values);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return delegate().delete(uri, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return delegate().update(uri, values, selection, selectionArgs);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return delegate().openFile(uri, mode);
    }
}
