/* Stand-in for Realm's OrderedRealmCollection: a list of Realm objects in a fixed order. */
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
}
