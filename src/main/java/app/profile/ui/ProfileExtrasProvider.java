/*
 * Exposes one string from the fragment's ProfileExtras as a no-argument Kotlin function. The
 * constructor's kind chooses community id, user id or user UUID. The value is read from the
 * fragment's current profileExtras on every call.
 */
package app.profile.ui;

import com.dordenia.likemindschat.profile.model.ProfileExtras;
import com.dordenia.likemindschat.profile.view.ProfileFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileExtrasProvider extends Lambda implements Function0 {
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileExtrasProvider(ProfileFragment profilefragment, int kind) {
        super(0);
        this.kind = kind;
        fragment = profilefragment;
    }

    public final String provide() {
        switch (kind) {
            case 0: {
                ProfileExtras profileExtras = fragment.profileExtras;
                return profileExtras.getCommunityId();
            }
            case 1: {
                ProfileExtras profileExtras2 = fragment.profileExtras;
                return profileExtras2.getUserId();
            }
            // Any kind other than 0 or 1 returns the user UUID.
            default: {
                ProfileExtras profileExtras3 = fragment.profileExtras;
                return profileExtras3.getUserUUID();
            }
        }
    }

    @Override
    public final Object invoke() {
        // Every branch calls provide, which makes its own choice based on kind, so the result
        // depends only on kind.
        switch (kind) {
            case 0:
                return provide();
            case 1:
                return provide();
            default:
                return provide();
        }
    }
}
