package stubserver;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the TV home screen's content provider (authority android.media.tv), which belongs to
 * the host: it keeps the rows it is given per table (the first path segment, e.g. channel or
 * preview_program) in memory, gives each an _id, and answers queries and deletes on a table or one
 * row (table/id). Selections are not interpreted.
 */
public class TvProvider extends ContentProvider {
    private final Map<String, TreeMap<Long, ContentValues>> tables = new LinkedHashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    private synchronized Map<Long, ContentValues> rows(Uri uri) {
        TreeMap<Long, ContentValues> table = tables.computeIfAbsent(uri.getPathSegments().get(0), t -> new TreeMap<>());
        if (uri.getPathSegments().size() < 2) {
            return table;
        }
        long id = ContentUris.parseId(uri);
        return table.containsKey(id) ? table.subMap(id, true, id, true) : new TreeMap<>();
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        ContentValues row = new ContentValues(values);
        row.put("_id", id);
        rows(uri).put(id, row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Map<Long, ContentValues> rows = rows(uri);
        List<String> columns = new ArrayList<>();
        if (projection != null) {
            columns.addAll(List.of(projection));
        } else {
            // With no projection, only the columns that some row has set are returned, unlike the
            // platform's TV provider, which gives every column of the table.
            rows.values().forEach(row -> row.keySet().stream().filter(c -> !columns.contains(c)).forEach(columns::add));
        }
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
        for (ContentValues row : rows.values()) {
            cursor.addRow(columns.stream().map(row::get).toArray());
        }
        return cursor;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        Map<Long, ContentValues> rows = rows(uri);
        int count = rows.size();
        rows.clear();
        return count;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Map<Long, ContentValues> rows = rows(uri);
        rows.values().forEach(row -> row.putAll(values));
        return rows.size();
    }

    @Override
    public String getType(Uri uri) {
        // Gives null for every uri, whereas the platform's TV provider gives the MIME type of its
        // channel and program uris.
        return null;
    }
}
