/*
 * Stores and reads theme rows in the SQLite table ThemeNew through Room, mapping each row to a
 * ThemeEntity made of one integer id, ten nullable strings and three flags stored as 1 or 0.
 * Writes go through three per-entity adapters (insert or replace, delete by id, update by id) and
 * three reusable statements: one clears every selection, one marks one theme selected, and one
 * empties the table. Each write runs in its own transaction on the caller's thread. Reads come in
 * three shapes: Flowables that re-query whenever ThemeNew changes, a blocking single read, and a
 * coroutine read, and every read skips rows whose deleted flag is set. Selection takes two steps,
 * because selectTheme sets one row's flag without clearing the others.
 */
package com.lanvalio.data.room_database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvalio.data.room_database.entities.ThemeEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements ThemeDao over one RoomDatabase. Every field is final and set once in the constructor,
 * and the only thing kept between calls is the set of reusable compiled statements built against
 * that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThemeDao_Impl implements ThemeDao {
    // The single source of connections and transactions. Every adapter and shared statement below
    // is built against it, and the read methods use it both to run queries and, for the Flowables,
    // to watch ThemeNew for changes.
    private final RoomDatabase __db;

    // Writes whole entities with INSERT OR REPLACE. If a new row conflicts with an existing one on
    // a uniqueness constraint, the old row is replaced instead of an error being raised.
    private final EntityInsertionAdapter<ThemeEntity> __insertionAdapterOfThemeEntity;

    // Deletes by theme_id alone. The other fields of the passed entity are never bound and have no
    // effect on which row is removed.
    private final EntityDeletionOrUpdateAdapter<ThemeEntity> __deletionAdapterOfThemeEntity;

    // Rewrites every column of the row whose theme_id matches the entity's id. The id appears both
    // in the SET list and in the WHERE clause, so it is bound twice.
    private final EntityDeletionOrUpdateAdapter<ThemeEntity> __updateAdapterOfThemeEntity;

    // Compiled once and reused through acquire and release. It clears the selected flag on every
    // row, including rows already flagged deleted.
    private final SharedSQLiteStatement __preparedStmtOfUnselectAll;

    // Holds one placeholder for the theme id, which selectTheme binds again on each use because
    // the compiled statement is shared between calls.
    private final SharedSQLiteStatement __preparedStmtOfSelectTheme;

    // Removes every row, including rows flagged deleted that the read queries only hide.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Only builds the adapter and statement holders here. Each one compiles the SQL returned by
    // its createQuery when it is first acquired, not during construction.
    public ThemeDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // The anonymous adapter supplies only the SQL and the per-entity binding.
        // EntityInsertionAdapter handles looping over the entities and executing the statement.
        this.__insertionAdapterOfThemeEntity = new EntityInsertionAdapter<ThemeEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The column list and the bind positions must stay in step: bind writes theme_id
                // at position 1 and deleted at position 14, matching this list from left to right.
                // Reordering one without the other would store values in the wrong columns.
                return "INSERT OR REPLACE INTO `ThemeNew` (`theme_id`,`theme_name`,`theme_logo`,`theme_preview`,`gradient_start`,`gradient_center`,`gradient_end`,`selected_item_color`,`button_text_color`,`selected_indicator_page`,`section_separator_color`,`is_default`,`selected`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt, @Nullable final ThemeEntity value) {
                stmt.bindLong(1, value.getTheme_id());
                if (value.getTheme_name() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTheme_name());
                }
                if (value.getTheme_logo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTheme_logo());
                }
                if (value.getTheme_preview() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTheme_preview());
                }
                if (value.getGradient_start() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGradient_start());
                }
                if (value.getGradient_center() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGradient_center());
                }
                if (value.getGradient_end() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGradient_end());
                }
                if (value.getSelected_item_color() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSelected_item_color());
                }
                if (value.getButton_text_color() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getButton_text_color());
                }
                if (value.getSelected_indicator_page() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSelected_indicator_page());
                }
                if (value.getSection_separator_color() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSection_separator_color());
                }
                final int _tmp;
                // Flags become 1 for true and 0 for false. For example, a default theme that is
                // neither selected nor deleted is written as 1, 0, 0 at positions 12 to 14.
                _tmp = value.is_default() ? 1 : 0;
                stmt.bindLong(12, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getSelected() ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.getDeleted() ? 1 : 0;
                stmt.bindLong(14, _tmp_2);
            }
        };
        // One adapter instance serves every delete, and handle binds and runs this statement once
        // for each entity passed.
        this.__deletionAdapterOfThemeEntity = new EntityDeletionOrUpdateAdapter<ThemeEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `ThemeNew` WHERE `theme_id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt, @Nullable final ThemeEntity value) {
                // Only the id is bound, so an entity whose other fields are stale still deletes
                // the current row that has that id.
                stmt.bindLong(1, value.getTheme_id());
            }
        };
        // Like the delete adapter, this one is reused across calls, and handle binds all fifteen
        // positions for each entity before running the statement.
        this.__updateAdapterOfThemeEntity = new EntityDeletionOrUpdateAdapter<ThemeEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE applies here as well. If the new values clash with another row on a
                // uniqueness constraint, that other row is removed so the update can go through.
                return "UPDATE OR REPLACE `ThemeNew` SET `theme_id` = ?,`theme_name` = ?,`theme_logo` = ?,`theme_preview` = ?,`gradient_start` = ?,`gradient_center` = ?,`gradient_end` = ?,`selected_item_color` = ?,`button_text_color` = ?,`selected_indicator_page` = ?,`section_separator_color` = ?,`is_default` = ?,`selected` = ?,`deleted` = ? WHERE `theme_id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt, @Nullable final ThemeEntity value) {
                // Positions 1 to 14 follow the SET list in order. Position 15, bound at the end,
                // fills the WHERE clause.
                stmt.bindLong(1, value.getTheme_id());
                if (value.getTheme_name() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTheme_name());
                }
                if (value.getTheme_logo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTheme_logo());
                }
                if (value.getTheme_preview() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTheme_preview());
                }
                if (value.getGradient_start() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGradient_start());
                }
                if (value.getGradient_center() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGradient_center());
                }
                if (value.getGradient_end() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGradient_end());
                }
                if (value.getSelected_item_color() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSelected_item_color());
                }
                if (value.getButton_text_color() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getButton_text_color());
                }
                if (value.getSelected_indicator_page() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSelected_indicator_page());
                }
                if (value.getSection_separator_color() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSection_separator_color());
                }
                final int _tmp;
                _tmp = value.is_default() ? 1 : 0;
                stmt.bindLong(12, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getSelected() ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.getDeleted() ? 1 : 0;
                stmt.bindLong(14, _tmp_2);
                // The WHERE value is the entity's own id, the same value placed in position 1. For
                // an entity with id 7, both positions get 7, so this statement finds the row by id
                // and never changes that id.
                stmt.bindLong(15, value.getTheme_id());
            }
        };
        // The reusable statements below are shared holders. A caller must acquire one, bind and
        // run it, then release it so the compiled statement is available for the next call.
        this.__preparedStmtOfUnselectAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Touches all rows, with no WHERE clause. Afterwards no row is selected until
                // selectTheme runs.
                final String _query = " update ThemeNew set selected = 0";
                return _query;
            }
        };
        this.__preparedStmtOfSelectTheme = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Sets the flag on the matching row only, and other selected rows stay selected.
                // An id that has no row updates nothing and raises no error.
                final String _query = " update ThemeNew set selected = 1 where theme_id = ?";
                return _query;
            }
        };
        // Has no placeholders, so deleteAll acquires and runs it without binding anything.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM ThemeNew";
                return _query;
            }
        };
    }

    // Writes one entity inside its own transaction. setTransactionSuccessful is reached only if
    // the insert returns, so if it throws, endTransaction rolls the write back.
    @Override
    public void insert(final ThemeEntity vararg) {
        // Room's check that this blocking call is not being made inside a suspending transaction
        // on this thread. It throws if it is.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfThemeEntity.insert(vararg);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the interface's default body, which Kotlin keeps in ThemeDao.DefaultImpls, passing this
    // DAO so that body can call back into the methods of this class. What the call does is decided
    // there.
    @Override
    public void insertItem(final ThemeEntity entity) {
        ThemeDao.DefaultImpls.insertItem(this, entity);
    }

    // Deletes the row with the entity's theme_id inside a transaction. A missing row is not an
    // error; the statement simply affects zero rows and the count is not used.
    @Override
    public void delete(final ThemeEntity vararg) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the bound delete and returns the number of rows it affected, which this
            // method discards.
            __deletionAdapterOfThemeEntity.handle(vararg);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Delegates to the interface's default body in ThemeDao.DefaultImpls, passing this DAO along
    // with the entity.
    @Override
    public void deleteItem(final ThemeEntity entity) {
        ThemeDao.DefaultImpls.deleteItem(this, entity);
    }

    // Rewrites the row that matches the entity's id inside a transaction. If no row has that id,
    // nothing changes and nothing is inserted, which differs from insert.
    @Override
    public void update(final ThemeEntity vararg) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfThemeEntity.handle(vararg);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Delegates to the interface's default body in ThemeDao.DefaultImpls, passing this DAO so that
    // body can reach update and the other methods here.
    @Override
    public void updateItem(final ThemeEntity entity) {
        ThemeDao.DefaultImpls.updateItem(this, entity);
    }

    // Borrows the shared statement, runs it inside a transaction, and hands it back in the outer
    // finally, so the compiled statement returns for reuse even if the update throws.
    @Override
    public void unselectAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUnselectAll.acquire();
        try {
            // The transaction opens inside the outer try, so release still runs if
            // beginTransaction itself fails.
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Release must pair with the acquire above. Skipping it would keep this statement out
            // of reuse, and later calls would have to compile a fresh one.
            __preparedStmtOfUnselectAll.release(_stmt);
        }
    }

    // Binds the id, then runs the update in a transaction. To end with one selected theme, call
    // unselectAll first: unselectAll followed by selectTheme(3) leaves only row 3 flagged, while
    // selectTheme(3) alone after selectTheme(2) leaves both rows 2 and 3 flagged.
    @Override
    public void selectTheme(final int theme_id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSelectTheme.acquire();
        // SQLite bind positions start at 1, so the single placeholder in the statement is position
        // 1.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, theme_id);
        try {
            __db.beginTransaction();
            try {
                // Returns the number of rows changed, which is 0 for an unknown id and is not used
                // here.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfSelectTheme.release(_stmt);
        }
    }

    // Empties ThemeNew in one transaction, using the same order as unselectAll: acquire, begin,
    // run, mark successful, end, release.
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // Reached only after the delete returns. If it throws, endTransaction rolls back
                // and the table keeps its rows.
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Returns a Flowable that runs the query when subscribed to, and again each time Room reports
    // a write to ThemeNew, so subscribers see selection changes without polling.
    @Override
    public Flowable<ThemeEntity> getSelectedTheme() {
        // LIMIT 1 with no ORDER BY means that if several rows are selected and not deleted, SQLite
        // decides which one comes back.
        final String _sql = "SELECT `ThemeNew`.`theme_id` AS `theme_id`, `ThemeNew`.`theme_name` AS `theme_name`, `ThemeNew`.`theme_logo` AS `theme_logo`, `ThemeNew`.`theme_preview` AS `theme_preview`, `ThemeNew`.`gradient_start` AS `gradient_start`, `ThemeNew`.`gradient_center` AS `gradient_center`, `ThemeNew`.`gradient_end` AS `gradient_end`, `ThemeNew`.`selected_item_color` AS `selected_item_color`, `ThemeNew`.`button_text_color` AS `button_text_color`, `ThemeNew`.`selected_indicator_page` AS `selected_indicator_page`, `ThemeNew`.`section_separator_color` AS `section_separator_color`, `ThemeNew`.`is_default` AS `is_default`, `ThemeNew`.`selected` AS `selected`, `ThemeNew`.`deleted` AS `deleted` FROM ThemeNew WHERE selected = 1 and deleted = 0 LIMIT 1";
        // Acquired once and shared by every run of call below, because the Flowable may query many
        // times. For that reason it is not released after a single run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table array lists what is watched. Writes to ThemeNew re-run call, and writes to
        // other tables do not.
        return RxRoom.createFlowable(__db, false, new String[]{"ThemeNew"}, new Callable<ThemeEntity>() {
            @Override
            @Nullable
            public ThemeEntity call() throws Exception {
                // The cursor is opened and closed on each run, while the statement stays held for
                // the next emission.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions follow the order of the SELECT list.
                    final int _cursorIndexOfThemeId = 0;
                    final int _cursorIndexOfThemeName = 1;
                    final int _cursorIndexOfThemeLogo = 2;
                    final int _cursorIndexOfThemePreview = 3;
                    final int _cursorIndexOfGradientStart = 4;
                    final int _cursorIndexOfGradientCenter = 5;
                    final int _cursorIndexOfGradientEnd = 6;
                    final int _cursorIndexOfSelectedItemColor = 7;
                    final int _cursorIndexOfButtonTextColor = 8;
                    final int _cursorIndexOfSelectedIndicatorPage = 9;
                    final int _cursorIndexOfSectionSeparatorColor = 10;
                    final int _cursorIndexOfIsDefault = 11;
                    final int _cursorIndexOfSelected = 12;
                    final int _cursorIndexOfDeleted = 13;
                    final ThemeEntity _result;
                    // An empty result gives null rather than an exception. This happens, for
                    // instance, when the only selected row is flagged deleted or when nothing is
                    // selected at all.
                    if(_cursor.moveToFirst()) {
                        final int _tmpTheme_id;
                        _tmpTheme_id = _cursor.getInt(_cursorIndexOfThemeId);
                        final String _tmpTheme_name;
                        // Each text column is tested with isNull before reading, so a NULL in the
                        // table comes back as a Java null.
                        if (_cursor.isNull(_cursorIndexOfThemeName)) {
                            _tmpTheme_name = null;
                        } else {
                            _tmpTheme_name = _cursor.getString(_cursorIndexOfThemeName);
                        }
                        final String _tmpTheme_logo;
                        if (_cursor.isNull(_cursorIndexOfThemeLogo)) {
                            _tmpTheme_logo = null;
                        } else {
                            _tmpTheme_logo = _cursor.getString(_cursorIndexOfThemeLogo);
                        }
                        final String _tmpTheme_preview;
                        if (_cursor.isNull(_cursorIndexOfThemePreview)) {
                            _tmpTheme_preview = null;
                        } else {
                            _tmpTheme_preview = _cursor.getString(_cursorIndexOfThemePreview);
                        }
                        final String _tmpGradient_start;
                        if (_cursor.isNull(_cursorIndexOfGradientStart)) {
                            _tmpGradient_start = null;
                        } else {
                            _tmpGradient_start = _cursor.getString(_cursorIndexOfGradientStart);
                        }
                        final String _tmpGradient_center;
                        if (_cursor.isNull(_cursorIndexOfGradientCenter)) {
                            _tmpGradient_center = null;
                        } else {
                            _tmpGradient_center = _cursor.getString(_cursorIndexOfGradientCenter);
                        }
                        final String _tmpGradient_end;
                        if (_cursor.isNull(_cursorIndexOfGradientEnd)) {
                            _tmpGradient_end = null;
                        } else {
                            _tmpGradient_end = _cursor.getString(_cursorIndexOfGradientEnd);
                        }
                        final String _tmpSelected_item_color;
                        if (_cursor.isNull(_cursorIndexOfSelectedItemColor)) {
                            _tmpSelected_item_color = null;
                        } else {
                            _tmpSelected_item_color = _cursor.getString(_cursorIndexOfSelectedItemColor);
                        }
                        final String _tmpButton_text_color;
                        if (_cursor.isNull(_cursorIndexOfButtonTextColor)) {
                            _tmpButton_text_color = null;
                        } else {
                            _tmpButton_text_color = _cursor.getString(_cursorIndexOfButtonTextColor);
                        }
                        final String _tmpSelected_indicator_page;
                        if (_cursor.isNull(_cursorIndexOfSelectedIndicatorPage)) {
                            _tmpSelected_indicator_page = null;
                        } else {
                            _tmpSelected_indicator_page = _cursor.getString(_cursorIndexOfSelectedIndicatorPage);
                        }
                        final String _tmpSection_separator_color;
                        if (_cursor.isNull(_cursorIndexOfSectionSeparatorColor)) {
                            _tmpSection_separator_color = null;
                        } else {
                            _tmpSection_separator_color = _cursor.getString(_cursorIndexOfSectionSeparatorColor);
                        }
                        final boolean _tmpIs_default;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                        // Any nonzero stored value reads as true. For example, 1 or 2 both give
                        // true, and only 0 gives false.
                        _tmpIs_default = _tmp != 0;
                        final boolean _tmpSelected;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
                        _tmpSelected = _tmp_1 != 0;
                        final boolean _tmpDeleted;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp_2 != 0;
                        // The argument order must match ThemeEntity's constructor: the id, then
                        // the ten strings in SELECT order, then is_default, selected and deleted.
                        _result = new ThemeEntity(_tmpTheme_id,_tmpTheme_name,_tmpTheme_logo,_tmpTheme_preview,_tmpGradient_start,_tmpGradient_center,_tmpGradient_end,_tmpSelected_item_color,_tmpButton_text_color,_tmpSelected_indicator_page,_tmpSection_separator_color,_tmpIs_default,_tmpSelected,_tmpDeleted);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even if mapping a row throws partway
                    // through.
                    _cursor.close();
                }
            }

            // Returns the query to Room's pool only when this callable is garbage-collected,
            // because the Flowable may call it any number of times before then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // A blocking form of getSelectedTheme that runs the same query once on the caller's thread and
    // returns the row, or null.
    @Override
    public ThemeEntity getSelectedThemeItem() {
        final String _sql = "SELECT `ThemeNew`.`theme_id` AS `theme_id`, `ThemeNew`.`theme_name` AS `theme_name`, `ThemeNew`.`theme_logo` AS `theme_logo`, `ThemeNew`.`theme_preview` AS `theme_preview`, `ThemeNew`.`gradient_start` AS `gradient_start`, `ThemeNew`.`gradient_center` AS `gradient_center`, `ThemeNew`.`gradient_end` AS `gradient_end`, `ThemeNew`.`selected_item_color` AS `selected_item_color`, `ThemeNew`.`button_text_color` AS `button_text_color`, `ThemeNew`.`selected_indicator_page` AS `selected_indicator_page`, `ThemeNew`.`section_separator_color` AS `section_separator_color`, `ThemeNew`.`is_default` AS `is_default`, `ThemeNew`.`selected` AS `selected`, `ThemeNew`.`deleted` AS `deleted` FROM ThemeNew WHERE selected = 1 and deleted = 0 LIMIT 1";
        // This statement serves one read, so the finally below releases it together with the
        // cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions follow the order of the SELECT list.
            final int _cursorIndexOfThemeId = 0;
            final int _cursorIndexOfThemeName = 1;
            final int _cursorIndexOfThemeLogo = 2;
            final int _cursorIndexOfThemePreview = 3;
            final int _cursorIndexOfGradientStart = 4;
            final int _cursorIndexOfGradientCenter = 5;
            final int _cursorIndexOfGradientEnd = 6;
            final int _cursorIndexOfSelectedItemColor = 7;
            final int _cursorIndexOfButtonTextColor = 8;
            final int _cursorIndexOfSelectedIndicatorPage = 9;
            final int _cursorIndexOfSectionSeparatorColor = 10;
            final int _cursorIndexOfIsDefault = 11;
            final int _cursorIndexOfSelected = 12;
            final int _cursorIndexOfDeleted = 13;
            final ThemeEntity _result;
            // moveToFirst returns false on an empty result, which leads to the null branch below.
            if(_cursor.moveToFirst()) {
                final int _tmpTheme_id;
                _tmpTheme_id = _cursor.getInt(_cursorIndexOfThemeId);
                final String _tmpTheme_name;
                if (_cursor.isNull(_cursorIndexOfThemeName)) {
                    _tmpTheme_name = null;
                } else {
                    _tmpTheme_name = _cursor.getString(_cursorIndexOfThemeName);
                }
                final String _tmpTheme_logo;
                if (_cursor.isNull(_cursorIndexOfThemeLogo)) {
                    _tmpTheme_logo = null;
                } else {
                    _tmpTheme_logo = _cursor.getString(_cursorIndexOfThemeLogo);
                }
                final String _tmpTheme_preview;
                if (_cursor.isNull(_cursorIndexOfThemePreview)) {
                    _tmpTheme_preview = null;
                } else {
                    _tmpTheme_preview = _cursor.getString(_cursorIndexOfThemePreview);
                }
                final String _tmpGradient_start;
                if (_cursor.isNull(_cursorIndexOfGradientStart)) {
                    _tmpGradient_start = null;
                } else {
                    _tmpGradient_start = _cursor.getString(_cursorIndexOfGradientStart);
                }
                final String _tmpGradient_center;
                if (_cursor.isNull(_cursorIndexOfGradientCenter)) {
                    _tmpGradient_center = null;
                } else {
                    _tmpGradient_center = _cursor.getString(_cursorIndexOfGradientCenter);
                }
                final String _tmpGradient_end;
                if (_cursor.isNull(_cursorIndexOfGradientEnd)) {
                    _tmpGradient_end = null;
                } else {
                    _tmpGradient_end = _cursor.getString(_cursorIndexOfGradientEnd);
                }
                final String _tmpSelected_item_color;
                if (_cursor.isNull(_cursorIndexOfSelectedItemColor)) {
                    _tmpSelected_item_color = null;
                } else {
                    _tmpSelected_item_color = _cursor.getString(_cursorIndexOfSelectedItemColor);
                }
                final String _tmpButton_text_color;
                if (_cursor.isNull(_cursorIndexOfButtonTextColor)) {
                    _tmpButton_text_color = null;
                } else {
                    _tmpButton_text_color = _cursor.getString(_cursorIndexOfButtonTextColor);
                }
                final String _tmpSelected_indicator_page;
                if (_cursor.isNull(_cursorIndexOfSelectedIndicatorPage)) {
                    _tmpSelected_indicator_page = null;
                } else {
                    _tmpSelected_indicator_page = _cursor.getString(_cursorIndexOfSelectedIndicatorPage);
                }
                final String _tmpSection_separator_color;
                if (_cursor.isNull(_cursorIndexOfSectionSeparatorColor)) {
                    _tmpSection_separator_color = null;
                } else {
                    _tmpSection_separator_color = _cursor.getString(_cursorIndexOfSectionSeparatorColor);
                }
                final boolean _tmpIs_default;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIs_default = _tmp != 0;
                final boolean _tmpSelected;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
                _tmpSelected = _tmp_1 != 0;
                final boolean _tmpDeleted;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp_2 != 0;
                _result = new ThemeEntity(_tmpTheme_id,_tmpTheme_name,_tmpTheme_logo,_tmpTheme_preview,_tmpGradient_start,_tmpGradient_center,_tmpGradient_end,_tmpSelected_item_color,_tmpButton_text_color,_tmpSelected_indicator_page,_tmpSection_separator_color,_tmpIs_default,_tmpSelected,_tmpDeleted);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released immediately because nothing else holds this statement, unlike the statement
            // captured by the Flowable reads.
            _statement.release();
        }
    }

    // A Flowable of every theme not flagged deleted, re-queried whenever ThemeNew changes. Each
    // emission is a newly built list.
    @Override
    public Flowable<List<ThemeEntity>> getAll() {
        // There is no ORDER BY, so list order is whatever SQLite returns and should not be relied
        // on.
        final String _sql = "SELECT `ThemeNew`.`theme_id` AS `theme_id`, `ThemeNew`.`theme_name` AS `theme_name`, `ThemeNew`.`theme_logo` AS `theme_logo`, `ThemeNew`.`theme_preview` AS `theme_preview`, `ThemeNew`.`gradient_start` AS `gradient_start`, `ThemeNew`.`gradient_center` AS `gradient_center`, `ThemeNew`.`gradient_end` AS `gradient_end`, `ThemeNew`.`selected_item_color` AS `selected_item_color`, `ThemeNew`.`button_text_color` AS `button_text_color`, `ThemeNew`.`selected_indicator_page` AS `selected_indicator_page`, `ThemeNew`.`section_separator_color` AS `section_separator_color`, `ThemeNew`.`is_default` AS `is_default`, `ThemeNew`.`selected` AS `selected`, `ThemeNew`.`deleted` AS `deleted` FROM ThemeNew WHERE deleted = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches ThemeNew only. A write there causes a whole new list to be read and emitted.
        return RxRoom.createFlowable(__db, false, new String[]{"ThemeNew"}, new Callable<List<ThemeEntity>>() {
            @Override
            @NonNull
            public List<ThemeEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions follow the order of the SELECT list.
                    final int _cursorIndexOfThemeId = 0;
                    final int _cursorIndexOfThemeName = 1;
                    final int _cursorIndexOfThemeLogo = 2;
                    final int _cursorIndexOfThemePreview = 3;
                    final int _cursorIndexOfGradientStart = 4;
                    final int _cursorIndexOfGradientCenter = 5;
                    final int _cursorIndexOfGradientEnd = 6;
                    final int _cursorIndexOfSelectedItemColor = 7;
                    final int _cursorIndexOfButtonTextColor = 8;
                    final int _cursorIndexOfSelectedIndicatorPage = 9;
                    final int _cursorIndexOfSectionSeparatorColor = 10;
                    final int _cursorIndexOfIsDefault = 11;
                    final int _cursorIndexOfSelected = 12;
                    final int _cursorIndexOfDeleted = 13;
                    // Sized to the row count up front. With zero rows, the loop body never runs
                    // and an empty list is returned, not null.
                    final List<ThemeEntity> _result = new ArrayList<ThemeEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0, and the call returns false once the last row has been read.
                    while(_cursor.moveToNext()) {
                        final ThemeEntity _item;
                        final int _tmpTheme_id;
                        _tmpTheme_id = _cursor.getInt(_cursorIndexOfThemeId);
                        final String _tmpTheme_name;
                        if (_cursor.isNull(_cursorIndexOfThemeName)) {
                            _tmpTheme_name = null;
                        } else {
                            _tmpTheme_name = _cursor.getString(_cursorIndexOfThemeName);
                        }
                        final String _tmpTheme_logo;
                        if (_cursor.isNull(_cursorIndexOfThemeLogo)) {
                            _tmpTheme_logo = null;
                        } else {
                            _tmpTheme_logo = _cursor.getString(_cursorIndexOfThemeLogo);
                        }
                        final String _tmpTheme_preview;
                        if (_cursor.isNull(_cursorIndexOfThemePreview)) {
                            _tmpTheme_preview = null;
                        } else {
                            _tmpTheme_preview = _cursor.getString(_cursorIndexOfThemePreview);
                        }
                        final String _tmpGradient_start;
                        if (_cursor.isNull(_cursorIndexOfGradientStart)) {
                            _tmpGradient_start = null;
                        } else {
                            _tmpGradient_start = _cursor.getString(_cursorIndexOfGradientStart);
                        }
                        final String _tmpGradient_center;
                        if (_cursor.isNull(_cursorIndexOfGradientCenter)) {
                            _tmpGradient_center = null;
                        } else {
                            _tmpGradient_center = _cursor.getString(_cursorIndexOfGradientCenter);
                        }
                        final String _tmpGradient_end;
                        if (_cursor.isNull(_cursorIndexOfGradientEnd)) {
                            _tmpGradient_end = null;
                        } else {
                            _tmpGradient_end = _cursor.getString(_cursorIndexOfGradientEnd);
                        }
                        final String _tmpSelected_item_color;
                        if (_cursor.isNull(_cursorIndexOfSelectedItemColor)) {
                            _tmpSelected_item_color = null;
                        } else {
                            _tmpSelected_item_color = _cursor.getString(_cursorIndexOfSelectedItemColor);
                        }
                        final String _tmpButton_text_color;
                        if (_cursor.isNull(_cursorIndexOfButtonTextColor)) {
                            _tmpButton_text_color = null;
                        } else {
                            _tmpButton_text_color = _cursor.getString(_cursorIndexOfButtonTextColor);
                        }
                        final String _tmpSelected_indicator_page;
                        if (_cursor.isNull(_cursorIndexOfSelectedIndicatorPage)) {
                            _tmpSelected_indicator_page = null;
                        } else {
                            _tmpSelected_indicator_page = _cursor.getString(_cursorIndexOfSelectedIndicatorPage);
                        }
                        final String _tmpSection_separator_color;
                        if (_cursor.isNull(_cursorIndexOfSectionSeparatorColor)) {
                            _tmpSection_separator_color = null;
                        } else {
                            _tmpSection_separator_color = _cursor.getString(_cursorIndexOfSectionSeparatorColor);
                        }
                        final boolean _tmpIs_default;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                        _tmpIs_default = _tmp != 0;
                        final boolean _tmpSelected;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
                        _tmpSelected = _tmp_1 != 0;
                        final boolean _tmpDeleted;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp_2 != 0;
                        // A new entity is built for each row and appended, so list order follows
                        // cursor order.
                        _item = new ThemeEntity(_tmpTheme_id,_tmpTheme_name,_tmpTheme_logo,_tmpTheme_preview,_tmpGradient_start,_tmpGradient_center,_tmpGradient_end,_tmpSelected_item_color,_tmpButton_text_color,_tmpSelected_indicator_page,_tmpSection_separator_color,_tmpIs_default,_tmpSelected,_tmpDeleted);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Same reason as the other Flowable: call may run many times, so the query goes back
            // to the pool only once this callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // A coroutine form of getAll that performs one read and does no observing. The Object return
    // follows Kotlin's suspend convention: it is either the list or a marker meaning the coroutine
    // is suspended, in which case the list arrives through $completion.
    @Override
    public Object getAllList(final Continuation<? super List<ThemeEntity>> $completion) {
        final String _sql = "SELECT `ThemeNew`.`theme_id` AS `theme_id`, `ThemeNew`.`theme_name` AS `theme_name`, `ThemeNew`.`theme_logo` AS `theme_logo`, `ThemeNew`.`theme_preview` AS `theme_preview`, `ThemeNew`.`gradient_start` AS `gradient_start`, `ThemeNew`.`gradient_center` AS `gradient_center`, `ThemeNew`.`gradient_end` AS `gradient_end`, `ThemeNew`.`selected_item_color` AS `selected_item_color`, `ThemeNew`.`button_text_color` AS `button_text_color`, `ThemeNew`.`selected_indicator_page` AS `selected_indicator_page`, `ThemeNew`.`section_separator_color` AS `section_separator_color`, `ThemeNew`.`is_default` AS `is_default`, `ThemeNew`.`selected` AS `selected`, `ThemeNew`.`deleted` AS `deleted` FROM ThemeNew WHERE deleted = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Handed to CoroutinesRoom.execute so that cancelling the calling coroutine can signal
        // cancellation of this read.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means the read is not wrapped in a transaction. Room runs the callable off the
        // caller's thread and resumes $completion with its result.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThemeEntity>>() {
            @Override
            @Nullable
            public List<ThemeEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions follow the order of the SELECT list.
                    final int _cursorIndexOfThemeId = 0;
                    final int _cursorIndexOfThemeName = 1;
                    final int _cursorIndexOfThemeLogo = 2;
                    final int _cursorIndexOfThemePreview = 3;
                    final int _cursorIndexOfGradientStart = 4;
                    final int _cursorIndexOfGradientCenter = 5;
                    final int _cursorIndexOfGradientEnd = 6;
                    final int _cursorIndexOfSelectedItemColor = 7;
                    final int _cursorIndexOfButtonTextColor = 8;
                    final int _cursorIndexOfSelectedIndicatorPage = 9;
                    final int _cursorIndexOfSectionSeparatorColor = 10;
                    final int _cursorIndexOfIsDefault = 11;
                    final int _cursorIndexOfSelected = 12;
                    final int _cursorIndexOfDeleted = 13;
                    final List<ThemeEntity> _result = new ArrayList<ThemeEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ThemeEntity _item;
                        final int _tmpTheme_id;
                        _tmpTheme_id = _cursor.getInt(_cursorIndexOfThemeId);
                        final String _tmpTheme_name;
                        if (_cursor.isNull(_cursorIndexOfThemeName)) {
                            _tmpTheme_name = null;
                        } else {
                            _tmpTheme_name = _cursor.getString(_cursorIndexOfThemeName);
                        }
                        final String _tmpTheme_logo;
                        if (_cursor.isNull(_cursorIndexOfThemeLogo)) {
                            _tmpTheme_logo = null;
                        } else {
                            _tmpTheme_logo = _cursor.getString(_cursorIndexOfThemeLogo);
                        }
                        final String _tmpTheme_preview;
                        if (_cursor.isNull(_cursorIndexOfThemePreview)) {
                            _tmpTheme_preview = null;
                        } else {
                            _tmpTheme_preview = _cursor.getString(_cursorIndexOfThemePreview);
                        }
                        final String _tmpGradient_start;
                        if (_cursor.isNull(_cursorIndexOfGradientStart)) {
                            _tmpGradient_start = null;
                        } else {
                            _tmpGradient_start = _cursor.getString(_cursorIndexOfGradientStart);
                        }
                        final String _tmpGradient_center;
                        if (_cursor.isNull(_cursorIndexOfGradientCenter)) {
                            _tmpGradient_center = null;
                        } else {
                            _tmpGradient_center = _cursor.getString(_cursorIndexOfGradientCenter);
                        }
                        final String _tmpGradient_end;
                        if (_cursor.isNull(_cursorIndexOfGradientEnd)) {
                            _tmpGradient_end = null;
                        } else {
                            _tmpGradient_end = _cursor.getString(_cursorIndexOfGradientEnd);
                        }
                        final String _tmpSelected_item_color;
                        if (_cursor.isNull(_cursorIndexOfSelectedItemColor)) {
                            _tmpSelected_item_color = null;
                        } else {
                            _tmpSelected_item_color = _cursor.getString(_cursorIndexOfSelectedItemColor);
                        }
                        final String _tmpButton_text_color;
                        if (_cursor.isNull(_cursorIndexOfButtonTextColor)) {
                            _tmpButton_text_color = null;
                        } else {
                            _tmpButton_text_color = _cursor.getString(_cursorIndexOfButtonTextColor);
                        }
                        final String _tmpSelected_indicator_page;
                        if (_cursor.isNull(_cursorIndexOfSelectedIndicatorPage)) {
                            _tmpSelected_indicator_page = null;
                        } else {
                            _tmpSelected_indicator_page = _cursor.getString(_cursorIndexOfSelectedIndicatorPage);
                        }
                        final String _tmpSection_separator_color;
                        if (_cursor.isNull(_cursorIndexOfSectionSeparatorColor)) {
                            _tmpSection_separator_color = null;
                        } else {
                            _tmpSection_separator_color = _cursor.getString(_cursorIndexOfSectionSeparatorColor);
                        }
                        final boolean _tmpIs_default;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                        _tmpIs_default = _tmp != 0;
                        final boolean _tmpSelected;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
                        _tmpSelected = _tmp_1 != 0;
                        final boolean _tmpDeleted;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp_2 != 0;
                        _item = new ThemeEntity(_tmpTheme_id,_tmpTheme_name,_tmpTheme_logo,_tmpTheme_preview,_tmpGradient_start,_tmpGradient_center,_tmpGradient_end,_tmpSelected_item_color,_tmpButton_text_color,_tmpSelected_indicator_page,_tmpSection_separator_color,_tmpIs_default,_tmpSelected,_tmpDeleted);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // This callable runs only once, so the statement returns to the pool as soon
                    // as the cursor closes, unlike in the Flowable reads.
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Inserts the whole list in one transaction, applying the same OR REPLACE rule to each item.
    // If the third of three items throws, the first two are rolled back with it.
    @Override
    public void insertItems(final List<? extends ThemeEntity> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An empty list inserts nothing and then commits an empty transaction.
            __insertionAdapterOfThemeEntity.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Follows the same steps as insertItems: one transaction around the OR REPLACE insert of every
    // element, with all of them rolled back if any one fails.
    @Override
    public void insertList(final List<? extends ThemeEntity> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfThemeEntity.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Reports that this DAO needs no type converters, since every column maps directly to an int,
    // a String, or a boolean stored as an integer.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
