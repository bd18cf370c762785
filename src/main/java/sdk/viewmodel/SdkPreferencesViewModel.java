/*
 * ViewModel that only holds, in a final field, the ConversationDatabase it is given, for as long
 * as the ViewModel lives.
 */
package sdk.viewmodel;

import androidx.lifecycle.ViewModel;

import database.ConversationDatabase;

public final class SdkPreferencesViewModel extends ViewModel {
    public final ConversationDatabase sdkPreferences;

    public SdkPreferencesViewModel(ConversationDatabase sdkPreferences) {
        this.sdkPreferences = sdkPreferences;
    }
}
