/*
 * Handles content that arrives as a URI plus a type string for the lanvofen detail screen.
 * MediaRepository.fileType maps the string to a file type, and an unknown type is ignored. A GIF,
 * when the login preference enables it, is resolved to media URIs and opened in MediaActivity
 * together with the serialized draft text. An image is sent directly through sendMediaUris. Any
 * other type is dropped, and so is a GIF while the preference is off, because it then reaches the
 * image check with type "gif".
 */
package app.chat.lanvofen;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.chat.navigation.ChatNavigator;
import app.chat.content.ContentUriCallback;
import com.elledor.membertagging.MemberTaggingView;
import com.dordenia.likemindschat.media.model.MediaExtras;
import com.dordenia.likemindschat.media.model.SingleUriData;
import com.dordenia.likemindschat.media.view.MediaActivity;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.chatroom.actions.ChatroomDetailViewModel;
import cache.ChatDataMapper;
import app.databinding.ChatroomBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MediaPickListener implements ContentUriCallback {
    public final LanvofenDetailFragment fragment;

    public MediaPickListener(LanvofenDetailFragment lanvofenDetailFragment) {
        this.fragment = lanvofenDetailFragment;
    }

    @Override
    public final void onContentReceived(Uri uri, String str) {
        String fileType = media.MediaRepository.fileType(str);
        if (fileType != null) {
            LanvofenDetailFragment lanvofenDetailFragment = this.fragment;
            ChatNavigator chatNavigator = LanvofenDetailFragment.chatNavigator;
            // Throws NullPointerException if the callback was built without a fragment.
            Objects.requireNonNull(lanvofenDetailFragment);
            SingleUriData build = SingleUriData.builder().uri(uri).fileType(fileType).build();
            // Both conditions must hold: the GIF_SUPPORT_ENABLED preference, which defaults to
            // false, and a file type of exactly "gif".
            if (((ChatroomDetailViewModel) lanvofenDetailFragment.getViewModel()).loginPreferences.getBoolean("GIF_SUPPORT_ENABLED", false) && Intrinsics.areEqual(build.fileType(), "gif")) {
                ChatDataMapper chatDataMapper = ChatDataMapper.decoderFactory;
                Context requireContext = lanvofenDetailFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // If no URIs can be resolved, the method returns without touching the input or
                // launching anything.
                List resolveMediaUris = chatDataMapper.resolveMediaUris(requireContext, build);
                if (!resolveMediaUris.isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.addAll(resolveMediaUris);
                    // Member tagging must be set before a GIF arrives; otherwise
                    // UninitializedPropertyAccessException names "memberTagging" and the draft
                    // stays in place.
                    MemberTaggingView memberTaggingView = lanvofenDetailFragment.getMemberTagging();
                    ClipData clipData = null;
                    if (memberTaggingView != null) {
                        ViewBinding bindingHolder = lanvofenDetailFragment.binding;
                        Intrinsics.checkNotNull(bindingHolder);
                        String serializeText = memberTaggingView.serializeText(((ChatroomBinding) bindingHolder).pickerBinding.messageEditText.getEditableText());
                        // The input is cleared once the draft text is serialized: the text goes
                        // with the GIF to the media screen.
                        lanvofenDetailFragment.clearInput();
                        // The media screen gets screen type 6, the resolved URIs and the chatroom
                        // id; the community id and the serialized text are added next.
                        MediaExtras.Builder builder = new MediaExtras.Builder().mediaScreenType(6).mediaUris(arrayList).chatroomId(lanvofenDetailFragment.getChatroomId());
                        String communityId = lanvofenDetailFragment.getCommunityId();
                        // A non-numeric community id passes what StringsKt.toIntOrNull returns,
                        // which is null.
                        MediaExtras mediaExtras = builder.communityId(communityId != null ? StringsKt.toIntOrNull(communityId) : null).text(serializeText).build();
                        MediaActivity.Companion chatNavigator2 = MediaActivity.Companion;
                        Context requireContext2 = lanvofenDetailFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        // ClipData comes from the host activity's intent and stays null when the
                        // fragment has no activity or the activity has no intent.
                        Activity activity = lanvofenDetailFragment.getActivity();
                        if (activity != null) {
                            Intent activityIntent = activity.getIntent();
                            if (activityIntent != null) {
                                clipData = activityIntent.getClipData();
                            }
                        }
                        // The intent goes through the fragment's mediaLauncher, so whatever the
                        // media screen returns is handled by that launcher's callback.
                        lanvofenDetailFragment.mediaLauncher.launch(chatNavigator2.getIntent(requireContext2, mediaExtras, clipData));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("memberTagging");
                    throw null;
                }
                return;
            }
            if (Intrinsics.areEqual(build.fileType(), "image")) {
                // A single image is wrapped in a one-element array and sent at once, with no media
                // screen and no draft text attached.
                lanvofenDetailFragment.sendMediaUris(new SingleUriData[]{build}, false, false, null);
            }
        }
    }
}
