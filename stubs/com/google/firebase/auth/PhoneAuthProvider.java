// Stand-in for Firebase Auth's phone provider (Firebase is not served): its resend token, as app/ui/button/WrappedDelegate (an R8-merged class) takes it.
package com.google.firebase.auth;

public class PhoneAuthProvider {
    public static class ForceResendingToken {
    }
}
