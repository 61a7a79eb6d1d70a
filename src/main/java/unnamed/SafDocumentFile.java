/*
 * Represents one Storage Access Framework document by its Uri, with an Application supplying the
 * ContentResolver. Creating, deleting and checking a document each go through DocumentsContract or
 * a ContentResolver query. Exceptions are caught and turned into null or false, so callers see a
 * failure as absence.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

public final class SafDocumentFile extends EventListFilter {
    public final Application application;
    public final Uri uri;

    public SafDocumentFile(Application application, Uri uri) {
        this.application = application;
        this.uri = uri;
    }

    @Override
    public final EventListFilter createFile(String name) {
        Application application = this.application;
        Uri uri = this.uri;
        try {
            // This uri is used as the parent, and the new child is always created with the PDF
            // mime type under the given name.
            uri = DocumentsContract.createDocument((ContentResolver)application.getContentResolver(), (Uri)uri, (String)"application/pdf", (String)name);
        }
        catch (Exception exception) {
            uri = null;
        }
        // A null from the provider and a thrown exception end the same way, with null returned.
        if (uri != null) return new SafDocumentFile(application, (Uri)uri);
        return null;
    }

    @Override
    public final boolean delete() {
        boolean bl;
        try {
            bl = DocumentsContract.deleteDocument((ContentResolver)this.application.getContentResolver(), (Uri)this.uri);
        }
        catch (Exception exception) {
            return false;
        }
        return bl;
    }

    @Override
    public final boolean exists() {
        ContentResolver contentResolver = this.application.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(this.uri, new String[]{"document_id"}, null, null, null);
            // A query that returns null makes getCount throw, and the catch below turns that into
            // false. Any row at all counts as existing.
            return cursor.getCount() > 0;
        }
        catch (Exception exception) {
            exception.toString();
            return false;
        }
        finally {
            CloseHelper.closeSilently(cursor);
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final boolean isFile() {
        ContentResolver contentResolver = this.application.getContentResolver();
        String mimeType = null;
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(this.uri, new String[]{"mime_type"}, null, null, null);
            // The mime type is kept only when a first row exists and its value is not null.
            // Otherwise it stays null.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                mimeType = cursor.getString(0);
            }
        }
        catch (Exception exception) {
            exception.toString();
        }
        finally {
            CloseHelper.closeSilently(cursor);
        }
        // For example, "application/pdf" gives true, while the directory mime type, an empty value
        // or a failed query (mimeType still null) each give false.
        return !"vnd.android.document/directory".equals(mimeType) && !TextUtils.isEmpty((CharSequence)mimeType);
    }
}
