/*
 * Adapts a DropdownPopupHost for a results converter: the host's osResults go to the superclass,
 * and each row index becomes an element through the host's collectionOperator.
 */
package io.realm;

import io.realm.internal.OsResults;
import realmproxy.RealmResultsConverter;

public final class ProxyResultMapper extends RealmResultsConverter {
    public final DropdownPopupHost proxyHolder;

    public ProxyResultMapper(DropdownPopupHost holder) {
        super(holder.osResults);
        proxyHolder = holder;
    }

    @Override
    public final Object convertRow(int index, OsResults resolvedQueryResults) {
        return proxyHolder.collectionOperator.getFromResults(index, resolvedQueryResults);
    }
}
