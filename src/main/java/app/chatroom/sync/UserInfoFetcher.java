/*
 * Coroutine body that loads the stored user from the default Realm through UserRepository and
 * publishes it to shimmerStateLiveData. Before publishing, it copies the Realm object into a plain
 * User, including the optional SDK client info. The Realm is closed after the value is set, and
 * the body never suspends.
 */
package app.chatroom.sync;

import androidx.lifecycle.MutableLiveData;

import app.coroutines.ContinuationImpl;

import com.elledor.sdk.db.model.SDKClientInfoRO;
import com.elledor.sdk.db.model.UserRO;
import com.elledor.sdk.sdk.model.SDKClientInfo;
import com.elledor.sdk.sdk.model.User;

import io.realm.Realm;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import repo.UserRepository;

public final class UserInfoFetcher extends ContinuationImpl implements Function2 {
    public final HomeFeedViewModel owner;

    public UserInfoFetcher(HomeFeedViewModel homeFeedViewModel, Continuation continuation) {
        super(continuation);
        this.owner = homeFeedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserInfoFetcher(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Same pattern as create: a new instance runs its body at once and Unit is returned.
        UserInfoFetcher userInfoFetcher = new UserInfoFetcher(this.owner, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        userInfoFetcher.invokeSuspend(unit);
        return unit;
    }

    // Reads the stored user from Realm and publishes it (or null) to the shimmer state.
    @Override
    public final Object invokeSuspend(Object obj) {
        User user;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The Realm opened here is closed only after the user is copied, because objects read from
        // a Realm cannot be used once it is closed.
        Realm realm = Realm.getDefaultInstance();
        UserRepository userRepository = this.owner.userRepository;
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        UserRO userRO = userRepository.findUser(realm);
        MutableLiveData mutableLiveData = this.owner.shimmerStateLiveData;
        if (userRO != null) {
            // Each field is copied into a detached User so that observers never hold Realm-managed
            // data.
            User.Builder builderOrganisationName = new User.Builder().id(userRO.getId()).imageUrl(userRO.getImageUrl()).isGuest(userRO.isGuest()).name(userRO.getName()).organisationName(userRO.getOrganizationName());
            SDKClientInfoRO sdkClientInfoRO = userRO.getSdkClientInfoRO();
            // A user without client info is still published, with sdkClientInfo set to null.
            SDKClientInfo sDKClientInfo = sdkClientInfoRO != null ? new SDKClientInfo(sdkClientInfoRO.getCommunity(), sdkClientInfoRO.getUser(), sdkClientInfoRO.getUserUniqueId(), sdkClientInfoRO.getUuid()) : null;
            user = builderOrganisationName.sdkClientInfo(sDKClientInfo).updatedAt(userRO.getUpdatedAt()).userUniqueId(userRO.getUserUniqueId()).build();
        } else {
            // When no user is stored, observers receive null.
            user = null;
        }
        // LiveData.setValue must run on the main thread, so this body has to be dispatched there.
        mutableLiveData.setValue(user);
        realm.close();
        return Unit.INSTANCE;
    }
}
