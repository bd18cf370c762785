/*
 * Reshapes a local Realm file, as a RealmMigration, from any schema version between 1 and 32 up to
 * the layout that the last block builds. migrate() copies oldVersion into a local counter and runs
 * a chain of blocks. Each block is guarded by an exact equality test and, except the last, ends by
 * adding one, so a file at version 5 passes through every block from 5 to 32 in a single call.
 * Most blocks work on class schemas through one shared RealmSchema. A few also touch stored rows
 * or reset sync state through the SyncPreferences that syncPreferences() reads from the holder
 * built in the constructor.
 */
package app.elledor.sync;

import android.app.Application;
import android.util.Log;

import callback.RealmCallback;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmSchema;

import java.util.Iterator;
import java.util.Objects;

import lazy.LazyList;

import app.sync3.SyncPreferences;

import store.StoreTransforms;

/**
 * Migration handed to Realm. It holds no state besides the preferences holder, and the whole
 * version walk lives in migrate().
 */
public final class ChatMigration implements RealmMigration {
    /**
     * Holder built from a PreferencesFactory. Inside migrate() it is read only through
     * syncPreferences(), in the oVersion == 8, 19, 23 and 29 blocks.
     */
    public final LazyList syncPreferencesLazy;

    /**
     * The factory receives the application and the number 1. This constructor only wraps the
     * factory and never calls getValue, so no preferences are requested until a block needs them.
     */
    public ChatMigration(Application application) {
        PreferencesFactory factory = new PreferencesFactory(application, 1);
        syncPreferencesLazy = new LazyList(factory);
    }

    /**
     * Runs the upgrade in place on the DynamicRealm passed in. newVersion appears only in the log
     * line and does not stop the walk, so a file starting at 1 goes through every block up to the
     * 32 one whatever newVersion says. An oldVersion below 1 or above 32 matches no block, and the
     * call then only logs. Exceptions inside a block, such as the NullPointerException from
     * requireNonNull, propagate out of migrate() and stop the remaining blocks.
     */
    public final void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmObjectSchema realmObjectWrapper;
        // The schema is fetched once and shared by every block, so a class object built in an
        // early block is reached again by name in later ones.
        RealmSchema schema = realm.y();
        // Logged before any block runs, so the versions appear even when a later block throws.
        Log.d("Migration", "Old version - " + oldVersion + ", New version - " + newVersion + ", Realm Name - " + realm.t().c());
        // Each block upgrades the schema by one version and falls through to the next one.
        long oVersion = oldVersion;
        // Step 1 to 2. LanvofenAttachmentRO is built before the classes that refer to it,
        // because the same attachmentRO schema object is passed to LanvofenRO, ChatroomPreviewRO
        // and LanvofenAnswerRO further down.
        if (oVersion == 1L) {
            // url is both primary key and required. index, width and height use Integer.TYPE, the
            // primitive int, so unlike Integer.class fields they cannot hold null.
            RealmObjectSchema attachmentRO = schema.b("LanvofenAttachmentRO");
            attachmentRO.a("url", String.class, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED});
            attachmentRO.a("type", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            attachmentRO.a("index", Integer.TYPE, new FieldAttribute[0]);
            attachmentRO.a("width", Integer.TYPE, new FieldAttribute[0]);
            attachmentRO.a("height", Integer.TYPE, new FieldAttribute[0]);
            attachmentRO.a("awsFolderPath", String.class, new FieldAttribute[0]);
            attachmentRO.a("localFilePath", String.class, new FieldAttribute[0]);
            attachmentRO.a("thumbnail", String.class, new FieldAttribute[0]);
            attachmentRO.a("thumbnailAWSFolderPath", String.class, new FieldAttribute[0]);
            attachmentRO.a("thumbnailLocalFilePath", String.class, new FieldAttribute[0]);
            // LanvofenPdfRO may be absent, in which case its two path fields are skipped and the
            // block carries on. Each chained call's result is reassigned and tested, so a null
            // partway through skips only the rest of that one class's chain.
            realmObjectWrapper = schema.c("LanvofenPdfRO");
            if (realmObjectWrapper != null) {
                realmObjectWrapper = realmObjectWrapper.a("awsFolderPath", String.class, new FieldAttribute[0]);
                if (realmObjectWrapper != null) {
                    realmObjectWrapper.a("localFilePath", String.class, new FieldAttribute[0]);
                }
            }
            // In this chain the attachments step with the shared attachmentRO comes first, then
            // AttachmentsMigration with 0, then the lanvofenImageList and imageCount steps. Keep
            // AttachmentsMigration between them when editing.
            realmObjectWrapper = schema.c("LanvofenRO");
            if (realmObjectWrapper != null) {
                realmObjectWrapper = realmObjectWrapper.n("multipleSelect");
                if (realmObjectWrapper != null) {
                    realmObjectWrapper = realmObjectWrapper.a("attachmentCount", Integer.class, new FieldAttribute[0]);
                    if (realmObjectWrapper != null) {
                        realmObjectWrapper = realmObjectWrapper.a("attachmentsUploaded", Boolean.class, new FieldAttribute[0]);
                        if (realmObjectWrapper != null) {
                            realmObjectWrapper = realmObjectWrapper.c("attachments", attachmentRO);
                            if (realmObjectWrapper != null) {
                                realmObjectWrapper = realmObjectWrapper.s(new AttachmentsMigration(realm, 0));
                                if (realmObjectWrapper != null) {
                                    realmObjectWrapper = realmObjectWrapper.n("lanvofenImageList");
                                    if (realmObjectWrapper != null) {
                                        realmObjectWrapper = realmObjectWrapper.n("imageCount");
                                        if (realmObjectWrapper != null) {
                                            realmObjectWrapper.a("uploadWorkerUUID", String.class, new FieldAttribute[0]);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // ChatroomPreviewRO takes the same chain as LanvofenRO, with AttachmentsMigration
            // number 1, but stops at imageCount and gets no uploadWorkerUUID.
            realmObjectWrapper = schema.c("ChatroomPreviewRO");
            if (realmObjectWrapper != null) {
                realmObjectWrapper = realmObjectWrapper.n("multipleSelect");
                if (realmObjectWrapper != null) {
                    realmObjectWrapper = realmObjectWrapper.a("attachmentCount", Integer.class, new FieldAttribute[0]);
                    if (realmObjectWrapper != null) {
                        realmObjectWrapper = realmObjectWrapper.a("attachmentsUploaded", Boolean.class, new FieldAttribute[0]);
                        if (realmObjectWrapper != null) {
                            realmObjectWrapper = realmObjectWrapper.c("attachments", attachmentRO);
                            if (realmObjectWrapper != null) {
                                realmObjectWrapper = realmObjectWrapper.s(new AttachmentsMigration(realm, 1));
                                if (realmObjectWrapper != null) {
                                    realmObjectWrapper = realmObjectWrapper.n("lanvofenImageList");
                                    if (realmObjectWrapper != null) {
                                        realmObjectWrapper.n("imageCount");
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // LanvofenAnswerRO has no multipleSelect step. Its AttachmentsMigration gets 2, the
            // names after it are images and hasFiles instead of lanvofenImageList and imageCount,
            // and it ends with uploadWorkerUUID.
            realmObjectWrapper = schema.c("LanvofenAnswerRO");
            if (realmObjectWrapper != null) {
                realmObjectWrapper = realmObjectWrapper.a("attachmentCount", Integer.class, new FieldAttribute[0]);
                if (realmObjectWrapper != null) {
                    realmObjectWrapper = realmObjectWrapper.a("attachmentsUploaded", Boolean.class, new FieldAttribute[0]);
                    if (realmObjectWrapper != null) {
                        realmObjectWrapper = realmObjectWrapper.c("attachments", attachmentRO);
                        if (realmObjectWrapper != null) {
                            realmObjectWrapper = realmObjectWrapper.s(new AttachmentsMigration(realm, 2));
                            if (realmObjectWrapper != null) {
                                realmObjectWrapper = realmObjectWrapper.n("images");
                                if (realmObjectWrapper != null) {
                                    realmObjectWrapper = realmObjectWrapper.n("hasFiles");
                                    if (realmObjectWrapper != null) {
                                        realmObjectWrapper.a("uploadWorkerUUID", String.class, new FieldAttribute[0]);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // LanvofenImageRO is handled only after the three classes that used
            // lanvofenImageList and images have been reworked.
            schema.k("LanvofenImageRO");
            // Advancing the local counter lets the oVersion == 2 block run in this same call.
            // oldVersion itself is never changed.
            oVersion += 1L;
        }
        // Step 2 to 3 contains only one more AttachmentsMigration pass over LanvofenRO.
        if (oVersion == 2L) {
            // LanvofenRO is optional here. When it is absent the block still advances the counter
            // to 3.
            realmObjectWrapper = schema.c("LanvofenRO");
            if (realmObjectWrapper != null) {
                realmObjectWrapper.s(new AttachmentsMigration(realm, 3));
            }
            oVersion += 1L;
        }
        if (oVersion == 3L) {
            // lastUpdated is a required primitive long, and it is added only if CommunitySyncRO
            // exists.
            RealmObjectSchema communitySyncRO = schema.c("CommunitySyncRO");
            if (communitySyncRO != null) {
                communitySyncRO.a("lastUpdated", Long.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
            }
            // ChatroomSyncRO is built without any existence check. Both it and CommunitySyncRO are
            // among the names passed to schema.k in the oVersion == 8 block.
            RealmObjectSchema chatroomSyncRO = schema.b("ChatroomSyncRO");
            // The array holds PRIMARY_KEY then REQUIRED for the id field. fieldAttributeArr2 is
            // the same array under a second name.
            FieldAttribute[] fieldAttributeArr = new FieldAttribute[2];
            fieldAttributeArr[0] = FieldAttribute.PRIMARY_KEY;
            FieldAttribute[] fieldAttributeArr2 = fieldAttributeArr;
            fieldAttributeArr2[1] = FieldAttribute.REQUIRED;
            chatroomSyncRO.a("id", Integer.TYPE, fieldAttributeArr2);
            // One REQUIRED-only array is shared by the five timestamp fields. It is not changed
            // between calls, so each of the five gets identical attributes.
            fieldAttributeArr2 = new FieldAttribute[]{FieldAttribute.REQUIRED};
            chatroomSyncRO.a("conversationsUpdatedAt", Long.TYPE, fieldAttributeArr2);
            chatroomSyncRO.a("membersUpdatedAt", Long.TYPE, fieldAttributeArr2);
            chatroomSyncRO.a("guestMembersUpdatedAt", Long.TYPE, fieldAttributeArr2);
            chatroomSyncRO.a("removedMembersUpdatedAt", Long.TYPE, fieldAttributeArr2);
            chatroomSyncRO.a("chatroomUpdatedAt", Long.TYPE, fieldAttributeArr2);
            // Without CommunitySyncRO there is no target for communitySync, so the link is left
            // out and ChatroomSyncRO keeps only its six fields: id plus the five timestamps.
            if (communitySyncRO != null) {
                chatroomSyncRO.e("communitySync", communitySyncRO);
            }
            RealmObjectSchema lanvofenAnswerRO = schema.c("LanvofenAnswerRO");
            // Unlike the optional lookups above, this one requires LanvofenAnswerRO. If the
            // class is absent, a NullPointerException aborts the whole migration.
            Objects.requireNonNull(lanvofenAnswerRO);
            // The four new fields come first. StoreTransforms.ANSWER_IDS is handed over after them
            // and before the old names id and replyConversationId. Each _new name is then paired
            // with its old name, and id goes to b last. The same _new ordering recurs later for
            // communities, actions and memberRightStates.
            lanvofenAnswerRO.a("id_new", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED}).a("localSavedEpoch", Long.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED}).a("temporaryId", String.class, new FieldAttribute[0]).a("replyConversationId_new", String.class, new FieldAttribute[0]).s(StoreTransforms.ANSWER_IDS).n("id").n("replyConversationId").p("id_new", "id").p("replyConversationId_new", "replyConversationId").b("id");
            realmObjectWrapper = schema.c("LanvofenRO");
            if (realmObjectWrapper != null) {
                // draftConversation is a nullable String, and a missing LanvofenRO only skips it.
                realmObjectWrapper.a("draftConversation", String.class, new FieldAttribute[0]);
            }
            oVersion += 1L;
        }
        // Step 4 to 5. Each class gets its AttachmentsMigration pass before its PDF fields are
        // dealt with. LanvofenPdfRO is handled only after all three classes have stopped using
        // it.
        if (oVersion == 4L) {
            realmObjectWrapper = schema.c("LanvofenRO");
            if (realmObjectWrapper != null) {
                // AttachmentsMigration numbers 4, 5 and 6 go to LanvofenRO, ChatroomPreviewRO and
                // LanvofenAnswerRO. Each comes before that class's PDF-related step.
                realmObjectWrapper = realmObjectWrapper.s(new AttachmentsMigration(realm, 4));
                if (realmObjectWrapper != null) {
                    realmObjectWrapper = realmObjectWrapper.n("lanvofenPDFList");
                    if (realmObjectWrapper != null) {
                        realmObjectWrapper.n("pdfCount");
                    }
                }
            }
            realmObjectWrapper = schema.c("ChatroomPreviewRO");
            if (realmObjectWrapper != null) {
                realmObjectWrapper = realmObjectWrapper.s(new AttachmentsMigration(realm, 5));
                if (realmObjectWrapper != null) {
                    realmObjectWrapper = realmObjectWrapper.n("lanvofenPDFList");
                    if (realmObjectWrapper != null) {
                        realmObjectWrapper.n("pdfCount");
                    }
                }
            }
            // LanvofenAnswerRO's PDF step names a single field, pdf, unlike the list and count
            // pair on the other two classes.
            realmObjectWrapper = schema.c("LanvofenAnswerRO");
            if (realmObjectWrapper != null) {
                realmObjectWrapper = realmObjectWrapper.s(new AttachmentsMigration(realm, 6));
                if (realmObjectWrapper != null) {
                    realmObjectWrapper.n("pdf");
                }
            }
            schema.k("LanvofenPdfRO");
            // pinnedSubTitle and canShowPinnedBanner are both nullable, because
            // canShowPinnedBanner is Boolean.class rather than Boolean.TYPE.
            realmObjectWrapper = schema.c("CommunityRO");
            if (realmObjectWrapper != null) {
                realmObjectWrapper = realmObjectWrapper.a("pinnedSubTitle", String.class, new FieldAttribute[0]);
                if (realmObjectWrapper != null) {
                    realmObjectWrapper.a("canShowPinnedBanner", Boolean.class, new FieldAttribute[0]);
                }
            }
            oVersion += 1L;
        }
        // Step 5 to 6 adds the fields for secret chatrooms to LanvofenRO.
        if (oVersion == 5L) {
            // All three secret-chat fields are nullable, and isSecret and secretChatRoomLeft both
            // use Boolean.class.
            realmObjectWrapper = schema.c("LanvofenRO");
            if (realmObjectWrapper != null) {
                realmObjectWrapper = realmObjectWrapper.a("isSecret", Boolean.class, new FieldAttribute[0]);
                if (realmObjectWrapper != null) {
                    // secretChatRoomParticipants goes through d with a type and no attribute
                    // array, unlike the single-value fields around it. downloadableContentTypes
                    // uses the same shape in the oVersion == 15 block.
                    realmObjectWrapper = realmObjectWrapper.d("secretChatRoomParticipants", Integer.class);
                    if (realmObjectWrapper != null) {
                        realmObjectWrapper.a("secretChatRoomLeft", Boolean.class, new FieldAttribute[0]);
                    }
                }
            }
            oVersion += 1L;
        }
        if (oVersion == 6L) {
            // Every class in this block is optional. A missing one is skipped and the counter
            // still moves to 7.
            realmObjectWrapper = schema.c("CommunityRO");
            if (realmObjectWrapper != null) {
                realmObjectWrapper.n("shareLink");
            }
            realmObjectWrapper = schema.c("CommunityPreviewRO");
            if (realmObjectWrapper != null) {
                realmObjectWrapper = realmObjectWrapper.n("imageUrlRound");
                if (realmObjectWrapper != null) {
                    realmObjectWrapper.n("promotersCount");
                }
            }
            realmObjectWrapper = schema.c("LanvofenRO");
            if (realmObjectWrapper != null) {
                // This call applies only to LanvofenRO's state. ChatroomPreviewRO's state is
                // handled by the separate call below.
                realmObjectWrapper.r("state", true);
            }
            realmObjectWrapper = schema.c("ChatroomPreviewRO");
            if (realmObjectWrapper != null) {
                realmObjectWrapper.n("state");
            }
            oVersion += 1L;
        }
        // Step 7 to 8. MessageReactionRO is created only when both MemberRO and LanvofenAnswerRO
        // exist. Step 12 checks again for its presence before using it.
        if (oVersion == 7L) {
            // Both lookups happen before the check, so neither class is changed when either one is
            // absent.
            RealmObjectSchema memberRO = schema.c("MemberRO");
            realmObjectWrapper = schema.c("LanvofenAnswerRO");
            if (!(memberRO == null || realmObjectWrapper == null)) {
                RealmObjectSchema messageReactionRO = schema.b("MessageReactionRO");
                messageReactionRO.a("reaction", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
                messageReactionRO.e("member", memberRO);
                // q() on MessageReactionRO is called only after LanvofenAnswerRO's reactions field
                // refers to it. The same referrer-first order recurs for CommunityActionRO, the
                // embedded classes of the oVersion == 8 block, and SDKClientInfoRO.
                realmObjectWrapper.c("reactions", messageReactionRO);
                messageReactionRO.q();
            }
            oVersion += 1L;
        }
        if (oVersion == 8L) {
            // Thirteen classes are looked up and checked before any change in this block. A file
            // lacking one of them fails here with a NullPointerException before this block alters
            // anything, though blocks already run in this call stay applied.
            RealmObjectSchema communityRO = schema.c("CommunityRO");
            Objects.requireNonNull(communityRO);
            RealmObjectSchema lanvofenRO = schema.c("LanvofenRO");
            Objects.requireNonNull(lanvofenRO);
            RealmObjectSchema lanvofenAnswerRO = schema.c("LanvofenAnswerRO");
            Objects.requireNonNull(lanvofenAnswerRO);
            RealmObjectSchema memberRO = schema.c("MemberRO");
            Objects.requireNonNull(memberRO);
            RealmObjectSchema previewRO = schema.c("PreviewRO");
            Objects.requireNonNull(previewRO);
            RealmObjectSchema chatroomPreviewRO = schema.c("ChatroomPreviewRO");
            Objects.requireNonNull(chatroomPreviewRO);
            RealmObjectSchema communityPreviewRO = schema.c("CommunityPreviewRO");
            Objects.requireNonNull(communityPreviewRO);
            RealmObjectSchema memberPreviewRO = schema.c("MemberPreviewRO");
            Objects.requireNonNull(memberPreviewRO);
            RealmObjectSchema pollPreviewRO = schema.c("PollPreviewRO");
            Objects.requireNonNull(pollPreviewRO);
            RealmObjectSchema pollRO = schema.c("PollRO");
            Objects.requireNonNull(pollRO);
            RealmObjectSchema lanvofenAttachmentRO = schema.c("LanvofenAttachmentRO");
            Objects.requireNonNull(lanvofenAttachmentRO);
            RealmObjectSchema lanvofenLinkRO = schema.c("LanvofenLinkRO");
            Objects.requireNonNull(lanvofenLinkRO);
            RealmObjectSchema communityHomeActionRO = schema.c("CommunityHomeActionRO");
            Objects.requireNonNull(communityHomeActionRO);
            // appConfigRO is the one schema in this block that is not checked for null. It is used
            // again only for the communities_new chain further down.
            RealmObjectSchema appConfigRO = schema.l("AppMetaRO", "AppConfigRO");
            // AttachmentRO differs from LanvofenAttachmentRO. url is required but not a primary
            // key, chatroomId and communityId are required ints, and index, width and height
            // become nullable Integer.class.
            RealmObjectSchema attachmentRO = schema.b("AttachmentRO");
            attachmentRO.a("url", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            attachmentRO.a("chatroomId", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
            attachmentRO.a("communityId", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
            attachmentRO.a("type", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            attachmentRO.a("index", Integer.class, new FieldAttribute[0]);
            attachmentRO.a("width", Integer.class, new FieldAttribute[0]);
            attachmentRO.a("height", Integer.class, new FieldAttribute[0]);
            attachmentRO.a("awsFolderPath", String.class, new FieldAttribute[0]);
            attachmentRO.a("localFilePath", String.class, new FieldAttribute[0]);
            attachmentRO.a("thumbnail", String.class, new FieldAttribute[0]);
            attachmentRO.a("thumbnailAWSFolderPath", String.class, new FieldAttribute[0]);
            attachmentRO.a("thumbnailLocalFilePath", String.class, new FieldAttribute[0]);
            // LinkRO carries chatroomId and communityId as required ints, like AttachmentRO.
            // title, image and description are nullable.
            RealmObjectSchema linkRO = schema.b("LinkRO");
            linkRO.a("url", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            linkRO.a("chatroomId", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
            linkRO.a("communityId", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
            linkRO.a("title", String.class, new FieldAttribute[0]);
            linkRO.a("image", String.class, new FieldAttribute[0]);
            linkRO.a("description", String.class, new FieldAttribute[0]);
            // Both CommunityActionRO fields are required strings. CommunityRO's actions_new refers
            // to this class before q() is called on it.
            RealmObjectSchema communityActionRO = schema.b("CommunityActionRO");
            communityActionRO.a("route", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            communityActionRO.a("title", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            // PollROEmbedded links member to the full MemberRO, while PollPreviewROEmbedded below
            // links member to MemberPreviewROEmbedded. Apart from that link the two declare the
            // same fields.
            RealmObjectSchema pollEmbedded = schema.b("PollROEmbedded");
            pollEmbedded.a("id", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
            pollEmbedded.a("text", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            pollEmbedded.a("subText", String.class, new FieldAttribute[0]);
            pollEmbedded.a("isSelected", Boolean.class, new FieldAttribute[0]);
            pollEmbedded.a("percentage", Integer.class, new FieldAttribute[0]);
            pollEmbedded.a("noVotes", Integer.class, new FieldAttribute[0]);
            pollEmbedded.e("member", memberRO);
            // Every CommunityPreviewROEmbedded field is required, so each row needs all seven
            // values.
            RealmObjectSchema communityPreviewEmbedded = schema.b("CommunityPreviewROEmbedded");
            communityPreviewEmbedded.a("id", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
            communityPreviewEmbedded.a("name", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            communityPreviewEmbedded.a("purpose", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            communityPreviewEmbedded.a("imageUrl", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            communityPreviewEmbedded.a("createdBy", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            communityPreviewEmbedded.a("membersCount", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
            communityPreviewEmbedded.a("memberState", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
            // MemberPreviewROEmbedded has to exist before PollPreviewROEmbedded and
            // ChatroomPreviewROEmbedded, which link to it for member, coHosts and
            // lastFiveUniqueMembers.
            RealmObjectSchema memberPreviewEmbedded = schema.b("MemberPreviewROEmbedded");
            memberPreviewEmbedded.a("id", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            memberPreviewEmbedded.a("name", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            memberPreviewEmbedded.a("imageUrl", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            memberPreviewEmbedded.a("state", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
            memberPreviewEmbedded.a("removeState", Integer.class, new FieldAttribute[0]);
            memberPreviewEmbedded.a("customIntroText", String.class, new FieldAttribute[0]);
            memberPreviewEmbedded.a("customClickText", String.class, new FieldAttribute[0]);
            memberPreviewEmbedded.a("customTitle", String.class, new FieldAttribute[0]);
            memberPreviewEmbedded.a("chatroomId", Integer.class, new FieldAttribute[0]);
            memberPreviewEmbedded.a("communityId", Integer.class, new FieldAttribute[0]);
            memberPreviewEmbedded.a("isOwner", Boolean.class, new FieldAttribute[0]);
            RealmObjectSchema pollPreviewEmbedded = schema.b("PollPreviewROEmbedded");
            pollPreviewEmbedded.a("id", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
            pollPreviewEmbedded.a("text", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            pollPreviewEmbedded.a("subText", String.class, new FieldAttribute[0]);
            pollPreviewEmbedded.a("isSelected", Boolean.class, new FieldAttribute[0]);
            pollPreviewEmbedded.a("percentage", Integer.class, new FieldAttribute[0]);
            pollPreviewEmbedded.a("noVotes", Integer.class, new FieldAttribute[0]);
            pollPreviewEmbedded.e("member", memberPreviewEmbedded);
            // Only id, title and communityId carry REQUIRED here. The attachments, link, polls and
            // member-preview fields point at classes built above, so this class must come after
            // AttachmentRO, LinkRO, PollPreviewROEmbedded and MemberPreviewROEmbedded.
            RealmObjectSchema chatroomPreviewEmbedded = schema.b("ChatroomPreviewROEmbedded");
            chatroomPreviewEmbedded.a("id", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
            chatroomPreviewEmbedded.a("title", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            chatroomPreviewEmbedded.a("communityId", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
            chatroomPreviewEmbedded.e("member", memberPreviewEmbedded);
            chatroomPreviewEmbedded.a("createdAt", String.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("answerText", String.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.c("attachments", attachmentRO);
            chatroomPreviewEmbedded.e("link", linkRO);
            chatroomPreviewEmbedded.a("attachmentCount", Integer.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("attachmentsUploaded", Boolean.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("type", Integer.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("dateTime", Long.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("endDate", Long.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.c("polls", pollPreviewEmbedded);
            chatroomPreviewEmbedded.a("pollsCount", Integer.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("attendingCount", Integer.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("about", String.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("location", String.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("locationLat", Double.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("locationLong", Double.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.c("coHosts", memberPreviewEmbedded);
            chatroomPreviewEmbedded.a("onlineLink", String.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("header", String.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("cardCreationTime", String.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("totalResponseCount", Integer.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("multipleSelectNum", Integer.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("multipleSelectState", Integer.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("date", String.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.c("lastFiveUniqueMembers", memberPreviewEmbedded);
            chatroomPreviewEmbedded.a("pollType", Integer.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("pollTypeText", String.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("submitTypeText", String.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("expiryTime", Long.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("isAnonymous", Boolean.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("allowAddOption", Boolean.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("isPending", Boolean.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("deletedBy", String.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("dateEpoch", Long.class, new FieldAttribute[0]);
            chatroomPreviewEmbedded.a("imageUrlRound", String.class, new FieldAttribute[0]);
            // PreviewROEmbedded comes last among the embedded classes because its community and
            // chatroom fields point to CommunityPreviewROEmbedded and ChatroomPreviewROEmbedded.
            RealmObjectSchema previewEmbedded = schema.b("PreviewROEmbedded");
            previewEmbedded.a("actionRoute", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            previewEmbedded.a("previewType", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            previewEmbedded.a("action", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            previewEmbedded.a("internalLink", String.class, new FieldAttribute[0]);
            previewEmbedded.a("previewText", String.class, new FieldAttribute[0]);
            previewEmbedded.a("title", String.class, new FieldAttribute[0]);
            previewEmbedded.e("community", communityPreviewEmbedded);
            previewEmbedded.e("chatroom", chatroomPreviewEmbedded);
            // communities_new is declared with Integer.TYPE through d. StoreTransforms.COMMUNITIES
            // is handed over before the old communities name appears, and the _new name is paired
            // with communities last.
            appConfigRO.d("communities_new", Integer.TYPE).s(StoreTransforms.COMMUNITIES).n("communities").p("communities_new", "communities");
            // MemberRO's community and chatroom names are handled before CommunityRO and
            // LanvofenRO receive their new lists below.
            memberRO.n("community").n("chatroom");
            // CommunityRO gains lists of LanvofenAnswerRO and LanvofenRO, a required
            // relationshipNeeded boolean and a non-required syncedAt long. actions_new points at
            // CommunityActionRO and is paired with actions two lines down.
            communityRO.c("conversations", lanvofenAnswerRO).c("chatrooms", lanvofenRO).a("relationshipNeeded", Boolean.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED}).c("actions_new", communityActionRO).a("syncedAt", Long.TYPE, new FieldAttribute[0]);
            communityActionRO.q();
            // RealmCallback receives the realm, this migration, CommunityActionRO and the number
            // 2. The old actions name comes after it, and actions_new is paired with actions last.
            communityRO.s(new RealmCallback(realm, this, communityActionRO, 2)).n("actions").p("actions_new", "actions");
            // chatroomId and communityId on LanvofenAnswerRO are required ints. attachments_new,
            // preview_new and deletedBy_new wait for the RealmCallback step further down before
            // being paired with their old names.
            lanvofenAnswerRO.e("link", linkRO).c("attachments_new", attachmentRO).e("preview_new", previewEmbedded).a("chatroomId", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED}).a("communityId", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED}).a("deletedBy_new", String.class, new FieldAttribute[0]);
            // Each of these seven q() calls comes after some class in this block already refers to
            // that schema. pollEmbedded is left for later because only LanvofenRO's polls_new
            // refers to it, and that happens after this group.
            linkRO.q();
            attachmentRO.q();
            memberPreviewEmbedded.q();
            pollPreviewEmbedded.q();
            chatroomPreviewEmbedded.q();
            communityPreviewEmbedded.q();
            previewEmbedded.q();
            // The old lanvofenLink, attachments, preview, deletedBy, community and chatroom
            // fields are dropped only after the RealmCallback has read them. The _new fields are
            // then paired with the old names.
            lanvofenAnswerRO.s(new RealmCallback(realm, linkRO, attachmentRO, 1)).n("lanvofenLink").n("attachments").n("preview").p("attachments_new", "attachments").p("preview_new", "preview").n("deletedBy").n("community").p("deletedBy_new", "deletedBy").n("chatroom").o("state").o("lastSeen");
            // LanvofenRO gains a required communityId int, nullable deletedBy_new and
            // lastSeenConversationId, and five sync timestamps as Long.TYPE without REQUIRED.
            // lastSeenConversation_new and conversations both point at LanvofenAnswerRO.
            lanvofenRO.e("link", linkRO).c("attachments_new", attachmentRO).e("preview_new", previewEmbedded).c("polls_new", pollEmbedded).a("communityId", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED}).a("deletedBy_new", String.class, new FieldAttribute[0]).a("totalAllResponseCount", Integer.TYPE, new FieldAttribute[0]).e("lastSeenConversation_new", lanvofenAnswerRO).a("lastSeenConversationId", Integer.class, new FieldAttribute[0]).c("conversations", lanvofenAnswerRO).a("conversationsSyncedAt", Long.TYPE, new FieldAttribute[0]).a("membersSyncedAt", Long.TYPE, new FieldAttribute[0]).a("guestMembersSyncedAt", Long.TYPE, new FieldAttribute[0]).a("removedMembersSyncedAt", Long.TYPE, new FieldAttribute[0]).a("syncedAt", Long.TYPE, new FieldAttribute[0]);
            pollEmbedded.q();
            // The LanvofenRO transform receives linkRO, attachmentRO and pollEmbedded, so all
            // three must be prepared before this line, as they are above.
            lanvofenRO.s(new com.ixtelin.androidsdk.plugins.realtimeui.h.n_2(this, realm, linkRO, attachmentRO, pollEmbedded)).n("lanvofenLink").n("attachments").n("preview").n("polls").p("attachments_new", "attachments").p("preview_new", "preview").p("polls_new", "polls").o("followStatus").o("chatroomExpiryTime").o("isDraft").n("deletedBy").p("deletedBy_new", "deletedBy").n("community").r("totalResponseCount", false).n("lastSeenConversation").p("lastSeenConversation_new", "lastSeenConversation");
            // The nine schemas checked at the top of this block are passed first. Then come seven
            // plain names that had no check: five more classes plus ChatroomSyncRO and
            // CommunitySyncRO from the oVersion == 3 block.
            schema.k(communityHomeActionRO.i());
            schema.k(previewRO.i());
            schema.k(chatroomPreviewRO.i());
            schema.k(communityPreviewRO.i());
            schema.k(pollPreviewRO.i());
            schema.k(memberPreviewRO.i());
            schema.k(lanvofenLinkRO.i());
            schema.k(lanvofenAttachmentRO.i());
            schema.k(pollRO.i());
            schema.k("EmailRO");
            schema.k("MemberActionRO");
            schema.k("MobileRO");
            schema.k("QuestionRO");
            schema.k("TagRO");
            schema.k("ChatroomSyncRO");
            schema.k("CommunitySyncRO");
            // Each second argument here is one of the names whose class was passed to schema.k
            // just above, so this group must stay after that group. Later blocks look up PollRO
            // and ChatroomPreviewRO with requireNonNull, so both names must resolve once this
            // block ends.
            schema.l(memberPreviewEmbedded.i(), "MemberPreviewRO");
            schema.l(pollEmbedded.i(), "PollRO");
            schema.l(pollPreviewEmbedded.i(), "PollPreviewRO");
            schema.l(chatroomPreviewEmbedded.i(), "ChatroomPreviewRO");
            schema.l(communityPreviewEmbedded.i(), "CommunityPreviewRO");
            schema.l(previewEmbedded.i(), "PreviewRO");
            // The four sync resets run after all schema work in this block, and only for files
            // that pass through version 8.
            syncPreferences().resetCommunitiesSync();
            syncPreferences().resetChatroomsSync();
            syncPreferences().resetMembersSync();
            syncPreferences().resetConversationsSync();
            oVersion += 1L;
        }
        // Step 9 to 10 works on data, not on the schema. It loops over the LanvofenRO rows
        // matched by the followStatus == true condition. For each chatroom it handles the MemberRO
        // rows with a matching chatroomId and the conversations list.
        if (oVersion == 9L) {
            RealmQuery query = realm.b0("LanvofenRO");
            query.s();
            // equalTo with Boolean.TRUE matches only rows whose followStatus is true. Rows holding
            // false or null are not visited.
            query.equalTo("followStatus", Boolean.TRUE);
            // The results are walked with a plain iterator, and collabcards.a() is called only
            // after the loop has finished.
            RealmResults collabcards = query.findAll();
            Iterator it = collabcards.iterator();
            while (it.hasNext()) {
                DynamicRealmObject element = (DynamicRealmObject) it.next();
                // A new MemberRO query is built for each chatroom row, matching chatroomId against
                // element.f().
                RealmQuery memberQuery = realm.b0("MemberRO");
                memberQuery.equalTo("chatroomId", element.f());
                memberQuery.findAll().a();
                element.g("conversations").l();
            }
            collabcards.a();
            oVersion += 1L;
        }
        // From here on most blocks call requireNonNull on every class they touch. A file lacking
        // LanvofenRO or LanvofenAnswerRO now fails instead of skipping, as it would have in the
        // early blocks.
        if (oVersion == 10L) {
            realmObjectWrapper = schema.c("LanvofenRO");
            Objects.requireNonNull(realmObjectWrapper);
            realmObjectWrapper.a("isEdited", Boolean.class, new FieldAttribute[0]);
            realmObjectWrapper = schema.c("LanvofenAnswerRO");
            Objects.requireNonNull(realmObjectWrapper);
            realmObjectWrapper.a("replyChatRoomId", String.class, new FieldAttribute[0]);
            oVersion += 1L;
        }
        if (oVersion == 11L) {
            realmObjectWrapper = schema.c("LanvofenRO");
            Objects.requireNonNull(realmObjectWrapper);
            RealmObjectSchema realmClassSchema = schema.c("LanvofenAnswerRO");
            Objects.requireNonNull(realmClassSchema);
            // topic links to the LanvofenAnswerRO schema, while topicId is a separate nullable
            // String. Both go onto LanvofenRO.
            realmObjectWrapper.a("autoFollowDone", Boolean.class, new FieldAttribute[0]);
            realmObjectWrapper.a("topicId", String.class, new FieldAttribute[0]);
            realmObjectWrapper.e("topic", realmClassSchema);
            oVersion += 1L;
        }
        if (oVersion == 12L) {
            // AttachmentRO is optional here. Without it the four fields are skipped, but the
            // reactions step below still runs.
            realmObjectWrapper = schema.c("AttachmentRO");
            if (realmObjectWrapper != null) {
                realmObjectWrapper.a("name", String.class, new FieldAttribute[0]);
                realmObjectWrapper.a("numberOfPage", Integer.class, new FieldAttribute[0]);
                realmObjectWrapper.a("size", Long.class, new FieldAttribute[0]);
                realmObjectWrapper.a("duration", Integer.class, new FieldAttribute[0]);
            }
            realmObjectWrapper = schema.c("LanvofenRO");
            RealmObjectSchema messageReactionRO2 = schema.c("MessageReactionRO");
            // reactions is added to LanvofenRO only when both lookups succeed.
            if (!(realmObjectWrapper == null || messageReactionRO2 == null)) {
                realmObjectWrapper.c("reactions", messageReactionRO2);
            }
            oVersion += 1L;
        }
        if (oVersion == 13L) {
            // PollRO is the name paired in the oVersion == 8 block. Here it must exist, and
            // LanvofenAnswerRO's polls list points at it.
            realmObjectWrapper = schema.c("PollRO");
            Objects.requireNonNull(realmObjectWrapper);
            RealmObjectSchema lanvofenAnswerRO3 = schema.c("LanvofenAnswerRO");
            Objects.requireNonNull(lanvofenAnswerRO3);
            // Nine nullable poll fields are added to LanvofenAnswerRO before polls refers to
            // PollRO. pollsCount on LanvofenRO is the only optional part of this block.
            lanvofenAnswerRO3.a("isAnonymous", Boolean.class, new FieldAttribute[0]).a("allowAddOption", Boolean.class, new FieldAttribute[0]).a("pollType", Integer.class, new FieldAttribute[0]).a("pollTypeText", String.class, new FieldAttribute[0]).a("submitTypeText", String.class, new FieldAttribute[0]).a("expiryTime", Long.class, new FieldAttribute[0]).a("multipleSelectNum", Integer.class, new FieldAttribute[0]).a("multipleSelectState", Integer.class, new FieldAttribute[0]).a("pollAnswerText", String.class, new FieldAttribute[0]).c("polls", realmObjectWrapper);
            realmObjectWrapper = schema.c("LanvofenRO");
            if (realmObjectWrapper != null) {
                realmObjectWrapper.n("pollsCount");
            }
            oVersion += 1L;
        }
        // attendees is a list of MemberRO, and the other eight event fields are nullable.
        if (oVersion == 14L) {
            realmObjectWrapper = schema.c("LanvofenRO");
            Objects.requireNonNull(realmObjectWrapper);
            RealmObjectSchema realmObjectWrapper2 = schema.c("MemberRO");
            Objects.requireNonNull(realmObjectWrapper2);
            realmObjectWrapper.a("attendingStatus", Boolean.class, new FieldAttribute[0]);
            realmObjectWrapper.c("attendees", realmObjectWrapper2);
            realmObjectWrapper.a("attended", Boolean.class, new FieldAttribute[0]);
            realmObjectWrapper.a("eventWebPage", String.class, new FieldAttribute[0]);
            realmObjectWrapper.a("eventPaymentLink", String.class, new FieldAttribute[0]);
            realmObjectWrapper.a("duration", Long.class, new FieldAttribute[0]);
            realmObjectWrapper.a("onlineLinkEnableBefore", Long.class, new FieldAttribute[0]);
            realmObjectWrapper.a("access", Integer.class, new FieldAttribute[0]);
            realmObjectWrapper.a("isPaid", Boolean.class, new FieldAttribute[0]);
            oVersion += 1L;
        }
        if (oVersion == 15L) {
            realmObjectWrapper = schema.c("CommunityRO");
            Objects.requireNonNull(realmObjectWrapper);
            // downloadableContentTypes uses the same d call shape with String.class that
            // secretChatRoomParticipants used with Integer.class.
            realmObjectWrapper.d("downloadableContentTypes", String.class);
            oVersion += 1L;
        }
        if (oVersion == 16L) {
            // id is a required primitive int. AttachmentRO is optional on this line but mandatory
            // a few lines down, so a file lacking it skips this field and then fails at the
            // requireNonNull below.
            realmObjectWrapper = schema.c("AttachmentRO");
            if (realmObjectWrapper != null) {
                realmObjectWrapper.a("id", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
            }
            realmObjectWrapper = schema.c("LanvofenRO");
            Objects.requireNonNull(realmObjectWrapper);
            // recordingAttachmentsView is a nullable Integer and aboutRecording a nullable String.
            realmObjectWrapper = realmObjectWrapper.a("recordingAttachmentsView", Integer.class, new FieldAttribute[0]).a("aboutRecording", String.class, new FieldAttribute[0]);
            RealmObjectSchema realmObjectWrapper2 = schema.c("LinkRO");
            Objects.requireNonNull(realmObjectWrapper2);
            // realmClassSchema2 is still the LanvofenRO schema returned by the chain. The
            // recording attachments list therefore goes onto LanvofenRO.
            RealmObjectSchema realmClassSchema2 = realmObjectWrapper.e("recordingUrl", realmObjectWrapper2).a("recordingUploadWorkerUUID", String.class, new FieldAttribute[0]);
            // realmObjectWrapper is reused for AttachmentRO, so from here on LanvofenRO is reached
            // only through realmClassSchema2.
            realmObjectWrapper = schema.c("AttachmentRO");
            Objects.requireNonNull(realmObjectWrapper);
            realmClassSchema2.c("recordingAttachments", realmObjectWrapper);
            oVersion += 1L;
        }
        if (oVersion == 17L) {
            realmObjectWrapper = schema.c("LanvofenRO");
            Objects.requireNonNull(realmObjectWrapper);
            RealmObjectSchema realmObjectWrapper2 = schema.c("MemberRO");
            Objects.requireNonNull(realmObjectWrapper2);
            // CohortRO has no primary key and only nullable fields. It is built before
            // LanvofenRO's chain because f receives it there.
            RealmObjectSchema cohortRO = schema.b("CohortRO");
            cohortRO.a("id", Integer.class, new FieldAttribute[0]);
            cohortRO.a("totalMembers", Integer.class, new FieldAttribute[0]);
            cohortRO.a("name", String.class, new FieldAttribute[0]);
            // chatroomWithUser links to MemberRO, and chatroomWithUserId is a separate nullable
            // Integer.
            realmObjectWrapper.a("memberCanMessage", Boolean.class, new FieldAttribute[0]).f(cohortRO).e("chatroomWithUser", realmObjectWrapper2).a("chatroomWithUserId", Integer.class, new FieldAttribute[0]);
            realmObjectWrapper = schema.c("CommunityRO");
            Objects.requireNonNull(realmObjectWrapper);
            // isDmEnabled is a required primitive boolean. memberRightStates_new is a nullable
            // String that goes through StoreTransforms.MEMBER_RIGHT_STATES before the old
            // memberRightStates is named and the new name is paired with it.
            realmObjectWrapper.a("isDmEnabled", Boolean.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED}).a("memberRightStates_new", String.class, new FieldAttribute[0]).s(StoreTransforms.MEMBER_RIGHT_STATES).n("memberRightStates").p("memberRightStates_new", "memberRightStates");
            oVersion += 1L;
        }
        if (oVersion == 18L) {
            realmObjectWrapper = schema.c("LanvofenRO");
            Objects.requireNonNull(realmObjectWrapper);
            realmObjectWrapper.n("chatroomExpiryTime");
            oVersion += 1L;
        }
        if (oVersion == 19L) {
            realmObjectWrapper = schema.c("LanvofenRO");
            Objects.requireNonNull(realmObjectWrapper);
            realmObjectWrapper.a("unreadConversations", Integer.class, new FieldAttribute[0]);
            realmObjectWrapper = schema.c("ChatroomPreviewRO");
            Objects.requireNonNull(realmObjectWrapper);
            realmObjectWrapper.a("unreadConversations", Integer.class, new FieldAttribute[0]);
            // Both resets come after the two unreadConversations fields, and they run only for
            // files starting between 1 and 19.
            syncPreferences().setLastSyncedAt(0L);
            syncPreferences().clearSyncFlags();
            oVersion += 1L;
        }
        if (oVersion == 20L) {
            realmObjectWrapper = schema.c("LanvofenAnswerRO");
            Objects.requireNonNull(realmObjectWrapper);
            realmObjectWrapper.a("toShowResults", Boolean.class, new FieldAttribute[0]);
            realmObjectWrapper = schema.c("LanvofenRO");
            Objects.requireNonNull(realmObjectWrapper);
            realmObjectWrapper.a("toShowResults", Boolean.class, new FieldAttribute[0]);
            oVersion += 1L;
        }
        if (oVersion == 21L) {
            realmObjectWrapper = schema.c("LanvofenRO");
            Objects.requireNonNull(realmObjectWrapper);
            // accessWithoutSubscription is Boolean.TYPE without REQUIRED, while isPaid and
            // autoApproval on CommunityRO carry REQUIRED.
            realmObjectWrapper.a("accessWithoutSubscription", Boolean.TYPE, new FieldAttribute[0]);
            realmObjectWrapper.n("isGuest");
            realmObjectWrapper = schema.c("CommunityRO");
            Objects.requireNonNull(realmObjectWrapper);
            realmObjectWrapper.a("isPaid", Boolean.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
            realmObjectWrapper.a("autoApproval", Boolean.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
            realmObjectWrapper.a("websiteUrl", String.class, new FieldAttribute[0]);
            oVersion += 1L;
        }
        if (oVersion == 22L) {
            realmObjectWrapper = schema.c("CommunityRO");
            Objects.requireNonNull(realmObjectWrapper);
            // chatRoomCount and externalSeen are nullable additions placed before the deletedBy
            // handling.
            realmObjectWrapper.a("chatRoomCount", Integer.class, new FieldAttribute[0]);
            realmObjectWrapper = schema.c("LanvofenRO");
            Objects.requireNonNull(realmObjectWrapper);
            realmObjectWrapper.a("externalSeen", Boolean.class, new FieldAttribute[0]);
            // Each of the three classes gets deletedBy named alone first, then again with
            // Integer.class. The field that entered as the String deletedBy_new in the oVersion ==
            // 8 block is declared as Integer from here on.
            realmObjectWrapper.n("deletedBy");
            realmObjectWrapper.a("deletedBy", Integer.class, new FieldAttribute[0]);
            realmObjectWrapper = schema.c("LanvofenAnswerRO");
            Objects.requireNonNull(realmObjectWrapper);
            realmObjectWrapper.n("deletedBy");
            realmObjectWrapper.a("deletedBy", Integer.class, new FieldAttribute[0]);
            realmObjectWrapper = schema.c("ChatroomPreviewRO");
            Objects.requireNonNull(realmObjectWrapper);
            realmObjectWrapper.n("deletedBy");
            realmObjectWrapper.a("deletedBy", Integer.class, new FieldAttribute[0]);
            oVersion += 1L;
        }
        if (oVersion == 23L) {
            realmObjectWrapper = schema.c("CommunityRO");
            Objects.requireNonNull(realmObjectWrapper);
            // brandColor is a String only until the next block, which names it again and links it
            // to CommunityBranding.
            realmObjectWrapper.a("brandColor", String.class, new FieldAttribute[0]);
            realmObjectWrapper.a("dordeNiaPlan", String.class, new FieldAttribute[0]);
            // The sync restarts from 0 here too, so brandColor and dordeNiaPlan get filled for
            // communities that were already stored.
            syncPreferences().setLastSyncedAt(0L);
            oVersion += 1L;
        }
        if (oVersion == 24L) {
            realmObjectWrapper = schema.b("CommunityBranding");
            // communityId is both primary key and required, so each CommunityBranding row is keyed
            // by one int.
            realmObjectWrapper.a("communityId", Integer.TYPE, new FieldAttribute[]{FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED});
            realmObjectWrapper.a("primaryColor", String.class, new FieldAttribute[0]);
            realmObjectWrapper.a("headerColor", String.class, new FieldAttribute[0]);
            realmObjectWrapper.a("buttonsIconsColor", String.class, new FieldAttribute[0]);
            realmObjectWrapper.a("textLinksColor", String.class, new FieldAttribute[0]);
            realmObjectWrapper = schema.c("CommunityRO");
            Objects.requireNonNull(realmObjectWrapper);
            realmObjectWrapper.n("brandColor");
            // realmObjectWrapper now holds CommunityRO, so CommunityBranding is looked up again by
            // name for the link.
            RealmObjectSchema realmObjectWrapper2 = schema.c("CommunityBranding");
            Objects.requireNonNull(realmObjectWrapper2);
            // brandColor is named alone before it is re-added as a link, the same two-call order
            // used for deletedBy one block earlier.
            realmObjectWrapper.e("brandColor", realmObjectWrapper2);
            oVersion += 1L;
        }
        if (oVersion == 25L) {
            // None of the six new classes has a primary key or required field. InstructorRO,
            // HighlightRO, TestimonialRO and FaqRO all carry card and chatroomId as nullable
            // Integers.
            RealmObjectSchema instructorRO = schema.b("InstructorRO");
            instructorRO.a("id", Integer.class, new FieldAttribute[0]);
            instructorRO.a("name", String.class, new FieldAttribute[0]);
            instructorRO.a("about", String.class, new FieldAttribute[0]);
            instructorRO.a("url", String.class, new FieldAttribute[0]);
            instructorRO.a("createdAt", Long.class, new FieldAttribute[0]);
            instructorRO.a("updatedAt", Long.class, new FieldAttribute[0]);
            instructorRO.a("card", Integer.class, new FieldAttribute[0]);
            instructorRO.a("chatroomId", Integer.class, new FieldAttribute[0]);
            RealmObjectSchema highlightRO = schema.b("HighlightRO");
            highlightRO.a("id", Integer.class, new FieldAttribute[0]);
            highlightRO.a("highlight", String.class, new FieldAttribute[0]);
            highlightRO.a("url", String.class, new FieldAttribute[0]);
            highlightRO.a("createdAt", Long.class, new FieldAttribute[0]);
            highlightRO.a("updatedAt", Long.class, new FieldAttribute[0]);
            highlightRO.a("card", Integer.class, new FieldAttribute[0]);
            highlightRO.a("chatroomId", Integer.class, new FieldAttribute[0]);
            RealmObjectSchema testimonialsRO = schema.b("TestimonialRO");
            testimonialsRO.a("id", Integer.class, new FieldAttribute[0]);
            testimonialsRO.a("memberName", String.class, new FieldAttribute[0]);
            testimonialsRO.a("testimonial", String.class, new FieldAttribute[0]);
            testimonialsRO.a("url", String.class, new FieldAttribute[0]);
            testimonialsRO.a("createdAt", Long.class, new FieldAttribute[0]);
            testimonialsRO.a("updatedAt", Long.class, new FieldAttribute[0]);
            testimonialsRO.a("card", Integer.class, new FieldAttribute[0]);
            testimonialsRO.a("chatroomId", Integer.class, new FieldAttribute[0]);
            RealmObjectSchema faqRO = schema.b("FaqRO");
            faqRO.a("id", Integer.class, new FieldAttribute[0]);
            faqRO.a("question", String.class, new FieldAttribute[0]);
            faqRO.a("answer", String.class, new FieldAttribute[0]);
            faqRO.a("createdAt", Long.class, new FieldAttribute[0]);
            faqRO.a("updatedAt", Long.class, new FieldAttribute[0]);
            faqRO.a("card", Integer.class, new FieldAttribute[0]);
            faqRO.a("chatroomId", Integer.class, new FieldAttribute[0]);
            RealmObjectSchema ogTagRO = schema.b("OgTagRO");
            ogTagRO.a("title", String.class, new FieldAttribute[0]);
            ogTagRO.a("image", String.class, new FieldAttribute[0]);
            ogTagRO.a("description", String.class, new FieldAttribute[0]);
            ogTagRO.a("url", String.class, new FieldAttribute[0]);
            // RecordingURLRO links to OgTagRO, so OgTagRO has to be built first.
            RealmObjectSchema recordingUrlRO = schema.b("RecordingURLRO");
            recordingUrlRO.a("id", Integer.class, new FieldAttribute[0]);
            recordingUrlRO.e("ogTagRO", ogTagRO);
            recordingUrlRO.a("isRecording", Boolean.class, new FieldAttribute[0]);
            recordingUrlRO.a("aboutRecording", String.class, new FieldAttribute[0]);
            recordingUrlRO.a("createdAt", Long.class, new FieldAttribute[0]);
            recordingUrlRO.a("updatedAt", Long.class, new FieldAttribute[0]);
            recordingUrlRO.a("chatroomId", Integer.class, new FieldAttribute[0]);
            // LanvofenRO gets a nullable onlineLinkType and five new lists pointing at the classes
            // built above.
            realmObjectWrapper = schema.c("LanvofenRO");
            Objects.requireNonNull(realmObjectWrapper);
            realmObjectWrapper.a("onlineLinkType", Integer.class, new FieldAttribute[0]);
            realmObjectWrapper.c("recordingsURL", recordingUrlRO);
            realmObjectWrapper.c("instructors", instructorRO);
            realmObjectWrapper.c("highlights", highlightRO);
            realmObjectWrapper.c("testimonials", testimonialsRO);
            realmObjectWrapper.c("faqs", faqRO);
            realmObjectWrapper = schema.c("AttachmentRO");
            Objects.requireNonNull(realmObjectWrapper);
            realmObjectWrapper.a("createdAt", Long.class, new FieldAttribute[0]);
            realmObjectWrapper.a("updatedAt", Long.class, new FieldAttribute[0]);
            realmObjectWrapper.a("isRecording", Boolean.class, new FieldAttribute[0]);
            realmObjectWrapper.a("about", String.class, new FieldAttribute[0]);
            realmObjectWrapper = schema.c("CommunityRO");
            Objects.requireNonNull(realmObjectWrapper);
            // isFreemiumCommunity uses Boolean.TYPE without REQUIRED.
            realmObjectWrapper.a("isFreemiumCommunity", Boolean.TYPE, new FieldAttribute[0]);
            oVersion += 1L;
        }
        if (oVersion == 26L) {
            realmObjectWrapper = schema.c("MemberRO");
            Objects.requireNonNull(realmObjectWrapper);
            // This isGuest is a nullable Boolean on MemberRO, distinct from the isGuest named on
            // LanvofenRO in the oVersion == 21 block.
            realmObjectWrapper.a("isGuest", Boolean.class, new FieldAttribute[0]);
            oVersion += 1L;
        }
        if (oVersion == 27L) {
            // SDKClientInfoRO is built before UserRO because UserRO's sdkClientInfoRO field links
            // to it. q() is called on it only after that link exists.
            realmObjectWrapper = schema.b("SDKClientInfoRO");
            realmObjectWrapper.a("community", Integer.TYPE, new FieldAttribute[0]);
            realmObjectWrapper.a("user", Integer.TYPE, new FieldAttribute[0]);
            realmObjectWrapper.a("userUniqueId", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            RealmObjectSchema realmObjectWrapper2 = schema.b("UserRO");
            // UserRO.id starts as a required int primary key. The next block names id again and
            // re-adds it as a String primary key.
            realmObjectWrapper2.a("id", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY});
            realmObjectWrapper2.a("imageUrl", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            realmObjectWrapper2.a("isGuest", Boolean.TYPE, new FieldAttribute[0]);
            realmObjectWrapper2.a("name", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            realmObjectWrapper2.a("organizationName", String.class, new FieldAttribute[0]);
            realmObjectWrapper2.e("sdkClientInfoRO", realmObjectWrapper);
            realmObjectWrapper2.a("updatedAt", Long.TYPE, new FieldAttribute[0]);
            realmObjectWrapper2.a("userUniqueId", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            realmObjectWrapper.q();
            realmObjectWrapper = schema.c("LanvofenRO");
            Objects.requireNonNull(realmObjectWrapper);
            realmObjectWrapper.a("chatroomImageUrl", String.class, new FieldAttribute[0]);
            oVersion += 1L;
        }
        if (oVersion == 28L) {
            realmObjectWrapper = schema.c("UserRO");
            Objects.requireNonNull(realmObjectWrapper);
            // id is named alone first and then re-added with String.class as required primary key,
            // the same two-call order used for deletedBy and brandColor.
            realmObjectWrapper.n("id");
            realmObjectWrapper.a("id", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY});
            oVersion += 1L;
        }
        if (oVersion == 29L) {
            // This block makes no schema change. It runs for files starting between 1 and 29, so
            // the user data reset follows the UserRO id change.
            syncPreferences().resetUserData();
            oVersion += 1L;
        }
        if (oVersion == 30L) {
            realmObjectWrapper = schema.c("LanvofenRO");
            Objects.requireNonNull(realmObjectWrapper);
            // isConversationStored and lastUpdatedAt use primitive types without REQUIRED.
            realmObjectWrapper.a("isConversationStored", Boolean.TYPE, new FieldAttribute[0]);
            realmObjectWrapper = schema.c("LanvofenAnswerRO");
            Objects.requireNonNull(realmObjectWrapper);
            realmObjectWrapper.a("lastUpdatedAt", Long.TYPE, new FieldAttribute[0]);
            realmObjectWrapper.a("isHomeFeedConversation", Boolean.TYPE, new FieldAttribute[0]);
            // This is the only realm-level call in the steps. It runs after the two
            // LanvofenAnswerRO fields and before the version moves to 31.
            realm.g();
            oVersion += 1L;
        }
        if (oVersion == 31L) {
            RealmObjectSchema realmObjectWrapper2 = schema.c("MemberRO");
            Objects.requireNonNull(realmObjectWrapper2);
            RealmObjectSchema attachmentRO = schema.c("AttachmentRO");
            Objects.requireNonNull(attachmentRO);
            RealmObjectSchema linkRO2 = schema.c("LinkRO");
            Objects.requireNonNull(linkRO2);
            // LastConversationRO has a String primary key id and required answer, state,
            // createdEpoch, chatroomId and communityId. It links to MemberRO, AttachmentRO and
            // LinkRO, which are all checked first.
            RealmObjectSchema realmClassSchema = schema.b("LastConversationRO");
            realmClassSchema.a("id", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY});
            realmClassSchema.e("member", realmObjectWrapper2);
            realmClassSchema.a("createdAt", String.class, new FieldAttribute[0]);
            realmClassSchema.a("answer", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            realmClassSchema.a("state", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
            realmClassSchema.c("attachments", attachmentRO);
            realmClassSchema.a("date", String.class, new FieldAttribute[0]);
            realmClassSchema.a("deletedBy", Integer.class, new FieldAttribute[0]);
            realmClassSchema.a("attachmentCount", Integer.class, new FieldAttribute[0]);
            realmClassSchema.a("attachmentsUploaded", Boolean.class, new FieldAttribute[0]);
            realmClassSchema.a("uploadWorkerUUID", String.class, new FieldAttribute[0]);
            realmClassSchema.a("createdEpoch", Long.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
            realmClassSchema.a("chatroomId", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
            realmClassSchema.a("communityId", Integer.TYPE, new FieldAttribute[]{FieldAttribute.REQUIRED});
            realmClassSchema.e("link", linkRO2);
            realmObjectWrapper = schema.c("LanvofenRO");
            Objects.requireNonNull(realmObjectWrapper);
            // lastConversationRO on LanvofenRO is a single link to the class just built.
            realmObjectWrapper.e("lastConversationRO", realmClassSchema);
            realmClassSchema = schema.c("LanvofenAnswerRO");
            Objects.requireNonNull(realmClassSchema);
            // isHomeFeedConversation was added in the oVersion == 30 block. A file starting at 30
            // or lower therefore gets the field there and then has it named here.
            realmClassSchema.n("isHomeFeedConversation");
            oVersion += 1L;
        }
        if (oVersion == 32L) {
            // This block has no increment because no later block follows, so a file starting at 32
            // runs only this block.
            RealmObjectSchema realmClassSchema = schema.c("SDKClientInfoRO");
            Objects.requireNonNull(realmClassSchema);
            realmClassSchema.a("uuid", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
        }
    }

    /**
     * Casts whatever the holder returns to SyncPreferences. In this class it is called only by the
     * oVersion == 8, 19, 23 and 29 blocks.
     */
    public final SyncPreferences syncPreferences() {
        return (SyncPreferences) this.syncPreferencesLazy.getValue();
    }

    @Override
    public final boolean equals(Object other0) {
        // Any ChatMigration equals any other, which matches the constant hashCode, so the two
        // methods stay consistent.
        if ((other0 instanceof ChatMigration)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every instance returns the same value, in line with equals treating all instances as
        // equal.
        return 37;
    }
}
