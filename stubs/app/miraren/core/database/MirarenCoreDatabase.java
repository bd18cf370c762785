// Stand-in for the in-app messaging SDK's database, here only its single-thread executor n.
package app.miraren.core.database;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class MirarenCoreDatabase {
    public static final Executor n = Executors.newSingleThreadExecutor();
}
