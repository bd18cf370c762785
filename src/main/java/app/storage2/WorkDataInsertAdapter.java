/*
 * Binds a WorkDataEntity to an insert-or-replace statement on the work_data table, so a row that
 * conflicts on a unique key is replaced instead of causing an error. Each nullable field binds SQL
 * NULL when it is null, and the boolean flag is stored as an integer.
 */
package app.storage2;

import persistence.EntityInserter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WorkDataInsertAdapter extends EntityInserter {
    public WorkDataInsertAdapter(RoomDatabase __db) {
        super(__db, 1);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `work_data` (`id`,`notification`,`trigger`,`with_alarm_manager`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        // The cast throws ClassCastException for any object that is not a WorkDataEntity.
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
        // Maps the Boolean to 1 for true, 0 for false and null for null; for example, false binds
        // 0 to the fourth parameter.
        _tmp = entity.withAlarmManager == null ? null : (entity.withAlarmManager ? 1 : 0);
        if (_tmp == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, _tmp);
        }
    }
}
