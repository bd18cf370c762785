/*
 * Lazy initializer used by UserRepository: invoke() reads one service from the owner's SDK when it
 * is called, not when the repository is built.
 */
package repo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import memberdb.MemberDb;

// Supplies the SDK's member database (index 0) or its user API (any other index)
public final class ServiceProvider extends Lambda implements Function0 {
    public final int index;
    public final UserRepository owner;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                MemberDb memberDbImpl = this.owner.sdk.memberDbImpl;
                if (memberDbImpl != null) {
                    return memberDbImpl;
                }
                // Throws UninitializedPropertyAccessException naming the field when the SDK has
                // not set it; the following throw null is never reached and only satisfies Java's
                // return rules.
                Intrinsics.throwUninitializedPropertyAccessException("memberDbImpl");
                throw null;

            default:
                app.user.network.UserApiImpl userApiImpl = this.owner.sdk.userApiImpl;
                if (userApiImpl != null) {
                    return userApiImpl;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userApiImpl");
                throw null;
        }
    }

    public ServiceProvider(UserRepository userRepository, int i) {
        super(0);
        this.index = i;
        this.owner = userRepository;
    }
}
