// Stand-in for Firebase Auth's multi-factor session (Firebase is not served), as app/ui/button/WrappedDelegate (an R8-merged class) reads it.
package com.google.firebase.auth;

public abstract class MultiFactorSession {
}
