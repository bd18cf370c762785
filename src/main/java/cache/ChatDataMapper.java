package cache;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;




import com.elledor.sdk.OwnMemberHolder;
import com.elledor.sdk.lanvofen.model.AttachmentMeta;
import com.elledor.sdk.lanvofen.model.Cohort;
import com.elledor.sdk.lanvofen.model.Lanvofen;
import com.elledor.sdk.lanvofen.model.LanvofenAnswer;
import com.elledor.sdk.lanvofen.model.LanvofenAttachment;
import com.elledor.sdk.lanvofen.model.LanvofenPreview;
import com.elledor.sdk.lanvofen.model.ConversationsState;
import com.elledor.sdk.lanvofen.model.Faq;
import com.elledor.sdk.lanvofen.model.Highlight;
import com.elledor.sdk.lanvofen.model.Instructor;
import com.elledor.sdk.lanvofen.model.OgTag;
import com.elledor.sdk.lanvofen.model.Poll;
import com.elledor.sdk.lanvofen.model.Reaction;
import com.elledor.sdk.lanvofen.model.RecordingURL;
import com.elledor.sdk.lanvofen.model.Testimonial;
import com.elledor.sdk.community.model.Community;
import com.elledor.sdk.community.model.CommunityHomeAction;
import com.elledor.sdk.db.model.AttachmentRO;
import com.elledor.sdk.db.model.CohortRO;
import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.db.model.CommunityActionRO;
import com.elledor.sdk.db.model.CommunityBranding;
import com.elledor.sdk.db.model.CommunityRO;
import com.elledor.sdk.db.model.FaqRO;
import com.elledor.sdk.db.model.HighlightRO;
import com.elledor.sdk.db.model.InstructorRO;
import com.elledor.sdk.db.model.LastConversationRO;
import com.elledor.sdk.db.model.LinkRO;
import com.elledor.sdk.db.model.MemberRO;
import com.elledor.sdk.db.model.MessageReactionRO;
import com.elledor.sdk.db.model.OgTagRO;
import com.elledor.sdk.db.model.PollRO;
import com.elledor.sdk.db.model.RecordingURLRO;
import com.elledor.sdk.db.model.TestimonialRO;
import com.elledor.sdk.db.model.preview.ChatroomPreviewRO;
import com.elledor.sdk.db.model.preview.CommunityPreviewRO;
import com.elledor.sdk.db.model.preview.MemberPreviewRO;
import com.elledor.sdk.db.model.preview.PollPreviewRO;
import com.elledor.sdk.db.model.preview.PreviewRO;
import com.elledor.sdk.homefeed.model.Branding;
import com.elledor.sdk.homefeed.model.BrandingAdvanced;
import com.elledor.sdk.homefeed.model.BrandingBasic;
import com.elledor.sdk.media.model.MediaType;
import com.elledor.sdk.member.model.Member;
import com.elledor.sdk.moderation.model.ManagementRightPermissionData;
import com.elledor.sdk.sync.api.model.Chatroom;
import com.elledor.sdk.sync.api.model.Conversation;
import com.elledor.sdk.sync.api.model.IdResponse;
import com.elledor.sdk.sync.api.model.ReactionMeta;
import com.dordenia.likemindschat.media.model.LocalAppData;
import com.dordenia.likemindschat.media.model.SingleUriData;
import app.fileutil.FileUtils;








import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.RealmSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;



import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;










import assetpack.internal.ConversationMapper;

import app.elledor.sync.RealmRepository;



import kotlin.collections.CollectionsKt;



import util.TimeUtils;

import kotlin.Pair;




public final class ChatDataMapper {
    public static ChatDataMapper sharedInstance;
    /**
     * Static, so every instance shares it, and only getScaledSize reads or writes it. It starts at
     * 1.0, the value that method treats as not loaded; once a real density other than 1.0 is
     * stored, later calls skip the resource lookup. getIconSize does not consult it and reads the
     * system density on each call instead.
     */
    public static float density = 1.0F;
    /**
     * Every field of the class is static, so none of these named instances carries state of its
     * own and any of them gives the same results; the names only tell callers which one to reach
     * for.
     */
    public static final ChatDataMapper decoderFactory = new ChatDataMapper();
    public static final ChatDataMapper timeCodec = new ChatDataMapper();
    public static final ChatDataMapper jsonCodec = new ChatDataMapper();
    public static final ChatDataMapper streamCodec = new ChatDataMapper();
    public static final ChatDataMapper flexibleTypeMapper = new ChatDataMapper();
    public static final ChatDataMapper appInfoMapper = new ChatDataMapper();
    public static final ChatDataMapper intentFactory = new ChatDataMapper();
    public static final ChatDataMapper mediaPicker = new ChatDataMapper();
    /**
     * The mapping methods call lanvofenConverter rather than this, so a conversion always runs
     * on that one instance, whichever instance it started on.
     */
    public static final ChatDataMapper attachmentMapper = new ChatDataMapper();
    public static final ChatDataMapper lanvofenMapper = new ChatDataMapper();
    public static final ChatDataMapper lanvofenConverter = new ChatDataMapper();
    public static final ChatDataMapper communityMapper = new ChatDataMapper();
    public static final ChatDataMapper answerMapper = new ChatDataMapper();

    /**
     * Removes every stored key one by one through a single editor, then commits with apply, which
     * returns at once and writes in the background. The editor buffers the removals until apply,
     * so calling remove while walking the key set does not change the set being walked. An empty
     * preferences file ends with an apply that changes nothing.
     */
    public static void clearPreferences(SharedPreferences sharedPrefs) {
        SharedPreferences.Editor editor = sharedPrefs.edit();
        for (String s : sharedPrefs.getAll().keySet()) {
            editor.remove(s);
        }
        editor.apply();
    }

    /**
     * Opens a private preferences file (mode 0 is Context.MODE_PRIVATE) whose name is a fixed
     * prefix with appIdentifier put in place of the %s, so each identifier gets its own file; for
     * example appIdentifier "a1" gives a name ending in ".a1". The returned object can be handed
     * to clearPreferences to wipe that file's keys.
     */
    public static final SharedPreferences openSessionPreferences(Context context, String appIdentifier) {
        return context.getSharedPreferences(
                String.format("com.google.firebase.auth.internal.browserSignInSessionStore.%s", appIdentifier),
                0
        );
    }

    /**
     * Builds a LanvofenRO from a sync Chatroom. Local-only state, such as last seen, last
     * conversation, draft, stored flag, topic and total response count, is carried over from the
     * row already stored under the same id.
     */
    public static LanvofenRO buildLanvofenRO(Realm ossif, Chatroom chatroom, MemberRO member, LastConversationRO previewAnswer, List topicReactions, int default0) {
        // default0 works as a bit mask over the two optional arguments: bit 8 discards the passed
        // previewAnswer and bit 0x10 replaces topicReactions with an empty list, whatever was
        // passed. For example default0 = 0x18 clears both, so the last conversation falls back to
        // the stored row and no reactions are attached; default0 = 0 uses both arguments as given.
        if ((default0 & 8) != 0) {
            previewAnswer = null;
        }
        if ((default0 & 0x10) != 0) {
            topicReactions = EmptyList.INSTANCE;
        }
        // The null checks run after the mask is applied, so a caller may pass null reactions
        // together with bit 0x10; a null realm, or null reactions without that bit, throws before
        // any lookup.
        Intrinsics.checkNotNullParameter(ossif, "realm");
        Intrinsics.checkNotNullParameter(topicReactions, "reactions");
        int id = chatroom.getId();
        int communityId = chatroom.getCommunityId();
        String title = chatroom.getTitle();
        // The stored row is fetched before anything is built because several fields below come
        // only from local state. When no row exists yet, every carried-over field falls back to
        // null, false or 0, and updatedAt comes from the chatroom itself.
        LanvofenRO chatroomRORealm = RealmRepository.INSTANCE.findLanvofen(ossif, id);
        // Reactions are converted first so the builder can attach them at the end;
        // toReactionMetaROs keeps only reactions whose member can be built from the embedded data
        // or found in the store.
        RealmList reactionROS = lanvofenConverter.toReactionMetaROs(ossif, id, communityId, topicReactions);
        LanvofenRO.Companion companion = LanvofenRO.Companion;
        LanvofenRO.Builder builder = new LanvofenRO.Builder(id, title, communityId);
        builder.setState(chatroom.getState());
        builder.setMember(member);
        builder.setAccessWithoutSubscription(chatroom.getAccessWithoutSubscription());
        builder.setType(chatroom.getType());
        builder.setAbout(chatroom.getAbout());
        builder.setDate(chatroom.getDate());
        builder.setHeader(chatroom.getHeader());
        builder.setFollowStatus(chatroom.getFollowStatus());
        builder.setHasBeenNamed(chatroom.getHasBeenNamed());
        builder.setTagged(chatroom.isTagged());
        builder.setPending(chatroom.isPending());
        builder.setDeletedBy(chatroom.getDeletedByUserId());
        // The server supplies only the id of the last seen conversation; the conversation objects
        // themselves, last seen and last, are copied from the stored row so a sync does not wipe
        // them.
        builder.setLastSeenConversationId(chatroom.getLastSeenConversationId());
        builder.setLastSeenConversation(chatroomRORealm != null ? chatroomRORealm.getLastSeenConversation() : null);
        builder.setLastConversation(chatroomRORealm != null ? chatroomRORealm.getLastConversation() : null);
        // A passed previewAnswer takes priority; without one the stored row's last conversation is
        // kept, and a chatroom seen for the first time gets null.
        builder.setLastConversationRO(previewAnswer == null ? chatroomRORealm != null ? chatroomRORealm.getLastConversationRO() : null : previewAnswer);
        builder.setUnseenCount(chatroom.getUnseenCount());
        // The draft and the conversation-stored flag are taken from the stored row only, with null
        // and false for a chatroom seen for the first time.
        builder.setDraftConversation(chatroomRORealm != null ? chatroomRORealm.getDraftConversation() : null);
        builder.setConversationStored(chatroomRORealm != null && chatroomRORealm.isConversationStored());
        builder.setSecret(chatroom.isSecret());
        // The topic id prefers the server value and falls back to the stored one only when the
        // server sends null; the topic object is taken from the stored row only.
        String phoneString = chatroom.getTopicId();
        if (phoneString == null) {
            String ogDesc = chatroomRORealm != null ? chatroomRORealm.getTopicId() : null;
            phoneString = ogDesc;
        }
        builder.setTopicId(phoneString);
        builder.setTopic(chatroomRORealm != null ? chatroomRORealm.getTopic() : null);
        builder.setEdited(chatroom.isEdited());
        builder.setMuteStatus(chatroom.getMuteStatus());
        builder.setSecretChatRoomParticipants(ConversationMapper.toRealmList(chatroom.getSecretChatroomParticipants()));
        builder.setSecretChatRoomLeft(chatroom.getSecretChatroomLeft());
        builder.setAutoFollowDone(chatroom.getAutoFollowDone());
        builder.setMemberCanMessage(chatroom.getMemberCanMessage());
        builder.setExternalSeen(chatroom.getExternalSeen());
        builder.setChatroomImageUrl(chatroom.getChatroomImageUrl());
        // The all-responses total is not read from the sync Chatroom, so the stored count is kept
        // and a new chatroom starts at 0.
        builder.setTotalAllResponseCount(chatroomRORealm != null ? chatroomRORealm.getTotalAllResponseCount() : 0);
        // updatedAt is chosen in order: the passed previewAnswer's createdEpoch, then the stored
        // row's last conversation epoch, then the chatroom's createdAt. For example a
        // previewAnswer with epoch 900 gives 900 even if the stored last conversation says 500;
        // with no previewAnswer and a stored last conversation at 500 it gives 500; with neither
        // it gives createdAt.
        Long totalAllResponseCount = null;
        if (previewAnswer != null) {
            totalAllResponseCount = previewAnswer.getCreatedEpoch();
        } else if (chatroomRORealm != null) {
            LastConversationRO lastConversationRO = chatroomRORealm.getLastConversationRO();
            if (lastConversationRO != null) {
                totalAllResponseCount = lastConversationRO.getCreatedEpoch();
            } else {
                totalAllResponseCount = chatroom.getCreatedAt();
            }
        } else {
            totalAllResponseCount = chatroom.getCreatedAt();
        }
        builder.setUpdatedAt(totalAllResponseCount);
        builder.setReactions(reactionROS);
        return builder.build();
    }

    /**
     * Merges the server's attachments for one message or card with the stored ones, pairing them
     * by index, and returns a list built fresh from the result. Matched pairs keep the stored
     * object's other fields through toBuilder and take the server's url and thumbnail, with both
     * folder paths cleared; unmatched stored items are copied and unmatched server items
     * converted. Which side drives the loop depends on which list is longer, and that decides
     * which unmatched items survive. Callers delete the old list only after this returns, since it
     * reads from it.
     */
    public RealmList mergeAttachments(int chatroomId, int communityId, List<LanvofenAttachment> newAts, RealmList<AttachmentRO> oldAts) {
        if ((oldAts == null || oldAts.isEmpty()) && (newAts == null || newAts.isEmpty())) {
            return new RealmList();
        } else if ((oldAts == null || oldAts.isEmpty()) && !(newAts == null || newAts.isEmpty())) {
            // Only the server has attachments: each is converted with toAttachmentRO using the
            // given chatroom and community ids. The list is presized from the collection size, or
            // 10 when the size is not known.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(newAts, 10));
            for (LanvofenAttachment it : newAts) {
                arrayList.add(lanvofenConverter.toAttachmentRO(chatroomId, communityId, it));
            }
            return ConversationMapper.toRealmList(arrayList);
        } else if (!(oldAts == null || oldAts.isEmpty()) && (newAts == null || newAts.isEmpty())) {
            // Only the store has attachments, as when the server omits them: every stored item is
            // copied with copyAttachmentRO, which writes the passed chatroom and community ids
            // onto the copy, so nothing is lost before the caller deletes the old rows.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldAts, 10));
            Iterator<AttachmentRO> it2 = oldAts.iterator();
            while (it2.hasNext()) {
                arrayList2.add(lanvofenConverter.copyAttachmentRO(chatroomId, communityId, it2.next()));
            }
            return ConversationMapper.toRealmList(arrayList2);
        } else {
            Intrinsics.checkNotNull(oldAts);
            int size = oldAts.size();
            Intrinsics.checkNotNull(newAts);
            // Both sides have items and the stored list is longer, so the loop walks stored items
            // and the result has exactly as many entries as the stored list; server items whose
            // index matches no stored item are left out. Example: stored indexes 0, 1, 2 and
            // server indexes 0, 7 give three entries, index 0 updated from the server and 1 and 2
            // copied unchanged, while index 7 is not added.
            if (size > newAts.size()) {
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldAts, 10));
                for (AttachmentRO old_attachment : oldAts) {
                    LanvofenAttachment lanvofenAttachment = null;
                    Iterator<LanvofenAttachment> iterator = newAts.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            LanvofenAttachment next = iterator.next();
                            // The first server item with an equal index wins and any later
                            // duplicate is ignored; areEqual also treats two null indexes as a
                            // match.
                            if (Intrinsics.areEqual((Object) next.index(), (Object) old_attachment.getIndex())) {
                                lanvofenAttachment = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    LanvofenAttachment new_attachment = lanvofenAttachment;
                    if (new_attachment != null) {
                        AttachmentRO.Builder builder = old_attachment.toBuilder();
                        builder.setUrl(new_attachment.url().toString());
                        // The server url and thumbnail replace the stored ones and both folder
                        // path fields are set to empty strings; every other field, such as id,
                        // type, size and local file paths, stays as stored.
                        builder.setAwsFolderPath("");
                        builder.setThumbnail(new_attachment.thumbnail());
                        builder.setThumbnailAWSFolderPath("");
                        arrayList3.add(builder.build());
                    } else {
                        arrayList3.add(lanvofenConverter.copyAttachmentRO(chatroomId, communityId, old_attachment));
                    }
                }
                return ConversationMapper.toRealmList(arrayList3);
            }
            // The server list is at least as long, equal sizes included, so the loop walks server
            // items and the result has one entry per server item; stored items with no matching
            // index are dropped. Example: stored indexes 0, 4 and server indexes 0, 1 give two
            // entries, index 0 merged and index 1 converted fresh, while stored index 4 is gone.
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(newAts, 10));
            for (LanvofenAttachment new_attachment2 : newAts) {
                AttachmentRO attachmentRO = null;
                Iterator<AttachmentRO> it3 = oldAts.iterator();
                while (true) {
                    if (it3.hasNext()) {
                        AttachmentRO next2 = it3.next();
                        if (Intrinsics.areEqual((Object) next2.getIndex(), (Object) new_attachment2.index())) {
                            attachmentRO = next2;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                AttachmentRO new_attachment3 = attachmentRO;
                if (new_attachment3 != null) {
                    AttachmentRO.Builder builder2 = new_attachment3.toBuilder();
                    // If the stored item yields no builder, or the builder yields nothing, the
                    // server item is converted from scratch instead, so every server item still
                    // produces one entry.
                    if (builder2 != null) {
                        builder2.setUrl(new_attachment2.url().toString());
                        builder2.setAwsFolderPath("");
                        builder2.setThumbnail(new_attachment2.thumbnail());
                        builder2.setThumbnailAWSFolderPath("");
                        AttachmentRO build = builder2.build();
                        if (build == null) {
                            build = lanvofenConverter.toAttachmentRO(chatroomId, communityId, new_attachment2);
                        }
                        arrayList4.add(build);
                    } else {
                        arrayList4.add(lanvofenConverter.toAttachmentRO(chatroomId, communityId, new_attachment2));
                    }
                } else {
                    arrayList4.add(lanvofenConverter.toAttachmentRO(chatroomId, communityId, new_attachment2));
                }
            }
            return ConversationMapper.toRealmList(arrayList4);
        }
    }


    /**
     * Returns 260 density-independent units converted to pixels and rounded up, reading the
     * display density from context only while the cached value is still 1.0. If reading throws,
     * the stack trace is printed and the cached 1.0 stays, giving 260 and trying the lookup again
     * on the next call; on a screen whose density really is 1.0 the lookup repeats every call with
     * the same result.
     */
    public int getScaledSize(Context context) {
        // density is read once; 1.0 means it has not been loaded yet
        if (density == 1.0F) {
            try {
                density = context.getResources().getDisplayMetrics().density;
            } catch (Exception e11) {
                e11.printStackTrace();
            }
        }
        // Example: density 2.75 gives 2.75 * 260 = 715 pixels and density 1.5 gives 390; a
        // fractional product such as 1.33 * 260 = 345.8 rounds up to 346.
        return (int) Math.ceil(density * 260.0F);
    }



    /**
     * Builds an ACTION_PICK intent limited to images. ALLOW_MULTIPLE lets the picker return
     * several items when allowMultiple is true, and LOCAL_ONLY asks for data that is already on
     * the device.
     */
    public Intent createImagePickIntent(boolean allowMultiple) {
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", allowMultiple);
        intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
        return intent;
    }

    /**
     * Used when both images and videos are wanted: ACTION_OPEN_DOCUMENT takes a single type, so
     * the type is set to everything and EXTRA_MIME_TYPES then narrows the choice to images and
     * videos. The multiple and local-only extras match the other pick intents.
     */
    public Intent createDocumentPickIntent(boolean allowMultiple) {
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"});
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", allowMultiple);
        intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
        return intent;
    }

    /**
     * Picks the intent from the requested media types, testing the combined case first so that a
     * list holding both images and videos gets the document picker and not the image one. Types
     * matching none of the three tests give null, which callers must handle. When tagging is
     * given, its first value is used as the package name and its second as the class name, sending
     * the intent to that one activity. Example: video-only types with tagging null return the
     * video ACTION_PICK intent.
     */
    public Intent createMediaPickIntent(List mediaTypes, boolean allowMultiple, Pair tagging) {
        Intent intent;
        Intrinsics.checkNotNullParameter(mediaTypes, "mediaTypes");
        MediaType.Companion companion = MediaType.Companion;
        if (companion.isBothImageAndVideo(mediaTypes)) {
            intent = createDocumentPickIntent(allowMultiple);
        } else if (companion.isImage(mediaTypes)) {
            intent = createImagePickIntent(allowMultiple);
        } else if (companion.isVideo(mediaTypes)) {
            intent = createVideoPickIntent(allowMultiple);
        } else {
            intent = null;
        }
        if (intent != null && tagging != null) {
            intent.setClassName((String) tagging.getFirst(), (String) tagging.getSecond());
        }
        return intent;
    }

    /**
     * Same as the image pick intent but limited to videos; createMediaPickIntent uses it when the
     * requested types are video only.
     */
    public Intent createVideoPickIntent(boolean allowMultiple) {
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("video/*");
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", allowMultiple);
        intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
        return intent;
    }

    /**
     * Lists every activity that can handle intent, as returned by queryIntentActivities with no
     * flags and in that order, and wraps each one as LocalAppData. iconResId is a running
     * position: the first app gets 0, the second 1, and so on. Each entry also carries its label
     * and the ResolveInfo it came from. No matching activities give an empty list.
     */
    public List<LocalAppData> getResolvableApps(Context context, final Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List resolveInfoList = packageManager.queryIntentActivities(intent, 0);
        Intrinsics.checkNotNullExpressionValue(resolveInfoList, "packageManager.queryIntentActivities(intent, 0)");
        ArrayList resolveInfoList1 = new ArrayList();
        Iterator it = resolveInfoList.iterator();
        int iconResId = 0;
        while (it.hasNext()) {
            Object obj = it.next();
            // The position can only turn negative after an int overflow, and then
            // throwIndexOverflow throws, so the loop stops rather than hand out negative
            // positions.
            if (iconResId < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ResolveInfo resolveInfo = (ResolveInfo) obj;
            Drawable icon = resolveInfo.loadIcon(packageManager);
            Intrinsics.checkNotNullExpressionValue(icon, "resolveInfo.loadIcon(packageManager)");
            // The loaded icon is wrapped and the wrapper's bounds are set to a square of
            // getIconSize pixels, read from appInfoMapper twice; with a system density of 3.0 that
            // is 150 by 150.
            androidx.appcompat.graphics.drawable.DrawableWrapper circleDrawable = new androidx.appcompat.graphics.drawable.DrawableWrapper(icon);
            ChatDataMapper mapper = appInfoMapper;
            circleDrawable.setBounds(0, 0, mapper.getIconSize(), mapper.getIconSize());
            String name = resolveInfo.loadLabel(packageManager).toString();
            resolveInfoList1.add(new LocalAppData(iconResId, name, (Drawable) circleDrawable, resolveInfo));
            iconResId++;
        }
        return resolveInfoList1;
    }

    /**
     * The picked files with what their uris tell: name, size, and an image's width and height; a
     * type already given is kept.
     */
    public static List<SingleUriData> fetchMetadata(Context context, SingleUriData... data) {
        ArrayList<SingleUriData> list = new ArrayList<>();
        for (SingleUriData item : data) {
            // One entry per input, in input order. The read data comes from the uri alone, then
            // the input's file type overrides it when set: an input typed "video" keeps "video"
            // whatever the read data says, and an untyped input takes the read type.
            SingleUriData read = media.MediaRepository.uriData(context, item.uri());
            list.add(read.toBuilder().fileType(item.fileType() != null ? item.fileType() : read.fileType()).build());
        }
        return list;
    }

    /**
     * Turns picked items into items whose uri points at a usable copy chosen by file type: gifs,
     * pdfs and videos are copied to the cache through FileUtils, and images go through
     * getSharedImageUri. Items with no type, an unlisted type or a null result uri are dropped, so
     * the output can be shorter than the input; for example types gif, audio and image give at
     * most two entries. Only the uri changes; every other value comes from the input through
     * toBuilder.
     */
    public List<SingleUriData> resolveMediaUris(Context context, SingleUriData... data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ArrayList arrayList = new ArrayList<>();
        for (SingleUriData mediaUriData : data) {
            String fileType = mediaUriData.fileType();
            SingleUriData resolvedData = null;
            Uri uri;
            // A switch on a null string throws, so a null type is handled before the switch and
            // the item is dropped.
            if (fileType != null) {
                switch (fileType) {
                    case "gif":
                        uri = FileUtils.INSTANCE.copyGifToCache(context, mediaUriData.uri());
                        break;
                    case "pdf":
                        uri = FileUtils.INSTANCE.copyPdfToCache(context, mediaUriData.uri());
                        break;
                    case "image":
                        uri = FileUtils.INSTANCE.getSharedImageUri(context, mediaUriData.uri());
                        break;
                    case "video":
                        uri = FileUtils.INSTANCE.copyVideoToCache(context, mediaUriData.uri());
                        break;
                    default:
                        uri = null;
                        break;
                }
            } else {
                uri = null;
            }
            if (uri != null) {
                resolvedData = mediaUriData.toBuilder().uri(uri).build();
            }
            if (resolvedData != null) {
                arrayList.add(resolvedData);
            }
        }
        return arrayList;
    }






    /**
     * Converts a server attachment into a new AttachmentRO tagged with the given chatroom and
     * community ids, which the builder takes alongside the url. The url and type must be non-null,
     * or the checks throw. A missing id becomes 0, so id null gives 0 and id 15 gives 15; size,
     * duration and page count come from meta and are null when meta is absent. Folder paths and
     * local paths are copied as the server object holds them.
     */
    public AttachmentRO toAttachmentRO(int chatroomId, int communityId, LanvofenAttachment attachment) {
        AttachmentRO.Companion companion = AttachmentRO.Companion;
        String url = attachment.url();
        Intrinsics.checkNotNullExpressionValue(url, "attachment.url()");
        AttachmentRO.Builder builder = new AttachmentRO.Builder(url, chatroomId, communityId);
        Integer id = attachment.id();
        builder.setId(id == null ? 0 : id.intValue());
        builder.setName(attachment.name());
        String name = attachment.type();
        Intrinsics.checkNotNullExpressionValue(name, "attachment.type()");
        builder.setType(name);
        builder.setIndex(attachment.index());
        builder.setWidth(attachment.width());
        builder.setHeight(attachment.height());
        builder.setAwsFolderPath(attachment.awsFolderPath());
        builder.setLocalFilePath(attachment.localFilePath());
        builder.setThumbnail(attachment.thumbnail());
        builder.setThumbnailAWSFolderPath(attachment.thumbnailAWSFolderPath());
        builder.setThumbnailLocalFilePath(attachment.thumbnailLocalFilePath());
        AttachmentMeta meta = attachment.meta();
        builder.setSize(meta != null ? meta.getSize() : null);
        AttachmentMeta meta2 = attachment.meta();
        builder.setDuration(meta2 != null ? meta2.getDuration() : null);
        AttachmentMeta meta3 = attachment.meta();
        builder.setNumberOfPage(meta3 != null ? meta3.getNumberOfPage() : null);
        builder.setCreatedAt(attachment.createdAt());
        builder.setUpdatedAt(attachment.updatedAt());
        builder.setRecording(attachment.isRecording());
        builder.setAbout(attachment.about());
        return builder.build();
    }

    /**
     * Builds a new AttachmentRO from a stored one, field by field, with the passed chatroom and
     * community ids in place of the stored ones. The merge code calls it for stored items it
     * keeps, before the old lists are removed with deleteAllFromRealm, so the kept values are read
     * while the source rows still exist.
     */
    public AttachmentRO copyAttachmentRO(int chatroomId, int communityId, AttachmentRO oldAttachment) {
        AttachmentRO.Companion companion = AttachmentRO.Companion;
        AttachmentRO.Builder builder = new AttachmentRO.Builder(oldAttachment.getUrl(), chatroomId, communityId);
        builder.setId(oldAttachment.getId());
        builder.setName(oldAttachment.getName());
        builder.setType(oldAttachment.getType());
        builder.setIndex(oldAttachment.getIndex());
        builder.setWidth(oldAttachment.getWidth());
        builder.setHeight(oldAttachment.getHeight());
        builder.setAwsFolderPath(oldAttachment.getAwsFolderPath());
        builder.setLocalFilePath(oldAttachment.getLocalFilePath());
        builder.setThumbnail(oldAttachment.getThumbnail());
        builder.setThumbnailAWSFolderPath(oldAttachment.getThumbnailAWSFolderPath());
        builder.setThumbnailLocalFilePath(oldAttachment.getThumbnailLocalFilePath());
        builder.setSize(oldAttachment.getSize());
        builder.setDuration(oldAttachment.getDuration());
        builder.setNumberOfPage(oldAttachment.getNumberOfPage());
        builder.setCreatedAt(oldAttachment.getCreatedAt());
        builder.setUpdatedAt(oldAttachment.getUpdatedAt());
        builder.setRecording(oldAttachment.isRecording());
        builder.setAbout(oldAttachment.getAbout());
        return builder.build();
    }

    /**
     * Converts server collabcards into LanvofenRO rows. A null topics list gives an empty list,
     * and null entries are skipped. A card is skipped when its communityId is blank or when no
     * creator can be found or built. Local sync state from the stored row is kept.
     */
    public RealmList toLanvofenROs(Realm realm, List<Lanvofen> topics) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        ArrayList arrayList;
        if (topics != null) {
            arrayList = new ArrayList<>();
            for (Lanvofen lanvofen : topics) {
                // Nested conversions go through lanvofenConverter; mapper is that same instance
                // under another name.
                ChatDataMapper mapper = lanvofenConverter;
                LanvofenRO chatroomRO;
                if (lanvofen != null) {
                    String communityIdText = lanvofen.communityId();
                    if (!(communityIdText == null || communityIdText.length() == 0)) {
                        // The creator is looked up by uid: for a draft the own member id is used,
                        // otherwise the card's memberId, each joined to the community id with "#".
                        // Example: a card by member 12 in community 3 looks up "12#3"; the same
                        // card marked as a draft looks up the own member id followed by "#3".
                        String creatorUid = Intrinsics.areEqual(lanvofen.isDraft(), Boolean.TRUE)
                                ? OwnMemberHolder.INSTANCE.getOwnMemberId() + "#" + lanvofen.communityId()
                                : lanvofen.memberId() + "#" + lanvofen.communityId();
                        RealmQuery query = realm.where(MemberRO.class);
                        query.equalTo("uid", creatorUid);
                        MemberRO creator = (MemberRO) query.findFirst();
                        // When no stored member matches but the card embeds its creator, a new
                        // MemberRO is built from it; toMemberRO keys that one by chatroom id when
                        // the member has one, else by community id.
                        if (creator == null && lanvofen.member() != null) {
                            creator = mapper.toMemberRO(lanvofen.member());
                        }
                        // A card becomes a row only when a creator exists at this point; otherwise
                        // it is logged in the else branch and left out.
                        if (creator != null) {
                            Collection coHostIds = lanvofen.coHostsId();
                            RealmList coHosts;
                            // co-hosts come from their ids when present, otherwise from the member objects
                            coHostsBlock:
                            {
                                // With both the id list and the member list empty, the block ends
                                // with an empty co-host list; if either has entries, the code
                                // below decides which one to use.
                                if (coHostIds == null || coHostIds.isEmpty()) {
                                    Collection coHostMembers = lanvofen.coHosts();
                                    if (coHostMembers == null || coHostMembers.isEmpty()) {
                                        coHosts = new RealmList();
                                        break coHostsBlock;
                                    }
                                }
                                Collection coHostIds1 = lanvofen.coHostsId();
                                if (!(coHostIds1 == null || coHostIds1.isEmpty())) {
                                    Iterable idIterable = lanvofen.coHostsId();
                                    ArrayList coHostList;
                                    if (idIterable != null) {
                                        coHostList = new ArrayList<>();
                                        for (IdResponse response : (Iterable<IdResponse>) idIterable) {
                                            RealmRepository repository = RealmRepository.INSTANCE;
                                            // Each co-host id is tried first as id#communityId and
                                            // then as id#cardId, the two uid forms stored members
                                            // can have; an id found under neither is left out.
                                            // Example: id 5 in community 3 on card 40 tries "5#3",
                                            // then "5#40".
                                            MemberRO coHost = repository.findMemberByUid(realm,
                                                    response.getId() + "#" + lanvofen.communityId());
                                            if (coHost == null) {
                                                coHost = repository.findMemberByUid(realm, response.getId() + "#" + lanvofen.id());
                                            }
                                            if (coHost != null) {
                                                coHostList.add(coHost);
                                            }
                                        }
                                    } else {
                                        coHostList = null;
                                    }
                                    coHosts = ConversationMapper.toRealmList(coHostList);
                                } else {
                                    Collection coHostMembers1 = lanvofen.coHosts();
                                    if (!(coHostMembers1 == null || coHostMembers1.isEmpty())) {
                                        Iterable memberIterable = lanvofen.coHosts();
                                        ArrayList coHostList;
                                        if (memberIterable != null) {
                                            coHostList = new ArrayList<>();
                                            for (Member coHostMember : (Iterable<Member>) memberIterable) {
                                                RealmRepository repository = RealmRepository.INSTANCE;
                                                // Embedded co-host members go through the same two
                                                // lookups and, failing both, are built from the
                                                // embedded data with toMemberRO, so an embedded
                                                // co-host is kept even when the store has no row for
                                                // them.
                                                MemberRO coHost = repository.findMemberByUid(realm,
                                                        coHostMember.getId() + "#" + lanvofen.communityId());
                                                if (coHost == null) {
                                                    coHost = repository.findMemberByUid(realm, coHostMember.getId() + "#" + lanvofen.id());
                                                    if (coHost == null) {
                                                        coHost = lanvofenConverter.toMemberRO(coHostMember);
                                                    }
                                                }
                                                if (coHost != null) {
                                                    coHostList.add(coHost);
                                                }
                                            }
                                        } else {
                                            coHostList = null;
                                        }
                                        coHosts = ConversationMapper.toRealmList(coHostList);
                                    } else {
                                        coHosts = new RealmList();
                                    }
                                }
                            }
                            // Attendees arrive as member ids and use the same two uid lookups as
                            // co-host ids; ids with no stored member are skipped, and a null or
                            // empty list gives an empty attendee list.
                            Collection attendeeIds = lanvofen.attendees();
                            RealmList attendees;
                            if (attendeeIds == null || attendeeIds.isEmpty()) {
                                attendees = new RealmList();
                            } else {
                                Iterable attendeeIterable = lanvofen.attendees();
                                Intrinsics.checkNotNull(attendeeIterable);
                                ArrayList attendeeList = new ArrayList<>();
                                for (Integer attendeeId : (Iterable<Integer>) attendeeIterable) {
                                    RealmRepository repository = RealmRepository.INSTANCE;
                                    MemberRO attendee = repository.findMemberByUid(realm, attendeeId + "#" + lanvofen.communityId());
                                    if (attendee == null) {
                                        attendee = repository.findMemberByUid(realm, attendeeId + "#" + lanvofen.id());
                                    }
                                    if (attendee != null) {
                                        attendeeList.add(attendee);
                                    }
                                }
                                attendees = ConversationMapper.toRealmList(attendeeList);
                            }
                            RealmRepository repository = RealmRepository.INSTANCE;
                            String idText = lanvofen.id();
                            Intrinsics.checkNotNullExpressionValue(idText, "chatroom.id()");
                            // The card id and community id are parsed with Integer.parseInt, so
                            // both must be plain numeric text; a non-numeric value throws
                            // NumberFormatException and stops the whole conversion. The stored row
                            // found here supplies the old recordings, attachments, polls and
                            // reactions to merge and later delete, plus the local state copied
                            // further down.
                            LanvofenRO existingRO = repository.findLanvofen(realm, Integer.parseInt(idText));
                            String idText1 = lanvofen.id();
                            Intrinsics.checkNotNullExpressionValue(idText1, "chatroom.id()");
                            int chatroomId = Integer.parseInt(idText1);
                            String communityIdText1 = lanvofen.communityId();
                            Intrinsics.checkNotNull(communityIdText1);
                            int communityId = Integer.parseInt(communityIdText1);
                            List<LanvofenAttachment> newRecordings = lanvofen.recordingAttachments();
                            RealmList recordingAttachments;
                            if (existingRO != null) {
                                recordingAttachments = existingRO.getRecordingAttachments();
                            } else {
                                recordingAttachments = null;
                            }
                            RealmList mergedRecordings;
                            // Recordings merge like mergeAttachments, by index, with two
                            // differences: the server's id is also written onto matched items, and
                            // stored recordings already uploaded are dropped when the server does
                            // not list them, while those not yet uploaded survive.
                            if ((recordingAttachments == null || recordingAttachments.isEmpty())
                                    && (newRecordings == null || newRecordings.isEmpty())) {
                                mergedRecordings = new RealmList();
                            } else if ((recordingAttachments == null || recordingAttachments.isEmpty())
                                    && !(newRecordings == null || newRecordings.isEmpty())) {
                                ArrayList recordingList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newRecordings, 10));
                                for (LanvofenAttachment attachment : newRecordings) {
                                    recordingList.add(lanvofenConverter.toAttachmentRO(chatroomId, communityId, attachment));
                                }
                                mergedRecordings = ConversationMapper.toRealmList(recordingList);
                            } else if (!(recordingAttachments == null || recordingAttachments.isEmpty())
                                    && (newRecordings == null || newRecordings.isEmpty())) {
                                // only recordings that are still waiting for upload are kept
                                ArrayList pendingList = new ArrayList<>();
                                for (Object item : recordingAttachments) {
                                    if (!((AttachmentRO) item).isUploaded()) {
                                        pendingList.add(item);
                                    }
                                }
                                ArrayList copyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pendingList, 10));
                                for (AttachmentRO pending : (ArrayList<AttachmentRO>) pendingList) {
                                    ChatDataMapper copier = lanvofenConverter;
                                    Intrinsics.checkNotNullExpressionValue(pending, "attachment");
                                    copyList.add(copier.copyAttachmentRO(chatroomId, communityId, pending));
                                }
                                mergedRecordings = ConversationMapper.toRealmList(copyList);
                            } else {
                                Intrinsics.checkNotNull(recordingAttachments);
                                // Stored list longer, so stored recordings drive the loop.
                                // Example: stored indexes 0 (uploaded), 1 (not uploaded) and 2
                                // (uploaded) against server index 0 give two entries, index 0
                                // updated from the server and index 1 copied, while index 2 is
                                // dropped.
                                int size = recordingAttachments.size();
                                Intrinsics.checkNotNull(newRecordings);
                                if (size > newRecordings.size()) {
                                    ArrayList recordingList = new ArrayList<>();
                                    for (AttachmentRO oldRecording : (Iterable<AttachmentRO>) recordingAttachments) {
                                        Iterator<LanvofenAttachment> iterator = newRecordings.iterator();
                                        LanvofenAttachment match = null;
                                        while (iterator.hasNext()) {
                                            LanvofenAttachment next = iterator.next();
                                            if (Intrinsics.areEqual(next.index(), oldRecording.getIndex())) {
                                                match = next;
                                                break;
                                            }
                                        }
                                        AttachmentRO recordingRO;
                                        if (match != null) {
                                            AttachmentRO.Builder recordingBuilder = oldRecording.toBuilder();
                                            Integer matchId = match.id();
                                            // A missing server id becomes 0 here, as in
                                            // toAttachmentRO.
                                            recordingBuilder.setId(matchId == null ? 0 : matchId.intValue());
                                            recordingBuilder.setUrl(match.url().toString());
                                            recordingBuilder.setAwsFolderPath("");
                                            recordingBuilder.setThumbnail(match.thumbnail());
                                            recordingBuilder.setThumbnailAWSFolderPath("");
                                            recordingRO = recordingBuilder.build();
                                        } else if (!oldRecording.isUploaded()) {
                                            recordingRO = lanvofenConverter.copyAttachmentRO(chatroomId, communityId, oldRecording);
                                        } else {
                                            recordingRO = null;
                                        }
                                        if (recordingRO != null) {
                                            recordingList.add(recordingRO);
                                        }
                                    }
                                    mergedRecordings = ConversationMapper.toRealmList(recordingList);
                                } else {
                                    // Server list at least as long: one entry per server
                                    // recording, reusing the matched stored recording through its
                                    // builder so its other fields stay, or converting the server
                                    // item fresh when no index matches; unmatched stored
                                    // recordings are dropped whatever their upload state.
                                    ArrayList recordingList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newRecordings, 10));
                                    for (LanvofenAttachment attachment : newRecordings) {
                                        Iterator iterator = recordingAttachments.iterator();
                                        AttachmentRO match = null;
                                        while (iterator.hasNext()) {
                                            AttachmentRO next = (AttachmentRO) iterator.next();
                                            if (Intrinsics.areEqual(next.getIndex(), attachment.index())) {
                                                match = next;
                                                break;
                                            }
                                        }
                                        AttachmentRO recordingRO;
                                        if (match != null) {
                                            AttachmentRO.Builder recordingBuilder = match.toBuilder();
                                            if (recordingBuilder != null) {
                                                Integer attachmentId = attachment.id();
                                                recordingBuilder.setId(attachmentId == null ? 0 : attachmentId.intValue());
                                                recordingBuilder.setUrl(attachment.url().toString());
                                                recordingBuilder.setAwsFolderPath("");
                                                recordingBuilder.setThumbnail(attachment.thumbnail());
                                                recordingBuilder.setThumbnailAWSFolderPath("");
                                                recordingRO = recordingBuilder.build();
                                                if (recordingRO == null) {
                                                    recordingRO = lanvofenConverter.toAttachmentRO(chatroomId, communityId, attachment);
                                                }
                                            } else {
                                                recordingRO = lanvofenConverter.toAttachmentRO(chatroomId, communityId, attachment);
                                            }
                                        } else {
                                            recordingRO = lanvofenConverter.toAttachmentRO(chatroomId, communityId, attachment);
                                        }
                                        recordingList.add(recordingRO);
                                    }
                                    mergedRecordings = ConversationMapper.toRealmList(recordingList);
                                }
                            }
                            String idText2 = lanvofen.id();
                            Intrinsics.checkNotNullExpressionValue(idText2, "chatroom.id()");
                            int attachmentChatroomId = Integer.parseInt(idText2);
                            String communityIdText2 = lanvofen.communityId();
                            Intrinsics.checkNotNull(communityIdText2);
                            // Regular attachments use mergeAttachments with the stored row's list,
                            // so they follow its index-matching rules rather than the upload-state
                            // rules used for recordings.
                            RealmList attachments = mapper.mergeAttachments(attachmentChatroomId, Integer.parseInt(communityIdText2), lanvofen.attachments(),
                                    existingRO != null ? existingRO.getAttachments() : null);
                            List<Poll> polls = lanvofen.polls();
                            String idText3 = lanvofen.id();
                            Intrinsics.checkNotNullExpressionValue(idText3, "chatroom.id()");
                            int pollChatroomId = Integer.parseInt(idText3);
                            String communityIdText3 = lanvofen.communityId();
                            // Polls get the community id through toIntOrNull; toPollRO returns
                            // null without a community id, and toPollROs leaves such polls out.
                            RealmList pollROs = mapper.toPollROs(realm, polls, pollChatroomId, communityIdText3 != null ? StringsKt.toIntOrNull(communityIdText3) : null);
                            // The old attachment, recording and poll lists are deleted only now,
                            // after the merges above have read them; deleting first would leave
                            // nothing to merge. deleteAllFromRealm removes the rows from the Realm
                            // itself, so this method has to run inside a write transaction.
                            if (existingRO != null) {
                                RealmList oldAttachments = existingRO.getAttachments();
                                if (oldAttachments != null) {
                                    oldAttachments.deleteAllFromRealm();
                                }
                            }
                            if (existingRO != null) {
                                RealmList oldRecordings = existingRO.getRecordingAttachments();
                                if (oldRecordings != null) {
                                    oldRecordings.deleteAllFromRealm();
                                }
                            }
                            if (existingRO != null) {
                                RealmList oldPolls = existingRO.getPolls();
                                if (oldPolls != null) {
                                    oldPolls.deleteAllFromRealm();
                                }
                            }
                            String idText4 = lanvofen.id();
                            Intrinsics.checkNotNullExpressionValue(idText4, "chatroom.id()");
                            Integer reactionChatroomId = Integer.parseInt(idText4);
                            String communityIdText4 = lanvofen.communityId();
                            Intrinsics.checkNotNull(communityIdText4);
                            // Reactions keep only those whose member is already stored; the stored
                            // reaction list is deleted right after the new one is built, for the
                            // same ordering reason as the lists above.
                            RealmList reactionROs = mapper.toReactionROs(realm, reactionChatroomId, Integer.parseInt(communityIdText4), lanvofen.reactions());
                            if (existingRO != null) {
                                RealmList oldReactions = existingRO.getReactions();
                                if (oldReactions != null) {
                                    oldReactions.deleteAllFromRealm();
                                }
                            }
                            // Cohorts from the server are built on every call but used only for a
                            // card with no stored row; a stored card keeps its stored cohorts. A
                            // null cohort list gives an empty set.
                            Iterable cohorts = lanvofen.cohorts();
                            if (cohorts == null) {
                                cohorts = EmptyList.INSTANCE;
                            }
                            ArrayList cohortList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cohorts, 10));
                            for (Cohort cohort : (Iterable<Cohort>) cohorts) {
                                CohortRO.Companion cohortCompanion = CohortRO.Companion;
                                Integer cohortId = cohort.getId();
                                String cohortName = cohort.getName();
                                Integer totalMembers = cohort.getTotalMembers();
                                cohortList.add(new CohortRO.Builder(cohortId, cohortName, totalMembers).build());
                            }
                            RealmSet cohortROs = new RealmSet(cohortList);
                            LanvofenRO.Companion companion = LanvofenRO.Companion;
                            String idText5 = lanvofen.id();
                            Intrinsics.checkNotNullExpressionValue(idText5, "chatroom.id()");
                            int builderChatroomId = Integer.parseInt(idText5);
                            String communityIdText5 = lanvofen.communityId();
                            Intrinsics.checkNotNull(communityIdText5);
                            int builderCommunityId = Integer.parseInt(communityIdText5);
                            String title = lanvofen.title();
                            Intrinsics.checkNotNullExpressionValue(title, "chatroom.title()");
                            LanvofenRO.Builder builder = new LanvofenRO.Builder(builderChatroomId, title, builderCommunityId);
                            builder.setState(lanvofen.state());
                            builder.setMember(creator);
                            RealmRepository repository2 = RealmRepository.INSTANCE;
                            Integer withUserCommunityId = builder.getCommunityId();
                            String idText6 = lanvofen.id();
                            Intrinsics.checkNotNullExpressionValue(idText6, "chatroom.id()");
                            Integer withUserChatroomId = Integer.parseInt(idText6);
                            Integer chatroomWithUserId = lanvofen.chatroomWithUserId();
                            // The direct-chat member is found with the builder's community id, the
                            // card id and the server's chatroomWithUserId as text, or null text
                            // when the server sends none.
                            builder.setChatroomWithUser(repository2.findMemberByIdOrUid(realm, withUserCommunityId, withUserChatroomId,
                                    chatroomWithUserId != null ? String.valueOf(chatroomWithUserId) : null));
                            builder.setChatroomWithUserId(lanvofen.chatroomWithUserId());
                            builder.setCreatedAt(lanvofen.createdAt());
                            builder.setAnswerText(lanvofen.answerText());
                            builder.setAttachments(attachments);
                            builder.setShareUrl(lanvofen.shareUrl());
                            ChatDataMapper converter = lanvofenConverter;
                            String idText7 = lanvofen.id();
                            Intrinsics.checkNotNullExpressionValue(idText7, "chatroom.id()");
                            int linkChatroomId = Integer.parseInt(idText7);
                            String communityIdText6 = lanvofen.communityId();
                            Intrinsics.checkNotNull(communityIdText6);
                            builder.setLink(converter.toLinkRO(linkChatroomId, Integer.parseInt(communityIdText6), lanvofen.lanvofenLink()));
                            builder.setAttachmentCount(lanvofen.attachmentCount());
                            builder.setAttachmentsUploaded(lanvofen.attachmentsUploaded());
                            builder.setType(lanvofen.type());
                            builder.setDateTime(lanvofen.dateTime());
                            builder.setEndDate(lanvofen.endDate());
                            builder.setPolls(pollROs);
                            builder.setToShowResults(lanvofen.toShowResult());
                            builder.setAttendingCount(lanvofen.attendingCount());
                            builder.setAttendingStatus(lanvofen.attendingStatus());
                            builder.setAbout(lanvofen.about());
                            builder.setLocation(lanvofen.location());
                            builder.setLocationLat(lanvofen.locationLat());
                            builder.setLocationLong(lanvofen.locationLong());
                            builder.setCoHosts(coHosts);
                            builder.setOnlineLink(lanvofen.onlineLink());
                            builder.setHeader(lanvofen.header());
                            builder.setCardCreationTime(lanvofen.cardCreationTime());
                            builder.setMultipleSelectNum(lanvofen.multipleSelectNum());
                            builder.setMultipleSelectState(lanvofen.multipleSelectState());
                            builder.setMuteStatus(lanvofen.muteStatus());
                            builder.setFollowStatus(lanvofen.followStatus());
                            builder.setCreatorShareUrl(lanvofen.creatorShareUrl());
                            builder.setHasBeenNamed(lanvofen.hasBeenNamed());
                            builder.setDate(lanvofen.date());
                            builder.setPollType(lanvofen.pollType());
                            builder.setExpiryTime(lanvofen.expiryTime());
                            builder.setPollTypeText(lanvofen.pollTypeText());
                            builder.setSubmitTypeText(lanvofen.submitTypeText());
                            builder.setAnonymous(lanvofen.isAnonymous());
                            builder.setAllowAddOption(lanvofen.allowAddOption());
                            builder.setTagged(lanvofen.isTagged());
                            builder.setPreview(converter.toPreviewRO(lanvofen.lanvofenPreview()));
                            builder.setPending(lanvofen.isPending());
                            // deletedBy prefers the numeric id; without it, the deleting member's
                            // id text is parsed with toIntOrNull. Example: member id "42" gives
                            // 42, while a non-numeric id or a missing member gives null.
                            Integer deletedById = lanvofen.deletedBy();
                            if (deletedById == null) {
                                Member deletedByMember = lanvofen.deletedByMember();
                                if (deletedByMember != null) {
                                    String deletedByMemberId = deletedByMember.getId();
                                    if (deletedByMemberId != null) {
                                        deletedById = StringsKt.toIntOrNull(deletedByMemberId);
                                    } else {
                                        deletedById = null;
                                    }
                                } else {
                                    deletedById = null;
                                }
                            }
                            builder.setDeletedBy(deletedById);
                            builder.setDraft(lanvofen.isDraft());
                            builder.setDateEpoch(lanvofen.dateEpoch());
                            String idText8 = lanvofen.id();
                            Intrinsics.checkNotNullExpressionValue(idText8, "chatroom.id()");
                            // The last five unique members and the unseen count are computed from
                            // the local store for this card id, not taken from the server.
                            builder.setLastFiveUniqueMembers(repository2.findRecentMembers(realm, Integer.parseInt(idText8)));
                            builder.setLastSeenConversationId(lanvofen.lastSeenConversation());
                            String idText9 = lanvofen.id();
                            Intrinsics.checkNotNullExpressionValue(idText9, "chatroom.id()");
                            builder.setUnseenCount(repository2.countUnseenAnswers(realm, Integer.parseInt(idText9)));
                            // updatedAt starts from the creation epoch of the newest matching
                            // answer in the store, or the card's dateEpoch times 1000 when no
                            // answer matches, and is then compared with the stored updatedAt: a
                            // larger new value wins, otherwise the stored value stays. Example:
                            // newest answer at 5000 with stored 7000 keeps 7000; with no stored
                            // value the comparison uses -1, so even 0 from a card with no answers
                            // and no dateEpoch is written.
                            long latestAnswerEpoch = 0L;
                            String idText10 = lanvofen.id();
                            Integer answerChatroomId;
                            if (idText10 != null) {
                                answerChatroomId = StringsKt.toIntOrNull(idText10);
                            } else {
                                answerChatroomId = null;
                            }
                            if (answerChatroomId != null) {
                                int answerChatroomIdValue = answerChatroomId;
                                // latest answer with state 0, or state 2 sent by the own member
                                RealmQuery answerQuery = realm.where(LanvofenAnswerRO.class);
                                answerQuery.equalTo("chatroomId", answerChatroomIdValue);
                                answerQuery.beginGroup();
                                answerQuery.equalTo("state", 0);
                                answerQuery.or();
                                answerQuery.beginGroup();
                                answerQuery.equalTo("state", 2);
                                answerQuery.and();
                                answerQuery.equalTo("member.id", OwnMemberHolder.INSTANCE.getOwnMemberId());
                                answerQuery.endGroup();
                                answerQuery.endGroup();
                                answerQuery.sort("createdEpoch", Sort.DESCENDING);
                                LanvofenAnswerRO latestAnswer = (LanvofenAnswerRO) answerQuery.findFirst();
                                if (latestAnswer != null) {
                                    latestAnswerEpoch = latestAnswer.getCreatedEpoch();
                                } else if (lanvofen.dateEpoch() != null) {
                                    Long dateEpoch = lanvofen.dateEpoch();
                                    Intrinsics.checkNotNull(dateEpoch);
                                    latestAnswerEpoch = dateEpoch * 1000;
                                }
                            }
                            Long existingUpdatedAt;
                            long existingUpdatedAtValue;
                            if (existingRO != null && (existingUpdatedAt = existingRO.getUpdatedAt()) != null) {
                                existingUpdatedAtValue = existingUpdatedAt;
                            } else {
                                existingUpdatedAtValue = -1L;
                            }
                            builder.setUpdatedAt(latestAnswerEpoch > existingUpdatedAtValue ? Long.valueOf(latestAnswerEpoch)
                                    : existingRO != null ? existingRO.getUpdatedAt() : null);
                            String uploadWorkerUUID;
                            if (existingRO != null) {
                                uploadWorkerUUID = existingRO.getUploadWorkerUUID();
                            } else {
                                uploadWorkerUUID = null;
                            }
                            // A stored upload worker id that is non-empty is kept; otherwise the
                            // server's value is used, so a stored worker id survives the sync.
                            builder.setUploadWorkerUUID(!(uploadWorkerUUID == null || uploadWorkerUUID.length() == 0)
                                    ? existingRO != null ? existingRO.getUploadWorkerUUID() : null
                                    : lanvofen.uploadWorkerUUID());
                            // The draft conversation comes only from the stored row; a new card
                            // gets null.
                            builder.setDraftConversation(existingRO != null ? existingRO.getDraftConversation() : null);
                            builder.setSecret(lanvofen.isSecret());
                            builder.setTopicId(lanvofen.topicId());
                            builder.setSecretChatRoomParticipants(ConversationMapper.toRealmList(lanvofen.secretChatRoomParticipants()));
                            builder.setSecretChatRoomLeft(lanvofen.secretChatRoomLeft());
                            builder.setAutoFollowDone(lanvofen.autoFollowDone());
                            builder.setMemberCanMessage(lanvofen.memberCanMessage());
                            // A stored row contributes its last and last seen conversations, both
                            // response totals and the sync timestamps for conversations, members,
                            // guest members, removed members and the card itself; a new card
                            // leaves these at the builder's defaults.
                            if (existingRO != null) {
                                builder.setLastConversation(existingRO.getLastConversation());
                                builder.setLastSeenConversation(existingRO.getLastSeenConversation());
                                builder.setTotalResponseCount(existingRO.getTotalResponseCount());
                                builder.setTotalAllResponseCount(existingRO.getTotalAllResponseCount());
                                builder.setConversationsSyncedAt(existingRO.getConversationsSyncedAt());
                                builder.setMembersSyncedAt(existingRO.getMembersSyncedAt());
                                builder.setGuestMembersSyncedAt(existingRO.getGuestMembersSyncedAt());
                                builder.setRemovedMembersSyncedAt(existingRO.getRemovedMembersSyncedAt());
                                builder.setSyncedAt(existingRO.getSyncedAt());
                                builder.setCohorts(existingRO.getCohorts());
                            } else {
                                builder.setCohorts(cohortROs);
                            }
                            builder.setEdited(lanvofen.isEdited());
                            builder.setReactions(reactionROs);
                            builder.setAttendees(attendees);
                            builder.setAttended(lanvofen.attended());
                            builder.setEventWebPage(lanvofen.eventWebPage());
                            builder.setEventPaymentLink(lanvofen.eventPaymentLink());
                            builder.setDuration(lanvofen.duration());
                            builder.setOnlineLinkEnableBefore(lanvofen.onlineLinkEnableBefore());
                            builder.setAccess(lanvofen.access());
                            builder.setPaid(lanvofen.isPaid());
                            String recordingUploadWorkerUUID;
                            if (existingRO != null) {
                                recordingUploadWorkerUUID = existingRO.getRecordingUploadWorkerUUID();
                            } else {
                                recordingUploadWorkerUUID = null;
                            }
                            builder.setRecordingUploadWorkerUUID(!(recordingUploadWorkerUUID == null
                                    || recordingUploadWorkerUUID.length() == 0)
                                    ? existingRO != null ? existingRO.getRecordingUploadWorkerUUID() : null
                                    : lanvofen.recordingUploadWorkerUUID());
                            builder.setRecordingAttachmentsView(lanvofen.recordingAttachmentsView());
                            builder.setAboutRecording(lanvofen.aboutRecording());
                            builder.setRecordingUrl(converter.toLinkRO(0, 0, lanvofen.recordingUrl()));
                            builder.setRecordingAttachments(mergedRecordings);
                            // A null recording url list is treated as empty and null entries are
                            // skipped; the og tag is converted only when present. The instructor,
                            // highlight, testimonial and faq lists that follow use the same
                            // null-list and null-entry rules.
                            Iterable recordingUrls = lanvofen.recordingsURL();
                            if (recordingUrls == null) {
                                recordingUrls = EmptyList.INSTANCE;
                            }
                            ArrayList recordingUrlList = new ArrayList<>();
                            for (RecordingURL url : (Iterable<RecordingURL>) recordingUrls) {
                                RecordingURLRO urlRO;
                                if (url == null) {
                                    urlRO = null;
                                } else {
                                    RecordingURLRO.Companion urlCompanion = RecordingURLRO.Companion;
                                    Integer urlId = url.getId();
                                    OgTag ogTag = url.getOgTag();
                                    OgTagRO ogTagRO;
                                    if (ogTag == null) {
                                        ogTagRO = null;
                                    } else {
                                        OgTagRO.Companion ogTagCompanion = OgTagRO.Companion;
                                        String ogTitle = ogTag.getTitle();
                                        String ogImage = ogTag.getImage();
                                        String ogDescription = ogTag.getDescription();
                                        String ogUrl = ogTag.getUrl();
                                        ogTagRO = new OgTagRO.Builder(ogTitle, ogImage, ogDescription, ogUrl).build();
                                    }
                                    Boolean recording = url.isRecording();
                                    String aboutRecording = url.getAboutRecording();
                                    Long createdAt = url.getCreatedAt();
                                    Long urlUpdatedAt = url.getUpdatedAt();
                                    Integer urlChatroomId = url.getChatroomId();
                                    urlRO = new RecordingURLRO.Builder(urlId, ogTagRO, recording, aboutRecording, createdAt,
                                            urlUpdatedAt, urlChatroomId).build();
                                }
                                if (urlRO != null) {
                                    recordingUrlList.add(urlRO);
                                }
                            }
                            builder.setRecordingsURL(ConversationMapper.toRealmList(recordingUrlList));
                            builder.setUnreadConversations(lanvofen.unreadConversations());
                            Boolean accessWithoutSubscription = lanvofen.accessWithoutSubscription();
                            // A missing accessWithoutSubscription is stored as false.
                            builder.setAccessWithoutSubscription(accessWithoutSubscription == null ? false : accessWithoutSubscription.booleanValue());
                            builder.setExternalSeen(lanvofen.externalSeen());
                            builder.setOnlineLinkType(lanvofen.onlineLinkType());
                            Iterable instructors = lanvofen.instructors();
                            if (instructors == null) {
                                instructors = EmptyList.INSTANCE;
                            }
                            ArrayList instructorList = new ArrayList<>();
                            for (Instructor instructor : (Iterable<Instructor>) instructors) {
                                InstructorRO instructorRO;
                                if (instructor == null) {
                                    instructorRO = null;
                                } else {
                                    InstructorRO.Companion instructorCompanion = InstructorRO.Companion;
                                    Integer instructorId = instructor.getId();
                                    String name = instructor.getName();
                                    String about = instructor.getAbout();
                                    String url = instructor.getUrl();
                                    Long createdAt = instructor.getCreatedAt();
                                    Long instructorUpdatedAt = instructor.getUpdatedAt();
                                    Integer card = instructor.getCard();
                                    Integer instructorChatroomId = instructor.getChatroomId();
                                    instructorRO = new InstructorRO.Builder(instructorId, name, about, url, createdAt, instructorUpdatedAt, card,
                                            instructorChatroomId).build();
                                }
                                if (instructorRO != null) {
                                    instructorList.add(instructorRO);
                                }
                            }
                            builder.setInstructors(ConversationMapper.toRealmList(instructorList));
                            Iterable highlights = lanvofen.highlights();
                            if (highlights == null) {
                                highlights = EmptyList.INSTANCE;
                            }
                            ArrayList highlightList = new ArrayList<>();
                            for (Highlight highlight : (Iterable<Highlight>) highlights) {
                                HighlightRO highlightRO;
                                if (highlight == null) {
                                    highlightRO = null;
                                } else {
                                    HighlightRO.Companion highlightCompanion = HighlightRO.Companion;
                                    Integer highlightId = highlight.getId();
                                    String highlightText = highlight.getHighlight();
                                    String url = highlight.getUrl();
                                    Long createdAt = highlight.getCreatedAt();
                                    Long highlightUpdatedAt = highlight.getUpdatedAt();
                                    Integer card = highlight.getCard();
                                    Integer highlightChatroomId = highlight.getChatroomId();
                                    highlightRO = new HighlightRO.Builder(highlightId, highlightText, url, createdAt, highlightUpdatedAt, card,
                                            highlightChatroomId).build();
                                }
                                if (highlightRO != null) {
                                    highlightList.add(highlightRO);
                                }
                            }
                            builder.setHighlights(ConversationMapper.toRealmList(highlightList));
                            Iterable testimonials = lanvofen.testimonials();
                            if (testimonials == null) {
                                testimonials = EmptyList.INSTANCE;
                            }
                            ArrayList testimonialList = new ArrayList<>();
                            for (Testimonial testimonial : (Iterable<Testimonial>) testimonials) {
                                TestimonialRO testimonialRO;
                                if (testimonial == null) {
                                    testimonialRO = null;
                                } else {
                                    TestimonialRO.Companion testimonialCompanion = TestimonialRO.Companion;
                                    Integer testimonialId = testimonial.getId();
                                    String memberName = testimonial.getMemberName();
                                    String testimonialText = testimonial.getTestimonial();
                                    String url = testimonial.getUrl();
                                    Long createdAt = testimonial.getCreatedAt();
                                    Long testimonialUpdatedAt = testimonial.getUpdatedAt();
                                    Integer card = testimonial.getCard();
                                    Integer testimonialChatroomId = testimonial.getChatroomId();
                                    testimonialRO = new TestimonialRO.Builder(testimonialId, memberName, testimonialText, url, createdAt,
                                            testimonialUpdatedAt, card, testimonialChatroomId).build();
                                }
                                if (testimonialRO != null) {
                                    testimonialList.add(testimonialRO);
                                }
                            }
                            builder.setTestimonials(ConversationMapper.toRealmList(testimonialList));
                            Iterable faqs = lanvofen.faqs();
                            if (faqs == null) {
                                faqs = EmptyList.INSTANCE;
                            }
                            ArrayList faqList = new ArrayList<>();
                            for (Faq faq : (Iterable<Faq>) faqs) {
                                FaqRO faqRO;
                                if (faq == null) {
                                    faqRO = null;
                                } else {
                                    FaqRO.Companion faqCompanion = FaqRO.Companion;
                                    Integer faqId = faq.getId();
                                    String question = faq.getQuestion();
                                    String answerText = faq.getAnswer();
                                    Long createdAt = faq.getCreatedAt();
                                    Long faqUpdatedAt = faq.getUpdatedAt();
                                    Integer card = faq.getCard();
                                    Integer faqChatroomId = faq.getChatroomId();
                                    faqRO = new FaqRO.Builder(faqId, question, answerText, createdAt, faqUpdatedAt, card,
                                            faqChatroomId).build();
                                }
                                if (faqRO != null) {
                                    faqList.add(faqRO);
                                }
                            }
                            builder.setFaqs(ConversationMapper.toRealmList(faqList));
                            builder.setChatroomImageUrl(lanvofen.chatroomImageUrl());
                            chatroomRO = builder.build();
                        } else {
                            // A card with no stored or embedded creator is logged under the tag
                            // convertChatroom and skipped; the rest of the list is still
                            // converted.
                            Log.e("convertChatroom",
                                    new StringBuilder("Creator doesn't exist for chatroom id : ").append(lanvofen.id())
                                    .toString());
                            chatroomRO = null;
                        }
                    } else {
                        // A null or empty communityId skips the card without logging.
                        chatroomRO = null;
                    }
                } else {
                    // A null entry in topics is skipped.
                    chatroomRO = null;
                }
                if (chatroomRO != null) {
                    arrayList.add(chatroomRO);
                }
            }
        } else {
            arrayList = null;
        }
        return ConversationMapper.toRealmList(arrayList);
    }

    /**
     * Converts a server community into a CommunityRO, or returns null for a null community. The
     * server id is parsed with Integer.parseInt and must be numeric text. Local values come from
     * the stored row: syncedAt (0 when new), a copy of the downloadable content types, and the
     * brand colours when the server sends no branding. The stored actions are deleted before the
     * new ones are built, so the call needs a Realm write transaction.
     */
    public CommunityRO toCommunityRO(Realm realm, Community community) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        String textLinksColor = null;
        CommunityBranding communityBranding = null;
        if (community == null) {
            return null;
        }
        CommunityRO communityRORealm = RealmRepository.INSTANCE.findCommunity(realm, Integer.parseInt(community.getId()));
        if (communityRORealm != null) {
            // Actions are replaced wholesale by the list built from the server below, so the
            // stored action rows are removed before building; unlike the card and answer lists,
            // nothing from them is merged.
            RealmList<CommunityActionRO> actions = communityRORealm.getActions();
            if (actions != null) {
                actions.deleteAllFromRealm();
            }
        }
        CommunityRO.Companion companion = CommunityRO.Companion;
        int parseInt = Integer.parseInt(community.getId());
        String name = community.getName();
        Integer membersCount = community.getMembersCount();
        // A missing member count becomes 0; the pending member count and unseen chatroom count are
        // plain ints taken as sent.
        int intValue = membersCount != null ? membersCount.intValue() : 0;
        int pendingMembersCount = community.getPendingMembersCount();
        int chatroomUnseen = community.getChatroomUnseen();
        CommunityRO.Builder builder = new CommunityRO.Builder(parseInt, name, intValue, pendingMembersCount, chatroomUnseen);
        builder.setImageURL(community.getImageUrl());
        builder.setPurpose(community.getPurpose());
        builder.setAbout(community.getAbout());
        builder.setUpdatedAt(community.getUpdatedAt());
        builder.setMemberState(community.getMemberState());
        builder.setType(community.getType());
        builder.setSubType(community.getSubType());
        builder.setClickState(community.getClickState());
        // A null action list becomes an empty one. Each entry must be non-null: a null entry
        // leaves communityActionRO null and checkNotNull throws. Only route and title are copied
        // onto each new CommunityActionRO.
        Iterable<CommunityHomeAction> actions2 = community.getActions();
        List arrayList2;
        if (actions2 != null) {
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(actions2, 10));
            arrayList2 = arrayList3;
            for (CommunityHomeAction communityAction : actions2) {
                CommunityActionRO communityActionRO = null;
                if (communityAction != null) {
                    CommunityActionRO communityActionRO2 = new CommunityActionRO();
                    communityActionRO2.setRoute(communityAction.getRoute());
                    communityActionRO2.setTitle(communityAction.getTitle());
                    communityActionRO = communityActionRO2;
                }
                Intrinsics.checkNotNull(communityActionRO);
                arrayList3.add(communityActionRO);
            }
        } else {
            arrayList2 = EmptyList.INSTANCE;
        }
        builder.setActions(ConversationMapper.toRealmList(arrayList2));
        builder.setPendingChatRoomCount(community.getPendingChatRoomCount());
        builder.setOpenReportsCount(community.getOpenReportsCount());
        builder.setMemberRightStates(community.getMemberRightStatesAsString());
        builder.setOrderTime(community.getOrderTime());
        builder.setSyncedAt(communityRORealm != null ? communityRORealm.getSyncedAt() : 0L);
        RealmList<String> downloadableContentTypes;
        // The downloadable content types come from the stored row only, copied entry by entry into
        // a new list; a new community, or a stored row without the list, gives null.
        if (communityRORealm == null || (downloadableContentTypes = communityRORealm.getDownloadableContentTypes()) == null) {
            downloadableContentTypes = null;
        } else {
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(downloadableContentTypes, 10));
            for (String str : downloadableContentTypes) {
                arrayList4.add(str);
            }
            downloadableContentTypes = ConversationMapper.toRealmList(arrayList4);
        }
        builder.setDownloadableContentTypes(downloadableContentTypes);
        // z11 stays false unless the rights list holds a right with state 7 whose isSelected is
        // exactly TRUE; a null list, no such right, or a null or false isSelected all give false.
        // Only the first matching right counts.
        boolean z11 = false;
        Iterable<ManagementRightPermissionData> communitySettingRights = community.getCommunitySettingRights();
        if (communitySettingRights != null) {
            // right with state 7 controls direct messages
            ManagementRightPermissionData dmRight = null;
            Iterator<ManagementRightPermissionData> it2 = communitySettingRights.iterator();
            while (it2.hasNext()) {
                ManagementRightPermissionData managementRightPermissionData = it2.next();
                Integer state = managementRightPermissionData.getState();
                if (state != null && state.intValue() == 7) {
                    dmRight = managementRightPermissionData;
                    break;
                }
            }
            if (dmRight != null) {
                z11 = Intrinsics.areEqual((Object) dmRight.isSelected(), (Object) Boolean.TRUE);
            }
        }
        builder.setDmEnabled(z11);
        // Nullable server values are stored with defaults: isPaid and autoApproval become false
        // and chatroomCount becomes 0 when missing.
        Boolean isPaid = community.isPaid();
        builder.setPaid(isPaid != null ? isPaid.booleanValue() : false);
        Boolean autoApproval = community.getAutoApproval();
        builder.setAutoApproval(autoApproval != null ? autoApproval.booleanValue() : false);
        builder.setWebsiteUrl(community.getWebsiteUrl());
        Integer chatroomCount = community.getChatroomCount();
        builder.setChatRoomCount(chatroomCount == null ? Integer.valueOf(0) : chatroomCount);
        builder.setDordeNiaPlan(community.getDordeNiaPlan());
        builder.setFreemiumCommunity(community.isFreemiumCommunity());
        // When the server sends branding, a new CommunityBranding is built from its basic primary
        // colour and its advanced header, buttons-and-icons and text-links colours, each null if
        // its part is missing. Without server branding the stored brand colour is kept, and a new
        // community with no branding gets null.
        if (community.getBranding() != null) {
            int parseInt2 = Integer.parseInt(community.getId());
            Branding branding = community.getBranding();
            BrandingBasic basic;
            String primaryColor = (branding != null && (basic = branding.getBasic()) != null) ? basic.getPrimaryColor() : null;
            Branding branding2 = community.getBranding();
            BrandingAdvanced advanced;
            String headerColor = (branding2 != null && (advanced = branding2.getAdvanced()) != null) ? advanced.getHeaderColor() : null;
            Branding branding3 = community.getBranding();
            BrandingAdvanced advanced2;
            String buttonsIconsColor = (branding3 != null && (advanced2 = branding3.getAdvanced()) != null) ? advanced2.getButtonsIconsColor() : null;
            Branding branding4 = community.getBranding();
            if (branding4 != null) {
                BrandingAdvanced advanced3 = branding4.getAdvanced();
                if (advanced3 != null) {
                    textLinksColor = advanced3.getTextLinksColor();
                }
            }
            communityBranding = new CommunityBranding(parseInt2, primaryColor, headerColor, buttonsIconsColor, textLinksColor);
        } else if (communityRORealm != null) {
            communityBranding = communityRORealm.getBrandColor();
        }
        builder.setBrandColor(communityBranding);
        return builder.build();
    }

    /**
     * Converts a server answer into a LanvofenAnswerRO, returning null for a null answer, a
     * missing chatroom or community id, or when no member is passed and none is found in the store
     * for it. Attachments are merged with the stored answer's, reactions and polls are rebuilt,
     * the stored lists are deleted, and local state such as the upload worker id is carried over;
     * the deletions need a Realm write transaction. lastseen is stored as given.
     */
    public LanvofenAnswerRO toAnswerRO(Realm realm, LanvofenAnswer answer, MemberRO member, boolean lastseen) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        if (answer == null) {
            return null;
        }
        Number b2 = answer.chatroomId();
        if (b2 == null) {
            return null;
        }
        int chatroomId = b2.intValue();
        Number a2 = answer.communityId();
        if (a2 == null) {
            return null;
        }
        int communityId = a2.intValue();
        MemberRO memberRO;
        if (member == null) {
            memberRO = RealmRepository.INSTANCE.findMemberForAnswer(realm, answer);
            if (memberRO == null) {
                return null;
            }
        } else {
            memberRO = member;
        }
        LanvofenAnswerRO existingAnswer;
        // The stored answer is looked up only when there can be something to merge or reuse:
        // attachments, reactions, a poll state, state 10 or a reply id. A plain text answer
        // without a reply skips the lookup, so existingAnswer stays null and nothing stored is
        // deleted for it.
        if (!answer.hasAttachments() && !answer.hasReactions() && !ConversationsState.Companion.isPoll(answer.state())
                && answer.state() != 10) {
            String replyId = answer.replyConversation();
            if (replyId == null || replyId.length() == 0) {
                existingAnswer = null;
            } else {
                existingAnswer = RealmRepository.INSTANCE.findAnswer(realm, answer.id());
            }
        } else {
            existingAnswer = RealmRepository.INSTANCE.findAnswer(realm, answer.id());
        }
        String replyConversationId = answer.replyConversation();
        LanvofenAnswerRO replyConversation;
        // For a reply, the stored answer's reply object is reused when present, otherwise the
        // replied-to answer is looked up by its id and stays null if that answer is not stored. No
        // reply id means no reply object.
        if (!(replyConversationId == null || replyConversationId.length() == 0)) {
            if (existingAnswer != null) {
                replyConversation = existingAnswer.getReplyConversation();
                if (replyConversation == null) {
                    replyConversation = RealmRepository.INSTANCE.findAnswer(realm, answer.replyConversation());
                }
            } else {
                replyConversation = RealmRepository.INSTANCE.findAnswer(realm, answer.replyConversation());
            }
        } else {
            replyConversation = null;
        }
        // The new lists are built before the stored ones are deleted because mergeAttachments
        // reads the stored attachments; reactions keep only members already stored, and polls
        // carry the community id.
        RealmList mergeAttachments = mergeAttachments(chatroomId, communityId, answer.attachments(), existingAnswer != null ? existingAnswer.getAttachments() : null);
        RealmList chatroomResponseROReactions = toReactionROs(realm, chatroomId, communityId, answer.reactions());
        RealmList chatroomResponseROPolls = toPollROs(realm, answer.polls(), chatroomId, communityId);
        if (existingAnswer != null) {
            RealmList oldReactions = existingAnswer.getReactions();
            if (oldReactions != null) {
                oldReactions.deleteAllFromRealm();
            }
        }
        if (existingAnswer != null) {
            RealmList oldAttachments = existingAnswer.getAttachments();
            if (oldAttachments != null) {
                oldAttachments.deleteAllFromRealm();
            }
        }
        if (existingAnswer != null) {
            RealmList oldPolls = existingAnswer.getPolls();
            if (oldPolls != null) {
                oldPolls.deleteAllFromRealm();
            }
        }
        Number b3 = answer.createdEpoch();
        // A missing epoch becomes 0. TimeUtils.isInMillis decides the unit: a value it does not
        // accept as milliseconds is multiplied by 1000, so if 1700 is judged to be seconds it
        // becomes 1700000, while an accepted value is kept.
        long createdEpoch = (b3 == null ? Long.valueOf(0L) : b3).longValue();
        TimeUtils timeUtils = TimeUtils.INSTANCE;
        // epochs given in seconds are turned into milliseconds
        long createdEpochMillis = !TimeUtils.isInMillis(createdEpoch) ? createdEpoch * 1000 : createdEpoch;
        LanvofenAnswerRO.Companion companion = LanvofenAnswerRO.Companion;
        String id = answer.id();
        Intrinsics.checkNotNullExpressionValue(id, "conversation.id()");
        String answers = answer.answer();
        Intrinsics.checkNotNullExpressionValue(answers, "conversation.answer()");
        LanvofenAnswerRO.Builder builder = new LanvofenAnswerRO.Builder(id, answers, answer.state(), createdEpochMillis);
        builder.setCommunityId(communityId);
        builder.setMember(memberRO);
        builder.setChatroomId(chatroomId);
        builder.setCreatedAt(answer.createdAt());
        builder.setAttachments(mergeAttachments);
        builder.setLastSeen(lastseen);
        ChatDataMapper converter = lanvofenConverter;
        builder.setLink(converter.toLinkRO(chatroomId, communityId, answer.lanvofenLink()));
        builder.setDate(answer.date());
        builder.setEdited(answer.isEdited());
        // The preview is set only when the server sends one, leaving the builder's default
        // otherwise.
        if (answer.lanvofenPreview() != null) {
            builder.setPreview(converter.toPreviewRO(answer.lanvofenPreview()));
        }
        builder.setReplyConversationId(answer.replyConversation());
        builder.setReplyConversation(replyConversation);
        builder.setDeletedBy(answer.deletedBy());
        builder.setAttachmentCount(answer.attachmentCount());
        builder.setAttachmentsUploaded(answer.attachmentsUploaded());
        // A stored upload worker id wins whenever it is non-null, even if empty; only a null
        // stored id lets the server value in, unlike the card mapping, which also treats an empty
        // stored id as missing.
        String uploadWorkerUUID = existingAnswer != null ? existingAnswer.getUploadWorkerUUID() : null;
        if (uploadWorkerUUID == null) {
            uploadWorkerUUID = answer.uploadWorkerUUID();
        }
        builder.setUploadWorkerUUID(uploadWorkerUUID);
        Long localCreatedEpoch = answer.localCreatedEpoch();
        // A missing local creation epoch is stored as 0.
        builder.setLocalSavedEpoch(localCreatedEpoch == null ? 0L : localCreatedEpoch.longValue());
        // The temporary id is stored only for answers by the own member, compared by member id;
        // answers by anyone else get null.
        String temporaryId = Intrinsics.areEqual((Object) memberRO.getId(), (Object) OwnMemberHolder.INSTANCE.getOwnMemberId()) ? answer.temporaryId() : null;
        builder.setTemporaryId(temporaryId);
        builder.setReactions(chatroomResponseROReactions);
        builder.setAnonymous(answer.isAnonymous());
        builder.setAllowAddOption(answer.allowAddOption());
        builder.setPollType(answer.pollType());
        builder.setPollTypeText(answer.pollTypeText());
        builder.setSubmitTypeText(answer.submitTypeText());
        builder.setExpiryTime(answer.expiryTime());
        builder.setMultipleSelectNum(answer.multipleSelectNum());
        builder.setMultipleSelectState(answer.multipleSelectState());
        builder.setPolls(chatroomResponseROPolls);
        builder.setToShowResults(answer.toShowResults());
        builder.setPollAnswerText(answer.pollAnswerText());
        builder.setReplyChatRoomId(answer.replyChatRoomId());
        return builder.build();
    }

    /**
     * Same job as toAnswerRO but for a sync Conversation, with polls, attachments and reactions
     * passed separately. It returns null when the conversation or member is null and does not look
     * a member up. Reactions are ReactionMeta items, so their members can be built from embedded
     * data, and the upload worker id comes only from the stored answer. As there, stored
     * attachments, reactions and polls are deleted after the new lists are built, so a write
     * transaction is required.
     */
    public LanvofenAnswerRO toConversationAnswerRO(Realm realm, Conversation conversation, MemberRO member, List polls, List<LanvofenAttachment> attachments, List reactions) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        if (conversation == null || member == null) {
            return null;
        }
        int chatroomId = conversation.getChatroomId();
        int communityId = conversation.getCommunityId();
        long createdEpoch = conversation.getCreatedEpoch();
        TimeUtils timeUtils = TimeUtils.INSTANCE;
        long createdEpochMillis = !TimeUtils.isInMillis(createdEpoch) ? createdEpoch * 1000 : createdEpoch;
        // The stored answer is fetched only when the conversation has reactions, a poll state, at
        // least one attachment or a reply id, the cases in which there are lists to merge or
        // delete or a reply to reuse.
        LanvofenAnswerRO existingAnswer = (conversation.getHasReactions() || ConversationsState.Companion.isPoll(conversation.getState()) || conversation.getAttachmentCount() > 0 || conversation.getReplyId() != null) ? RealmRepository.INSTANCE.findAnswer(realm, String.valueOf(conversation.getId())) : null;
        LanvofenAnswerRO chatroomResponseRO = null;
        // The reply object is reused from the stored answer when present, otherwise looked up by
        // the reply id.
        if (conversation.getReplyId() != null) {
            if (existingAnswer != null) {
                chatroomResponseRO = existingAnswer.getReplyConversation();
                chatroomResponseRO = chatroomResponseRO == null ? RealmRepository.INSTANCE.findAnswer(realm, conversation.getReplyId().toString()) : chatroomResponseRO;
            } else {
                chatroomResponseRO = RealmRepository.INSTANCE.findAnswer(realm, conversation.getReplyId().toString());
            }
        }
        RealmList chatroomResponseROAttachments = mergeAttachments(chatroomId, communityId, attachments, existingAnswer != null ? existingAnswer.getAttachments() : null);
        // polls is copied with toList before conversion; communityId here is a plain int, so
        // toPollRO always receives one and no poll is dropped for a missing community.
        RealmList chatroomResponseROPolls = toPollROs(realm, CollectionsKt.toList(polls), chatroomId, communityId);
        RealmList chatroomResponseROReactions = toReactionMetaROs(realm, chatroomId, communityId, reactions);
        if (existingAnswer != null) {
            RealmList oldAttachments = existingAnswer.getAttachments();
            if (oldAttachments != null) {
                oldAttachments.deleteAllFromRealm();
            }
        }
        if (existingAnswer != null) {
            RealmList oldReactions = existingAnswer.getReactions();
            if (oldReactions != null) {
                oldReactions.deleteAllFromRealm();
            }
        }
        if (existingAnswer != null) {
            RealmList oldPolls = existingAnswer.getPolls();
            if (oldPolls != null) {
                oldPolls.deleteAllFromRealm();
            }
        }
        LanvofenAnswerRO.Companion companion = LanvofenAnswerRO.Companion;
        String valueOf = String.valueOf(conversation.getId());
        String answer2 = conversation.getAnswer();
        int state = conversation.getState();
        LanvofenAnswerRO.Builder builder = new LanvofenAnswerRO.Builder(valueOf, answer2, state, createdEpochMillis);
        builder.setCommunityId(communityId);
        builder.setMember(member);
        builder.setChatroomId(chatroomId);
        // A null reply id is kept as null. String.valueOf turns a null reply chatroom id into the
        // text "null", not into null.
        builder.setReplyConversationId(conversation.getReplyId() != null ? String.valueOf(conversation.getReplyId()) : null);
        builder.setReplyConversation(chatroomResponseRO);
        builder.setReplyChatRoomId(String.valueOf(conversation.getReplyChatroomId()));
        builder.setLink(lanvofenConverter.toLinkRO(chatroomId, communityId, conversation.getOgTags()));
        builder.setCreatedAt(conversation.getCreatedAt());
        builder.setDate(conversation.getDate());
        builder.setDeletedBy(conversation.getDeletedByUserId());
        builder.setAttachments(chatroomResponseROAttachments);
        builder.setAttachmentCount(conversation.getAttachmentCount());
        builder.setAttachmentsUploaded(conversation.getAttachmentsUploaded());
        // Only a stored answer supplies the upload worker id; a new answer gets null, since the
        // Conversation is not read for one.
        builder.setUploadWorkerUUID(existingAnswer != null ? existingAnswer.getUploadWorkerUUID() : null);
        builder.setPolls(chatroomResponseROPolls);
        builder.setAnonymous(conversation.isAnonymous());
        builder.setAllowAddOption(conversation.getAllowAddOption());
        builder.setPollType(conversation.getPollType());
        builder.setPollAnswerText(conversation.getPollAnswerText());
        builder.setExpiryTime(conversation.getExpiryTime());
        builder.setMultipleSelectNum(conversation.getMultipleSelectNo());
        builder.setMultipleSelectState(conversation.getMultipleSelectState());
        builder.setEdited(conversation.isEdited());
        builder.setReactions(chatroomResponseROReactions);
        builder.setLastUpdatedAt(conversation.getLastUpdated());
        builder.setToShowResults(conversation.getToShowResults());
        builder.setPollTypeText(conversation.getPollTypeText());
        builder.setSubmitTypeText(conversation.getSubmitTypeText());
        String temporaryId = Intrinsics.areEqual((Object) member.getId(), (Object) OwnMemberHolder.INSTANCE.getOwnMemberId()) ? conversation.getTemporaryId() : null;
        builder.setTemporaryId(temporaryId);
        return builder.build();
    }

    /**
     * Makes a LastConversationRO summary from a stored answer, such as the previewAnswer
     * buildLanvofenRO takes, or null for null input. It copies the id, text, state, member,
     * chatroom, community, link, dates, deletion, attachments and upload fields, and leaves
     * reactions, polls and replies out. The epoch goes through the same seconds-to-milliseconds
     * check as the other conversions, so an epoch already accepted as milliseconds passes through
     * unchanged.
     */
    public LastConversationRO toLastConversationRO(LanvofenAnswerRO lastConversationRO) {
        if (lastConversationRO == null) {
            return null;
        }
        int chatroomId = lastConversationRO.getChatroomId();
        int communityId = lastConversationRO.getCommunityId();
        long createdEpoch = lastConversationRO.getCreatedEpoch();
        TimeUtils timeUtils = TimeUtils.INSTANCE;
        long createdEpochMillis = !TimeUtils.isInMillis(createdEpoch) ? createdEpoch * 1000 : createdEpoch;
        LastConversationRO.Companion companion = LastConversationRO.Companion;
        String id = lastConversationRO.getId();
        String answer = lastConversationRO.getAnswer();
        int state = lastConversationRO.getState();
        LastConversationRO.Builder builder = new LastConversationRO.Builder(id, answer, state, createdEpochMillis);
        builder.setCommunityId(communityId);
        builder.setMember(lastConversationRO.getMember());
        builder.setChatroomId(chatroomId);
        builder.setLink(lastConversationRO.getLink());
        builder.setCreatedAt(lastConversationRO.getCreatedAt());
        builder.setDate(lastConversationRO.getDate());
        builder.setDeletedBy(lastConversationRO.getDeletedBy());
        builder.setAttachments(lastConversationRO.getAttachments());
        builder.setAttachmentCount(lastConversationRO.getAttachmentCount());
        builder.setAttachmentsUploaded(lastConversationRO.getAttachmentsUploaded());
        builder.setUploadWorkerUUID(lastConversationRO.getUploadWorkerUUID());
        return builder.build();
    }

    /**
     * Returns a LinkRO for an og tag with a non-empty url, or null for a null tag or a null or
     * empty url. Example: a url with no title gives a link with a null title; an empty url gives
     * null even if title and image are set. The chatroom and community ids are attached as passed.
     */
    public LinkRO toLinkRO(int chatroomId, int communityId, OgTag tag) {
        if (tag != null) {
            String url = tag.getUrl();
            if (!(url == null || url.length() == 0)) {
                LinkRO.Companion companion = LinkRO.Companion;
                LinkRO.Builder b2 = new LinkRO.Builder(tag.getUrl(), chatroomId, communityId);
                b2.setTitle(tag.getTitle());
                b2.setImage(tag.getImage());
                b2.setDescription(tag.getDescription());
                return b2.build();
            }
        }
        return null;
    }

    /**
     * Builds a MemberRO from a server member, or null for null. The uid joins the member id to the
     * chatroom id when the member has one and to the community id otherwise: id "7" with chatroom
     * 20 gives "7#20", with no chatroom and community 3 gives "7#3". The member id must be
     * non-null or checkNotNull throws. A missing name or image becomes an empty string and a
     * missing state becomes 0.
     */
    public MemberRO toMemberRO(Member member) {
        if (member == null) {
            return null;
        }
        String uuid = member.getChatroomId() != null ? member.getId() + "#" + member.getChatroomId() : member.getId() + "#" + member.getCommunityId();
        MemberRO.Companion companion = MemberRO.Companion;
        String id = member.getId();
        Intrinsics.checkNotNull(id);
        MemberRO.Builder builder = new MemberRO.Builder(uuid, id);
        builder.setCommunityId(member.getCommunityId());
        builder.setChatroomId(member.getChatroomId());
        String name = member.getName();
        builder.setName(name == null ? "" : name);
        String imgUrl = member.getImageUrl();
        builder.setImageUrl(imgUrl == null ? "" : imgUrl);
        Integer state = member.getState();
        builder.setState(state != null ? state.intValue() : 0);
        builder.setRemoveState(member.getRemoveState());
        builder.setCustomIntroText(member.getCustomIntroText());
        builder.setCustomClickText(member.getCustomClickText());
        builder.setCustomTitle(member.getCustomTitle());
        builder.setOwner(member.isOwner());
        builder.setGuest(member.isGuest());
        return builder.build();
    }

    /**
     * Like toMemberRO but keys the uid by the passed community id even when the member has a
     * chatroom id, and stores that id parsed as the community id, so communityId must be numeric
     * text or parseInt throws. For example member "7" with communityId "3" gives uid "7#3" and
     * community 3.
     */
    public MemberRO toCommunityMemberRO(Member member, String communityId) {
        if (member == null) {
            return null;
        } else {
            String uuid = member.getId() + "#" + communityId;
            MemberRO.Companion companion = MemberRO.Companion;
            String id = member.getId();
            Intrinsics.checkNotNull(id);
            MemberRO.Builder builder= new MemberRO.Builder(uuid, id);
            builder.setCommunityId(Integer.parseInt(communityId));
            builder.setChatroomId(member.getChatroomId());
            String name = member.getName();
            builder.setName(name == null ? "" : name);
            String imgUrl = member.getImageUrl();
            builder.setImageUrl(imgUrl == null ? "" : imgUrl);
            Integer state = member.getState();
            builder.setState(state != null ? state.intValue() : 0);
            builder.setRemoveState(member.getRemoveState());
            builder.setCustomIntroText(member.getCustomIntroText());
            builder.setCustomClickText(member.getCustomClickText());
            String title = member.getCustomTitle();
            // A custom title of exactly "Member" is stored as null and any other title, null
            // included, is kept. Example: "Member" gives null, "Host" gives "Host".
            builder.setCustomTitle((title != null && title.equals("Member") ? 1 : 0) == 0 ? member.getCustomTitle() : null);
            builder.setOwner(member.isOwner());
            builder.setGuest(member.isGuest());
            return builder.build();
        }

    }

    /**
     * Builds a MemberPreviewRO for embedding in previews, or null when the member is null or its
     * id is null or empty. It carries no uid; a missing name or image becomes an empty string and
     * a missing state 0.
     */
    public MemberPreviewRO toMemberPreviewRO(Member member) {
        if (member != null) {
            String id = member.getId();
            if (id != null && id.length() != 0) {
                MemberPreviewRO.Companion companion = MemberPreviewRO.Companion;
                String id2 = member.getId();
                MemberPreviewRO.Builder builder = new MemberPreviewRO.Builder(id2);
                builder.setCommunityId(member.getCommunityId());
                builder.setChatroomId(member.getChatroomId());
                String mame = member.getName();
                builder.setName(mame == null ? "" : mame);
                String imageUrl = member.getImageUrl();
                builder.setImageUrl(imageUrl == null ? "" : imageUrl);
                Integer state = member.getState();
                builder.setState(state != null ? state.intValue() : 0);
                builder.setRemoveState(member.getRemoveState());
                builder.setCustomIntroText(member.getCustomIntroText());
                builder.setCustomClickText(member.getCustomClickText());
                builder.setCustomTitle(member.getCustomTitle());
                builder.setChatroomId(member.getChatroomId());
                builder.setCommunityId(member.getCommunityId());
                builder.setOwner(member.isOwner());
                return builder.build();
            }
        }
        return null;
    }

    /**
     * Returns null without a community id; otherwise the poll id must be non-null numeric text,
     * parsed with parseInt. The voting member is looked up by community, chatroom and memberId
     * through findMemberByIdOrUid.
     */
    public PollRO toPollRO(Realm realm, int chatroomId, Integer communityId, Poll poll, String memberId) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        if (communityId == null) {
            return null;
        }
        PollRO.Companion companion = PollRO.Companion;
        String id = poll.getId();
        Intrinsics.checkNotNull(id);
        int parseInt = Integer.parseInt(id);
        String text = poll.getText();
        PollRO.Builder builder = new PollRO.Builder(parseInt, text);
        builder.setSubText(poll.getSubText());
        builder.setSelected(poll.isSelected());
        builder.setPercentage(poll.getPercentage());
        builder.setNoVotes(poll.getNoVotes());
        builder.setMember(RealmRepository.INSTANCE.findMemberByIdOrUid(realm, communityId, chatroomId, memberId));
        return builder.build();
    }

    /**
     * Converts each poll through toPollRO, passing the poll's member id or null. A null list gives
     * an empty list, and polls for which toPollRO returns null are left out; with a null
     * communityId every poll is left out and the result is empty.
     */
    public RealmList toPollROs(Realm realm, List fetched, int chatroomId, Integer communityId) {
        List result = fetched == null ? EmptyList.INSTANCE : fetched;
        ArrayList arrayList = new ArrayList();
        Iterator it = result.iterator();
        while (it.hasNext()) {
            Poll poll = (Poll) it.next();
            ChatDataMapper lanvofenMapper = lanvofenConverter;
            Member member = poll.getMember();
            PollRO answerRO = lanvofenMapper.toPollRO(realm, chatroomId, communityId, poll, member != null ? member.getId() : null);
            if (answerRO != null) {
                arrayList.add(answerRO);
            }
        }
        return ConversationMapper.toRealmList(arrayList);
    }

    /**
     * Builds a PreviewRO for a shared link, or null for null input. actionRoute, previewType and
     * action are required, and the checks throw if any is null. A community preview is built
     * whenever one is sent, a chatroom preview only when its communityId is non-empty. Nested
     * parts are converted with methods that do not read the store, and lists the server leaves
     * null are not set on the builder.
     */
    public PreviewRO toPreviewRO(LanvofenPreview linkPreview) {
        ChatroomPreviewRO chatroomPreviewRO = null;
        Integer deletedById = null;
        if (linkPreview == null) {
            return null;
        }
        PreviewRO.Companion companion = PreviewRO.Companion;
        String actionRoute = linkPreview.actionRoute();
        Intrinsics.checkNotNullExpressionValue(actionRoute, "preview.actionRoute()");
        String previewType = linkPreview.previewType();
        Intrinsics.checkNotNullExpressionValue(previewType, "preview.previewType()");
        String action = linkPreview.action();
        Intrinsics.checkNotNullExpressionValue(action, "preview.action()");
        PreviewRO.Builder builder = new PreviewRO.Builder(actionRoute, previewType, action);
        builder.setInternalLink(linkPreview.internalLink());
        builder.setPreviewText(linkPreview.previewText());
        ChatDataMapper chatroomPreviewMapper = lanvofenConverter;
        Community preview = linkPreview.community();
        CommunityPreviewRO chatroomPreviewRO2;
        // Community preview fields get defaults when missing: empty strings for purpose, image url
        // and creator, and 0 for member count and member state; the id is parsed and must be
        // numeric.
        if (preview == null) {
            chatroomPreviewRO2 = null;
        } else {
            CommunityPreviewRO.Companion companion2 = CommunityPreviewRO.Companion;
            int parseInt = Integer.parseInt(preview.getId());
            CommunityPreviewRO.Builder builder2= new CommunityPreviewRO.Builder(parseInt);
            builder2.setName(preview.getName());
            String purpose = preview.getPurpose();
            builder2.setPurpose(purpose == null ? "" : purpose);
            String imageUrl = preview.getImageUrl();
            builder2.setImageUrl(imageUrl == null ? "" : imageUrl);
            String createdBy = preview.getCreatedBy();
            builder2.setCreatedBy(createdBy != null ? createdBy : "");
            Integer membersCount = preview.getMembersCount();
            builder2.setMembersCount(membersCount != null ? membersCount.intValue() : 0);
            Integer memberState = preview.getMemberState();
            builder2.setMemberState(memberState != null ? memberState.intValue() : 0);
            chatroomPreviewRO2 = builder2.build();
        }
        builder.setCommunity(chatroomPreviewRO2);
        Lanvofen lanvofen = linkPreview.chatroom();
        // A chatroom with a null or empty communityId gets no preview, leaving the chatroom part
        // null.
        if (lanvofen != null) {
            String str = lanvofen.communityId();
            if (!(str == null || str.length() == 0)) {
                ChatroomPreviewRO.Companion companion3 = ChatroomPreviewRO.Companion;
                String id = lanvofen.id();
                Intrinsics.checkNotNullExpressionValue(id, "chatroom.id()");
                int parseInt2 = Integer.parseInt(id);
                String dateTime = lanvofen.title();
                Intrinsics.checkNotNullExpressionValue(dateTime, "chatroom.title()");
                ChatroomPreviewRO.Builder builder3 = new ChatroomPreviewRO.Builder(parseInt2, dateTime, 0);
                builder3.setMember(chatroomPreviewMapper.toMemberPreviewRO(lanvofen.member()));
                builder3.setCreatedAt(lanvofen.createdAt());
                builder3.setAnswerText(lanvofen.answerText());
                String id3 = lanvofen.id();
                Intrinsics.checkNotNullExpressionValue(id3, "chatroom.id()");
                int parseInt3 = Integer.parseInt(id3);
                String str2 = lanvofen.communityId();
                Intrinsics.checkNotNull(str2);
                int parseInt4 = Integer.parseInt(str2);
                // Preview attachments are converted directly with toAttachmentRO, with no merge
                // against stored rows; a null list gives an empty one.
                Iterable attachments = lanvofen.attachments();
                if (attachments == null) {
                    attachments = EmptyList.INSTANCE;
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachments, 10));
                Iterator it = attachments.iterator();
                while (it.hasNext()) {
                    arrayList2.add(lanvofenConverter.toAttachmentRO(parseInt3, parseInt4, (LanvofenAttachment) it.next()));
                }
                builder3.setAttachments(ConversationMapper.toRealmList(arrayList2));
                ChatDataMapper linkMapper = lanvofenConverter;
                String id2 = lanvofen.id();
                Intrinsics.checkNotNullExpressionValue(id2, "chatroom.id()");
                int parseInt5 = Integer.parseInt(id2);
                String str3 = lanvofen.communityId();
                Intrinsics.checkNotNull(str3);
                builder3.setLink(linkMapper.toLinkRO(parseInt5, Integer.parseInt(str3), lanvofen.lanvofenLink()));
                builder3.setAttachmentCount(lanvofen.attachmentCount());
                builder3.setAttachmentsUploaded(lanvofen.attachmentsUploaded());
                builder3.setType(lanvofen.type());
                builder3.setDateTime(lanvofen.dateTime());
                builder3.setEndDate(lanvofen.endDate());
                Iterable<Poll> polls = lanvofen.polls();
                if (polls != null) {
                    ArrayList arrayList3 = new ArrayList();
                    for (Poll poll : polls) {
                        ChatDataMapper pollMapper = lanvofenConverter;
                        String str4 = lanvofen.communityId();
                        // The community id is parsed again for each poll; it is non-null here
                        // because the branch above checked it, so a poll is left out only when the
                        // poll itself is null.
                        Integer b4 = str4 != null ? Integer.valueOf(Integer.parseInt(str4)) : null;
                        PollPreviewRO pollPreviewRO = null;
                        if (poll != null && b4 != null) {
                            PollPreviewRO.Companion companion4 = PollPreviewRO.Companion;
                            String pollId = poll.getId();
                            Intrinsics.checkNotNull(pollId);
                            int parseInt6 = Integer.parseInt(pollId);
                            String name = poll.getText();
                            PollPreviewRO.Builder builder6 = new PollPreviewRO.Builder(parseInt6, name);
                            builder6.setSubText(poll.getSubText());
                            builder6.setSelected(poll.isSelected());
                            builder6.setPercentage(poll.getPercentage());
                            builder6.setNoVotes(poll.getNoVotes());
                            Member member = poll.getMember();
                            Member.Builder builder7;
                            Member.Builder builder5;
                            Member pollMember;
                            // The poll's member is rebuilt with the preview's community id before
                            // conversion, so its MemberPreviewRO carries that id; a poll without a
                            // member gets a null member preview.
                            if (member != null && (builder7 = member.toBuilder()) != null
                                    && (builder5 = builder7.communityId(b4)) != null) {
                                pollMember = builder5.build();
                            } else {
                                pollMember = null;
                            }
                            builder6.setMember(pollMapper.toMemberPreviewRO(pollMember));
                            pollPreviewRO = builder6.build();
                        }
                        if (pollPreviewRO != null) {
                            arrayList3.add(pollPreviewRO);
                        }
                    }
                    builder3.setPolls(ConversationMapper.toRealmList(arrayList3));
                }
                builder3.setAttendingCount(lanvofen.attendingCount());
                builder3.setAbout(lanvofen.about());
                builder3.setLocation(lanvofen.location());
                builder3.setLocationLat(lanvofen.locationLat());
                builder3.setLocationLong(lanvofen.locationLong());
                // Co-hosts and, further down, the recent response members are converted with
                // toMemberPreviewRO, dropping members without an id; a null list leaves that field
                // unset.
                Iterable<Member> coHosts = lanvofen.coHosts();
                if (coHosts != null) {
                    ArrayList arrayList4 = new ArrayList();
                    for (Member member2 : coHosts) {
                        MemberPreviewRO memberPreviewRO = lanvofenConverter.toMemberPreviewRO(member2);
                        if (memberPreviewRO != null) {
                            arrayList4.add(memberPreviewRO);
                        }
                    }
                    builder3.setCoHosts(ConversationMapper.toRealmList(arrayList4));
                }
                builder3.setOnlineLink(lanvofen.onlineLink());
                builder3.setHeader(lanvofen.header());
                builder3.setCardCreationTime(lanvofen.cardCreationTime());
                Integer totalResponseCount = null;
                // totalResponseCount arrives as text and is parsed with parseInt: null stays null,
                // "12" becomes 12, and non-numeric text throws.
                String str5 = lanvofen.totalResponseCount();
                if (str5 != null) {
                    totalResponseCount = Integer.valueOf(Integer.parseInt(str5));
                }
                builder3.setTotalResponseCount(totalResponseCount);
                builder3.setMultipleSelectNum(lanvofen.multipleSelectNum());
                builder3.setMultipleSelectState(lanvofen.multipleSelectState());
                builder3.setDate(lanvofen.date());
                builder3.setPollType(lanvofen.pollType());
                builder3.setPollTypeText(lanvofen.pollTypeText());
                builder3.setSubmitTypeText(lanvofen.submitTypeText());
                builder3.setAnonymous(lanvofen.isAnonymous());
                builder3.setAllowAddOption(lanvofen.allowAddOption());
                builder3.setPending(lanvofen.isPending());
                // deletedBy uses the same fallback as the card mapping: the numeric id first, then
                // the deleting member's id through toIntOrNull, else null.
                Integer deletedBy = lanvofen.deletedBy();
                if (deletedBy == null) {
                    Member deletedByMember = lanvofen.deletedByMember();
                    if (deletedByMember != null) {
                        String id4 = deletedByMember.getId();
                        if (id4 != null) {
                            deletedById = StringsKt.toIntOrNull(id4);
                        }
                    }
                } else {
                    deletedById = deletedBy;
                }
                builder3.setDeletedBy(deletedById);
                builder3.setDateEpoch(lanvofen.dateEpoch());
                builder3.setUnreadConversations(lanvofen.unreadConversations());
                Iterable<Member> lastFiveUniqueMembers = lanvofen.lastResponseMembers();
                if (lastFiveUniqueMembers != null) {
                    ArrayList arrayList5 = new ArrayList();
                    for (Member chatRoomParticipants : lastFiveUniqueMembers) {
                        MemberPreviewRO memberPreviewRO2 = lanvofenConverter.toMemberPreviewRO(chatRoomParticipants);
                        if (memberPreviewRO2 != null) {
                            arrayList5.add(memberPreviewRO2);
                        }
                    }
                    builder3.setLastFiveUniqueMembers(ConversationMapper.toRealmList(arrayList5));
                }
                chatroomPreviewRO = builder3.build();
            }
        }
        builder.setChatroom(chatroomPreviewRO);
        builder.setTitle(linkPreview.title());
        return builder.build();
    }

    /**
     * Converts server reactions, keeping only those whose member is already stored, found by
     * community, chatroom and member id. A null list gives an empty list. Each reaction must carry
     * a member, since its id is read directly, and its reaction text must be non-null for the
     * check to pass. Example: three reactions where one member is not stored give two.
     */
    public RealmList toReactionROs(Realm realm, Integer chatroomId, Integer communityId, List dataRoot) {
        Iterable rx = (Iterable) (dataRoot == null ? EmptyList.INSTANCE : dataRoot);
        ArrayList arrayList = new ArrayList();
        for (Reaction reaction : (Iterable<Reaction>) rx) {
            MemberRO memberRO = RealmRepository.INSTANCE.findMemberByIdOrUid(realm, communityId, chatroomId, reaction.member().getId());
            MessageReactionRO reactionRORealm;
            if (memberRO == null) {
                reactionRORealm = null;
            } else {
                MessageReactionRO.Companion companion = MessageReactionRO.Companion;
                String reaction2 = reaction.reaction();
                Intrinsics.checkNotNullExpressionValue(reaction2, "reaction.reaction()");
                MessageReactionRO.Builder builder = new MessageReactionRO.Builder(reaction2);
                builder.setMember(memberRO);
                reactionRORealm = builder.build();
            }
            if (reactionRORealm != null) {
                arrayList.add(reactionRORealm);
            }
        }
        return ConversationMapper.toRealmList(arrayList);
    }

    /**
     * Converts ReactionMeta items into reactions. The member is built from the embedded member
     * data first, keyed by the community id; only when there is none is a stored member looked up
     * by userId. A reaction with neither is dropped, and a null list gives an empty list. Example:
     * one reaction with embedded member 4 and one with only userId 9, not in the store, give one
     * reaction.
     */
    public RealmList toReactionMetaROs(Realm realm, Integer chatroomId, Integer communityId, List reactions) {
        Iterable rx = (Iterable) (reactions == null ? EmptyList.INSTANCE : reactions);
        ArrayList arrayList = new ArrayList();
        for (ReactionMeta reactionMeta : (Iterable<ReactionMeta>) rx) {
            MemberRO memberRO = lanvofenConverter.toCommunityMemberRO(reactionMeta.getMember(), String.valueOf(communityId));
            MessageReactionRO reactionRORealm = null;
            if (memberRO != null || (memberRO = RealmRepository.INSTANCE.findMemberByIdOrUid(realm, communityId, chatroomId, String.valueOf(reactionMeta.getUserId()))) != null) {
                MessageReactionRO.Companion companion = MessageReactionRO.Companion;
                String reaction = reactionMeta.getReaction();
                MessageReactionRO.Builder builder = new MessageReactionRO.Builder(reaction);
                builder.setMember(memberRO);
                reactionRORealm = builder.build();
            }
            if (reactionRORealm != null) {
                arrayList.add(reactionRORealm);
            }
        }
        return ConversationMapper.toRealmList(arrayList);
    }

    /**
     * Returns 50 density-independent units in pixels using the system density, truncated toward
     * zero: 3.0 gives 150 and 2.625 gives 131. The density is read fresh on each call and the
     * cached density used by getScaledSize is left alone.
     */
    public int getIconSize() {
        return (int) (50 * Resources.getSystem().getDisplayMetrics().density);
    }







}
