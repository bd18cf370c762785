/*
 * ViewModel that keeps the login preferences, conversation database and SDK session handed to it,
 * and records an analytics event when a reply is posted to a chatroom. logAnswerPostedCAEvent
 * builds a JSON object of chatroom id, name, shortened text and source, then passes it to
 * Analytics.logger.track under the name "Chatroom responded".
 */
package app.notification;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import login.LoginPreferences;

import database.ConversationDatabase;

import com.elledor.sdk.DordeNiaSdk;

import app.inappupdate.Analytics;

import org.json.JSONObject;

public final class LoginViewModel extends ViewModel {

    public final LoginPreferences loginPreferences;

    public final ConversationDatabase sdkPreferences;

    public final DordeNiaSdk userSession;

    public LoginViewModel(LoginPreferences loginPreferences, Application applicationContext, ConversationDatabase sdkPreferences, DordeNiaSdk userSession) {
        this.loginPreferences = loginPreferences;
        this.sdkPreferences = sdkPreferences;
        this.userSession = userSession;
    }

    /** Logs a reply posted to [chatroomId] from [source] (a notification's reply field). */
    public final void logAnswerPostedCAEvent(String chatroomId, String chatroomName, String answer, String source) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("chatroom_id", chatroomId);
            properties.put("chatroom_name", chatroomName);
            // The tracked message text is capped at 511 characters, as the chat screen's.
            properties.put("message_text", answer.substring(0, Math.min(answer.length(), 511)));
            properties.put("source", source);
        } catch (org.json.JSONException ignored) {
        }
        // A JSONException from put is swallowed, so tracking still runs with whatever properties
        // were added before it. A null answer instead throws NullPointerException at substring and
        // nothing is tracked.
        Analytics.logger.track("Chatroom responded", properties);
    }
}
