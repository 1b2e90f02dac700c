/*
 * Keeps per-news marks in one SQLite database. The like, hate and read tables hold only the news
 * id, and the collection table adds the title. Each public method maps to has(), mark() or a
 * direct query on one table, and each opens the database through the shared helper, which creates
 * all four tables on first open. getInstance hands out a single instance per application context.
 */
package com.ixsafen.dznews.mvp.model.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixsafen.dznews.mvp.model.data.db.table.CollectionDB;
import com.ixsafen.dznews.mvp.model.entity.main.SimpleNews;

import java.util.ArrayList;
import java.util.List;

/**
 * The per-news state kept on the device: likes, hates, collections and read history, one table
 * each, keyed by the news id.
 */
public class DBDataManager {

    private static final String TABLE_LIKE = "news_like";
    private static final String TABLE_HATE = "news_hate";
    private static final String TABLE_READ = "news_read";
    private static final String TABLE_COLLECTION = "news_collection";
    private static final String C_ID = "c_id";
    private static final String TITLE = "title";

    /**
     * Replaced when a different application context is passed in; guarded by the synchronized
     * getInstance.
     */
    private static DBDataManager instance;

    private final Context appContext;
    private final SQLiteOpenHelper helper;

    private DBDataManager(Context appContext) {
        this.appContext = appContext;
        // The helper opens the file lazily on the first get…Database call, and that is when
        // onCreate runs.
        helper = new SQLiteOpenHelper(appContext, "dnews.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String table : new String[]{TABLE_LIKE, TABLE_HATE, TABLE_READ}) {
                    // The id is the primary key, so each table holds a given news at most once;
                    // mark() relies on this for its conflict handling.
                    db.execSQL("CREATE TABLE " + table + " (" + C_ID + " INTEGER PRIMARY KEY)");
                }
                db.execSQL("CREATE TABLE " + TABLE_COLLECTION + " (" + C_ID + " INTEGER PRIMARY KEY, " + TITLE + " TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * One instance for the running application.
     */
    public static synchronized DBDataManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Comparing contexts rebinds the manager when a different application context comes in,
        // instead of keeping a helper tied to the old one.
        if (instance == null || instance.appContext != appContext) {
            instance = new DBDataManager(appContext);
        }
        return instance;
    }

    public boolean hasLike(long cId) {
        return has(TABLE_LIKE, cId);
    }

    public void likeNews(long cId, boolean like) {
        mark(TABLE_LIKE, cId, like);
    }

    public boolean hasHate(long cId) {
        return has(TABLE_HATE, cId);
    }

    public void hateNews(long cId, boolean hate) {
        mark(TABLE_HATE, cId, hate);
    }

    public boolean hasReadNews(long cId) {
        return has(TABLE_READ, cId);
    }

    public void readNews(long cId) {
        mark(TABLE_READ, cId, true);
    }

    public void doCollectNews(SimpleNews simpleNews) {
        ContentValues values = new ContentValues();
        values.put(C_ID, simpleNews.getId());
        values.put(TITLE, simpleNews.getTitle());
        // CONFLICT_REPLACE overwrites an existing row, so collecting a news again updates its
        // title instead of failing.
        helper.getWritableDatabase().insertWithOnConflict(TABLE_COLLECTION, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public boolean checkNewsCollection(long cId) {
        return has(TABLE_COLLECTION, cId);
    }

    public List<CollectionDB> getCollectionNews() {
        List<CollectionDB> collections = new ArrayList<>();
        // No ORDER BY is given, so the rows come back in whatever order SQLite returns them.
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE_COLLECTION, new String[]{C_ID, TITLE},
                null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                CollectionDB collection = new CollectionDB();
                collection.setCId(cursor.getLong(0));
                collection.setTitle(cursor.getString(1));
                collections.add(collection);
            }
        }
        return collections;
    }

    public void cancelCollectNews(long cId) {
        // mark() with false deletes the row; cancelling a news that was never collected deletes
        // nothing.
        mark(TABLE_COLLECTION, cId, false);
    }

    private boolean has(String table, long cId) {
        try (Cursor cursor = helper.getReadableDatabase().query(table, new String[]{C_ID}, C_ID + " = ?",
                new String[]{String.valueOf(cId)}, null, null, null)) {
            // True when at least one row matches; try-with-resources closes the cursor before the
            // result leaves.
            return cursor.moveToFirst();
        }
    }

    /**
     * Records the news in the table when on is true, else removes it; a second record keeps one row.
     */
    private void mark(String table, long cId, boolean on) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (on) {
            ContentValues values = new ContentValues();
            values.put(C_ID, cId);
            // insertWithOnConflict returns -1 for an ignored duplicate, but the result is dropped,
            // so callers cannot tell a new mark from a repeated one.
            db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_IGNORE);
        } else {
            db.delete(table, C_ID + " = ?", new String[]{String.valueOf(cId)});
        }
    }
}
