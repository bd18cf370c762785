// Stand-in for Room's generated insertion and update adapters as R8 merged them into one class
// (kind 1 inserts, 0 updates): a shared statement of the database that binds one entity.
package persistence;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInserter extends SharedSQLiteStatement {
    public final int kind;

    public EntityInserter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    public abstract void bind(SupportSQLiteStatement statement, Object entity);
}
