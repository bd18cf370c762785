/*
 * Wires the profile screen to the chat component and adds shorter names that the screen uses.
 * profileComponent gives null until ChatManager has a chat component, so inject can run only once
 * that exists. inject then sets the fragment's login preferences and view model factory from the
 * component.
 */
package com.dordenia.likemindschat.profile.view

import chat.ChatService
import com.dordenia.likemindschat.ChatManager
import com.dordenia.likemindschat.editprofile.model.EditMemberProfileExtras
import profile.viewmodel.ProfileViewModel

/**
 * The profile screen's dependencies: the member's login preferences and the chat component's
 * view model factory (which builds ProfileViewModel on its PreferenceStore).
 */
class ProfileComponent(private val service: ChatService) {

    /**
     * Sets both fields on the fragment passed in; calling it again replaces them.
     */
    fun inject(fragment: ProfileFragment) {
        fragment.loginPreferences = service.moduleContext.loginPreferencesProvider.get()
        fragment.viewModelFactory = service.viewModelFactory()
    }
}

/** The profile component, once the chat component exists. */
fun ChatManager.profileComponent(): ProfileComponent? = chatComponent?.let { ProfileComponent(it) }

/**
 * The member's profile. The page arguments are those of the member's chat rooms, which this
 * screen doesn't list.
 */
@Suppress("UNUSED_PARAMETER")
fun ProfileViewModel.loadMembers(memberId: String, pageSize: Int, offset: Int, userId: String) =
    fetchProfile(memberId, userId)

// The profile screen's names for the edit-profile extras' builder fields.

fun EditMemberProfileExtras.Builder.setToolbarTitle(title: String?) = apply { toolbarTitle = title }

/**
 * Sets toolbarSubTitle and returns the same builder, so calls can be chained.
 */
fun EditMemberProfileExtras.Builder.setToolbarSubTitle(subTitle: String?) =
    apply { toolbarSubTitle = subTitle }

/**
 * Passes editImage through as given, null included.
 */
fun EditMemberProfileExtras.Builder.setEditProfileImage(editImage: Boolean?) =
    apply { editProfileImage = editImage }
