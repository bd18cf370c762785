/*
 * Marks one pack as completed. It looks up the pack record by name, deletes the pack's file for
 * the given version and size if that file exists, and sets the record's status to 4. A pack that
 * is missing or already in a terminal status is only logged, and every path returns null.
 */
package assetpack.internal;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public final class PackCompletionTask implements StoreOperation {

    public final Realm session;
    public final String packName;
    public final int version;
    public final long size;

    public PackCompletionTask(Realm session, String packName, int version, long size) {
        this.session = session;
        this.packName = packName;
        this.version = version;
        this.size = size;
    }

    @Override
    public final Object complete() {
        Objects.requireNonNull(this.session);
        PackRecord pack = (PackRecord) ((Map) this.session
                .withLock(new common.CacheMap(this.session, Arrays.asList(new String[]{this.packName}), null, 14)))
                .get(this.packName);


        // A missing or terminal pack is logged and left as it is.
        if (pack == null || ConversationMapper.isTerminalStatus(
                pack.state.status)) {
            Realm.logger.log(6, String.format("Could not find pack %s while trying to complete it", this.packName), new Object[0]);
            return null;
        }


        // Deletion comes before the status change and happens only when the file exists.
        if (this.session.storage.packFile(this.packName, this.version, this.size).exists()) {
            ChangeStateMapping.deleteTree(this.session.storage.packFile(this.packName, this.version, this.size));
        }

        pack.state.status = 4;

        return null;
    }
}
