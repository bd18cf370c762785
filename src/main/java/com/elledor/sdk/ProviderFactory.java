/*
 * A Provider whose factoryId picks one of four objects to build from two other providers. Each get
 * call asks both providers for a value and builds a new object.
 */
package com.elledor.sdk;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import database.ConversationDatabase;
import service.AuthenticatedApi;
import login.LoginPreferences;
import preference.PreferenceStore;
import app.chatroom.ChatroomRepository;
import app.chatroom.actions.HomeViewModel;

public final class ProviderFactory implements Provider {
    public final Provider firstProvider;

    public final Provider secondProvider;

    public final int factoryId;

    @Override
    public Object get() {
        // Id 0 builds a RequestInterceptor, 1 a ClientAuthenticator, 2 a LoginPreferences, and any
        // other id a HomeViewModel, so an unknown id never fails here. Each provider must yield
        // the type that is cast to for that id, or a ClassCastException is thrown. Example: id 2
        // expects an Application first and a Gson second.
        switch (factoryId) {
            case 0:
                return new RequestInterceptor((LoginPreferences) this.firstProvider.get(), (ConversationDatabase) this.secondProvider.get());
            case 1:
                return new ClientAuthenticator((ConversationDatabase) this.firstProvider.get(), (AuthenticatedApi) this.secondProvider.get());
            case 2:
                return new LoginPreferences((Application) this.firstProvider.get(), (Gson) this.secondProvider.get());
            default:
                return new HomeViewModel((ChatroomRepository) this.firstProvider.get(), (PreferenceStore) this.secondProvider.get());
        }
    }

    public ProviderFactory(final Provider firstProvider, final Provider secondProvider, final int i) {
        this.factoryId = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
