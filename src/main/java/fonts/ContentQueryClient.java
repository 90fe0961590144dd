/*
 * Queries a content URI with a projection and arguments, then is closed.
 */
package fonts;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQueryClient {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
