// Stand-in for Android's media index (the MediaStore provider, authority "media"), which
// Robolectric does not have. Each query indexes the files really present on the external storage
// into an in-memory SQLite table and answers from it, so new and deleted files show at once.
// Register it as Android provides it, under the authority "media" (the start and the tests do).
package mediaindex;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MediaIndexProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Answers content://media/<volume>/file and the images, video and audio collections
     * (content://media/<volume>/images/media, ...); the last three keep only their MIME kind.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        // The volume segment is ignored, so every volume lists the same external-storage files;
        // MediaStore keeps volumes apart.
        String collection = segments.size() > 1 ? segments.get(1) : "file";
        List<String> args = new ArrayList<>();
        String where = selection;
        if (!collection.equals("file")) {
            args.add(collection.equals("images") ? "image/%" : collection + "/%");
            where = "mime_type LIKE ?" + (selection == null ? "" : " AND (" + selection + ")");
        }
        if (selectionArgs != null) {
            args.addAll(Arrays.asList(selectionArgs));
        }

        SQLiteDatabase db = SQLiteDatabase.create(null);
        try {
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                    + " date_modified INTEGER, date_added INTEGER, mime_type TEXT, size INTEGER)");
            // The table is rebuilt for each query, so _id values shift when files change, unlike
            // MediaStore's stable ids.
            index(db, Environment.getExternalStorageDirectory());
            try (Cursor cursor = db.query("files", projection, where, args.toArray(new String[0]), null, null, sortOrder)) {
                MatrixCursor result = new MatrixCursor(cursor.getColumnNames());
                while (cursor.moveToNext()) {
                    Object[] row = new Object[cursor.getColumnCount()];
                    for (int i = 0; i < row.length; i++) {
                        int type = cursor.getType(i);
                        row[i] = type == Cursor.FIELD_TYPE_INTEGER ? (Object) cursor.getLong(i)
                                : type == Cursor.FIELD_TYPE_NULL ? null : cursor.getString(i);
                    }
                    result.addRow(row);
                }
                return result;
            }
        } finally {
            db.close();
        }
    }

    private static void index(SQLiteDatabase db, File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                index(db, file);
                continue;
            }
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String mime = dot < 0 ? null
                    : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            ContentValues values = new ContentValues();
            values.put("_data", file.getPath());
            values.put("_display_name", name);
            values.put("date_modified", file.lastModified() / 1000);
            // date_added repeats the modification time; MediaStore records when the file was
            // indexed.
            values.put("date_added", file.lastModified() / 1000);
            values.put("mime_type", mime);
            values.put("size", file.length());
            db.insert("files", null, values);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes do nothing here, unlike MediaStore: insert gives null, and delete and update
        // change nothing.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
