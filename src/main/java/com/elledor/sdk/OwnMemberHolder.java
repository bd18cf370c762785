/*
 * Provides the logged-in member and its id through a static cache. getOwnMember tries the cache
 * first, then the realm row stored under the fixed uid "own_member". If neither has the member,
 * cacheOwnMember writes the member kept in LoginPreferences to realm, storing only its id, name
 * and image URL.
 */
package com.elledor.sdk;

import android.os.Build;
import android.os.Looper;

import com.elledor.sdk.db.model.MemberRO;
import com.elledor.sdk.member.model.Member;

import kotlin.jvm.internal.Intrinsics;
import login.LoginPreferences;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.elledor.sync.RealmRepository;
import app.elledor.sync.ServiceFactory;

import io.realm.Realm;

import android.app.Application;

/**
 * Caches the logged-in member as a {@link MemberRO}, loading it from the realm db or,
 * failing that, from the login preferences.
 */
public final class OwnMemberHolder {

    public static final String USER_MEMBER_UID = "own_member";
    public static MemberRO cachedOwnMember = null;
    public static final OwnMemberHolder INSTANCE = new OwnMemberHolder();
    /**
     * Built from the realm application context on the first getValue call. Callers cast its value
     * to LoginPreferences.
     */
    public static final Lazy memberRepoLazy = LazyKt.lazy(new ServiceFactory((Application) Realm.getApplicationContext(), 0));

    public final String getOwnMemberId() {
        String memberId = null;

        MemberRO ownMember = getOwnMember();
        // The assignment inside the test fills memberId when the member has an id, so the
        // preference lookup runs only when the member is missing or its id is null.
        if (ownMember == null || (memberId = ownMember.getId()) == null) {
            LoginPreferences loginPreferences = (LoginPreferences) memberRepoLazy.getValue();

            memberId = loginPreferences.getMemberId();
        }
        return memberId;
    }

    public final void cacheOwnMember(Member member) {
        Looper mainLooper = Looper.getMainLooper();
        boolean isMainLooper;

        // Looper.isCurrentThread exists from API 23 onward. Older devices compare the current
        // thread's looper with the main looper instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) isMainLooper = mainLooper.isCurrentThread();
        else isMainLooper = Intrinsics.areEqual(Looper.myLooper(), mainLooper);

        String id = member.getId();
        // A member without an id throws here, before anything is written.
        Intrinsics.checkNotNull(id);
        // The row is keyed by USER_MEMBER_UID, the same uid that getOwnMember looks up. A null
        // name or image URL is stored as an empty string.
        MemberRO.Builder partialMember = new MemberRO.Builder(OwnMemberHolder.USER_MEMBER_UID, id);
        String name = member.getName();
        if (name == null) name = "";
        partialMember.setName(name);
        String imageUrl = member.getImageUrl();
        if (imageUrl == null) imageUrl = "";
        partialMember.setImageUrl(imageUrl);
        MemberRO partiallyBuiltMember = partialMember.build();

        // The save uses one of two RealmRepository write calls, depending on whether this code
        // runs on the main thread. Ids 0 and 1 mark which path created the function.
        if (!isMainLooper) {
            RealmRepository.INSTANCE.executeWriteOnDefault(new MemberSaveLambda(partiallyBuiltMember, 0));
        } else {
            RealmRepository.INSTANCE.launchWrite(new MemberSaveLambda(partiallyBuiltMember, 1), null);
        }
    }

    public final MemberRO getOwnMember() {
        MemberRO cachedOwnMember = OwnMemberHolder.cachedOwnMember;
        if (cachedOwnMember == null) {
            cachedOwnMember = RealmRepository.INSTANCE.findDetachedMemberByUid(OwnMemberHolder.USER_MEMBER_UID);
            if (cachedOwnMember == null) {
                LoginPreferences loginPreferences = (LoginPreferences) memberRepoLazy.getValue();
                Member ownMemberPartial = loginPreferences.getMember();
                if (ownMemberPartial != null) {
                    cacheOwnMember(ownMemberPartial);
                }
            }
            // After a save from preferences the cache is still set to null, so the next call
            // searches realm again instead of returning early.
            OwnMemberHolder.cachedOwnMember = cachedOwnMember;
            return cachedOwnMember;
        }
        return cachedOwnMember;
    }
}
