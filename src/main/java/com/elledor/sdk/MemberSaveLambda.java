/*
 * A one-argument Kotlin function that saves a fixed MemberRO into whichever Realm it is invoked
 * with, using insertOrUpdate. The caller chooses the id, but every id takes the same path, so the
 * id does not change the result.
 */
package com.elledor.sdk;

import com.elledor.sdk.db.model.MemberRO;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Function that writes the given member into the realm it receives.
 */
public final class MemberSaveLambda extends Lambda implements Function1 {

    public final int id;
    public final MemberRO member;

    public MemberSaveLambda(MemberRO member, int id) {
        super(1);
        this.id = id;
        this.member = member;
    }

    /**
     * A null realm throws from checkNotNullParameter before any write. insertOrUpdate adds the
     * member, or replaces the stored object that has the same primary key.
     */
    public final void saveMember(Realm realm) {
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(realm, "it");
                realm.insertOrUpdate(member);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(realm, "it");
                realm.insertOrUpdate(member);
                return;
            default:
                Intrinsics.checkNotNullParameter(realm, "it");
                realm.insertOrUpdate(member);
                return;
        }
    }

    @Override
    public final Object invoke(Object o) {
        switch (id) {
            case 0:
                saveMember((Realm) o);
                return Unit.INSTANCE;
            case 1:
                saveMember((Realm) o);
                return Unit.INSTANCE;
            default:
                saveMember((Realm) o);
                return Unit.INSTANCE;
        }
    }
}
