/*
 * Checks that contacts can be written and removed by inserting a raw contact plus a
 * structured-name row marked with MARKER, then deleting both. test runs the flow: insertContact
 * returns the raw contact id and the data row id, and deleteContact removes the data row before
 * its raw contact. The probe passes only when both ids are positive and both deletes affect a row.
 */
package com.veltefen.aar.core;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.annotation.Nullable;

public class ContactProbe implements Probe {
    private ContentResolver resolver;

    /**
     * Used as the display and given name of the test row, and as the lookup value in queryContact.
     */
    private static final String MARKER = "PERMISSION";

    public ContactProbe(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public boolean test() throws Throwable {
        long[] ids = insertContact();
        long rawContactId = ids[0];
        long contactId = ids[1];
        boolean result = false;
        // Deletion is attempted only when both inserts gave positive ids; otherwise the result
        // stays false.
        if (rawContactId > 0 && contactId > 0) {
            result = deleteContact(rawContactId, contactId);
        }
        return result;
    }

    private boolean deleteContact(long rawContactId, long contactId) {
        int count = resolver.delete(ContactsContract.Data.CONTENT_URI, ContactsContract.Data._ID + "=?",
                new String[]{Long.toString(contactId)});
        // The raw-contact delete is the left operand, so it runs even when the data delete removed
        // nothing; true needs both to hit a row.
        return resolver.delete(ContactsContract.RawContacts.CONTENT_URI,
                ContactsContract.RawContacts._ID + "=?", new String[]{Long.toString(rawContactId)}) > 0
                && count > 0;
    }

    private long[] insertContact() {
        ContentValues values = new ContentValues();

        // The values object is still empty here, so the raw contact gets provider defaults; the
        // same object is then filled for the data row.
        long rawContactId = ContentUris.parseId(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, values));
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, MARKER);
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, MARKER);
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        // Index 1 of the result holds this data row id.
        long contactId = ContentUris.parseId(resolver.insert(ContactsContract.Data.CONTENT_URI, values));
        return new long[]{rawContactId, contactId};
    }

    @Nullable
    private long[] queryContact() {
        Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.Data._ID},
                ContactsContract.Data.MIMETYPE + "=? and " + ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME + "=?",
                new String[]{ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, MARKER}, null);
        // Only the first matching row is read; null when there is no cursor or no row.
        if (cursor != null && cursor.moveToFirst()) {
            long rawId = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID));
            long dataId = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data._ID));
            return new long[]{rawId, dataId};
        }
        return null;
    }

    private boolean insertNameData(long rawId) {
        ContentValues values = new ContentValues();

        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
        values.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, MARKER);
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, MARKER);
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);

        long dataId = ContentUris.parseId(resolver.insert(ContactsContract.Data.CONTENT_URI, values));

        // True only when the insert yields a positive row id.
        return dataId > 0;
    }
}
