/*
 * Binds a WorkDataEntity to an update-or-replace statement that rewrites all four work_data
 * columns of the row matched by id, with conflicts resolved by replacement. Nullable fields bind
 * SQL NULL, and the flag is stored as 1 or 0.
 */
package app.storage2;

import persistence.EntityInserter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WorkDataUpdateAdapter extends EntityInserter {
    public WorkDataUpdateAdapter(RoomDatabase __db) {
        super(__db, 0);
    }

    @Override
    public final String createQuery() {
        // Five placeholders: the four column values, then the id again for the WHERE clause.
        return "UPDATE OR REPLACE `work_data` SET `id` = ?,`notification` = ?,`trigger` = ?,`with_alarm_manager` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        WorkDataEntity entity = (WorkDataEntity) object;
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.id);
        }
        if (entity.notification == null) {
            statement.bindNull(2);
        } else {
            statement.bindBlob(2, entity.notification);
        }
        if (entity.trigger == null) {
            statement.bindNull(3);
        } else {
            statement.bindBlob(3, entity.trigger);
        }
        final Integer _tmp;
        // true binds 1, false binds 0, and null binds NULL.
        _tmp = entity.withAlarmManager == null ? null : (entity.withAlarmManager ? 1 : 0);
        if (_tmp == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, _tmp);
        }
        // Binds the id again for the WHERE match. Both values come from the same field, so the id
        // column is set to its current value. A null id binds NULL, which never compares equal in
        // SQL, so no row is updated.
        if (entity.id == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.id);
        }
    }
}
