/*
 * Handles two kinds of result for a ChatRoomMediaEditFragment, and which one depends on the mode
 * fixed at construction. Mode 0 turns a returned intent into a list of URIs, from clip data or the
 * single data URI, and passes the list to the media repository of a MediaViewModel. Any other mode
 * reads a MediaPickerResult parcelable. It then either converts the picked medias and passes them
 * to the fragment's o0, or builds a browse intent and hands it to the fragment's q_2. As an
 * EnabledChangeListener it ignores the mode and reacts only to a switch to disabled.
 */
package app.media;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dordenia.likemindschat.media.model.MediaPickerResult;
import com.dordenia.likemindschat.media.view.ChatRoomMediaEditFragment;

import java.util.ArrayList;

import app.chatroom.tagging.MediaViewModel;

import app.databinding.MediaEditorBindingBase;

import browse.BrowseIntentFactory;

import listener.EnabledChangeListener;

import mapper.MediaMapper;

import media.trimmer.EditTool;

public final class ChatRoomMediaEditCallback implements ActivityResultCallback, EnabledChangeListener {
    /**
     * 0 selects the URI-list branch of onActivityResult; every other value selects the
     * picker-result branch.
     */
    public final int mode;
    public final ChatRoomMediaEditFragment fragment;

    public ChatRoomMediaEditCallback(ChatRoomMediaEditFragment chatRoomMediaEditFragment, int mode) {
        this.mode = mode;
        this.fragment = chatRoomMediaEditFragment;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        ChatRoomMediaEditFragment chatRoomMediaEditFragment = this.fragment;
        int ignored = ChatRoomMediaEditFragment.s;
        // Nothing happens when the state turns enabled; when it turns disabled, Y() is called only
        // if the caption input is showing and the current edit tool is TEXT.
        if (!enabled) {
            f2.a_2 bindingHolder = chatRoomMediaEditFragment.a;
            if (((MediaEditorBindingBase) bindingHolder).captionInput.getVisibility() == View.VISIBLE && chatRoomMediaEditFragment.k == EditTool.TEXT) {
                chatRoomMediaEditFragment.Y();
            }
        }
    }

    @Override
    public final void onActivityResult(Object output) {
        switch (this.mode) {
            case 0: {
                ChatRoomMediaEditFragment chatRoomMediaEditFragment = this.fragment;
                ActivityResult result = (ActivityResult) output;
                int ignored = ChatRoomMediaEditFragment.s;
                // -1 is Activity.RESULT_OK, so a cancelled or failed result, or a null one, does
                // nothing and starts no load.
                if (result != null && result.getResultCode() == -1) {
                    Intent data = result.getData();
                    ArrayList list = new ArrayList<>();
                    if (data != null) {
                        // Multiple picks arrive as clip data, a single pick as the intent data.
                        ClipData clipData = data.getClipData();
                        // With no clip data the count stays 0, so control falls to the single data
                        // URI below; for example, three picked images give a count of 3 and three
                        // loop passes.
                        int itemCount;
                        if (clipData != null) {
                            itemCount = clipData.getItemCount();
                        } else {
                            itemCount = 0;
                        }
                        if (itemCount > 0) {
                            for (int i = 0; i < itemCount; i++) {
                                // Clip data is read again on each pass, and a null item or a null
                                // URI is skipped rather than added.
                                ClipData currentClipData = data.getClipData();
                                ClipData.Item item;
                                Uri uri;
                                if (currentClipData != null && (item = currentClipData.getItemAt(i)) != null) {
                                    uri = item.getUri();
                                } else {
                                    uri = null;
                                }
                                if (uri != null) {
                                    list.add(uri);
                                }
                            }
                        } else {
                            // Used only when there are no clip items; a null data URI leaves the
                            // list empty.
                            Uri uri = data.getData();
                            if (uri != null) {
                                list.add(uri);
                            }
                        }
                    }
                    MediaViewModel viewModel = (MediaViewModel) com.fenvetra.manmatters.R();
                    Context context = chatRoomMediaEditFragment.requireContext();
                    androidx.fragment.app.h_2 callback = new androidx.fragment.app.h_2(chatRoomMediaEditFragment, 10);
                    // The load runs even when the list is empty, for example when the intent
                    // carried no data at all.
                    viewModel.mediaRepository.loadFromUris(context, list, callback);
                }
                return;
            }
            default: {
                ChatRoomMediaEditFragment chatRoomMediaEditFragment = this.fragment;
                ActivityResult result = (ActivityResult) output;
                int ignored = ChatRoomMediaEditFragment.s;
                // Same RESULT_OK gate as mode 0; missing data, missing extras or a missing
                // "mediaPickerResult" parcelable each end the call without action.
                if (result != null && result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            MediaPickerResult pickerResult = (MediaPickerResult) extras.getParcelable("mediaPickerResult");
                            if (pickerResult != null) {
                                // Type 100 carries the picked medias, type 101 asks for a browse intent.
                                int resultType = pickerResult.getMediaPickerResultType();
                                // Result types other than 100 and 101 fall through and are
                                // ignored.
                                if (resultType != 100) {
                                    if (resultType == 101) {
                                        Intent intent = BrowseIntentFactory.Companion.createIntent(pickerResult.getMediaTypes(),
                                                pickerResult.getAllowMultipleSelect(),
                                                pickerResult.getBrowseClassName());
                                        // createIntent may return null, and then nothing is passed
                                        // to q_2.
                                        if (intent != null) {
                                            chatRoomMediaEditFragment.q_2.a(intent);
                                        }
                                    }
                                } else {
                                    Context context = chatRoomMediaEditFragment.requireContext();
                                    // MediaMapper needs the fragment's context, and requireContext
                                    // throws if the fragment is not attached.
                                    chatRoomMediaEditFragment.o0(MediaMapper.convert(context, pickerResult.getMedias()));
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
