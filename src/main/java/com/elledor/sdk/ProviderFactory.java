package com.elledor.sdk;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import database.ConversationDatabase;
import database.ConversationStore;
import login.LoginPreferences;
import prefstore.PreferenceStore;
import app.chatroom.ChatroomRepository;
import viewmodel.ChatroomViewModel;

/**
 * A single Provider class whose factoryId picks which object get() builds from the two wrapped
 * providers.
 */
public final class ProviderFactory implements Provider {
    public final Provider firstProvider;

    public final Provider secondProvider;

    public final int factoryId;

    @Override
    public Object get() {
        // Each call to get() builds a new instance and calls both wrapped providers again.
        switch (factoryId) {
            case 0:
                return new SessionManager((LoginPreferences) this.firstProvider.get(), (ConversationDatabase) this.secondProvider.get());
            case 1:
                return new ConversationRepository((ConversationDatabase) this.firstProvider.get(), (ConversationStore) this.secondProvider.get());
            case 2:
                return new LoginPreferences((Application) this.firstProvider.get(), (Gson) this.secondProvider.get());
            // Any id other than 0 to 2 builds a ChatroomViewModel.
            default:
                return new ChatroomViewModel((ChatroomRepository) this.firstProvider.get(), (PreferenceStore) this.secondProvider.get());
        }
    }

    public ProviderFactory(final Provider firstProvider, final Provider secondProvider, final int i) {
        this.factoryId = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
