package app.notification;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import login.LoginPreferences;

import database.ConversationDatabase;

import session.UserSession;

public final class LoginViewModel extends ViewModel {

    public final LoginPreferences loginPreferences;

    public final ConversationDatabase sdkPreferences;

    public final UserSession userSession;

    /**
     * The applicationContext parameter is accepted but not stored, so callers must supply it even
     * though this class never reads it.
     */
    public LoginViewModel(LoginPreferences loginPreferences, Application applicationContext, ConversationDatabase sdkPreferences, UserSession userSession) {
        this.loginPreferences = loginPreferences;
        this.sdkPreferences = sdkPreferences;
        this.userSession = userSession;
    }
}
