package repo;

import kotlin.jvm.internal.Intrinsics;

import zs.i_2;

import ys.a_2;

// Supplies the SDK's member database (index 0) or its user API (any other index)
public final class ServiceProvider extends i_2 implements a_2 {
    /**
     * 0 selects the member database; every other value selects the user API.
     */
    public final int index;
    public final UserRepository owner;

    @Override
    public final Object d() {
        switch (this.index) {
            case 0:
                w6.MemberDbImpl memberDbImpl = this.owner.sdk.memberDbImpl;
                if (memberDbImpl != null) {
                    return memberDbImpl;
                }
                // Fails with a descriptive error when the SDK has not set this field; the throw
                // null below is never reached.
                Intrinsics.e0("memberDbImpl");
                throw null;

            default:
                app.user.network.UserApiImpl userApiImpl = this.owner.sdk.userApiImpl;
                if (userApiImpl != null) {
                    return userApiImpl;
                }
                Intrinsics.e0("userApiImpl");
                throw null;
        }
    }

    public ServiceProvider(UserRepository userRepository, int i) {
        super(0);
        this.index = i;
        this.owner = userRepository;
    }
}
