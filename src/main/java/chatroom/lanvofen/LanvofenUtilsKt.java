/*
 * Maps chat-message data to numeric view codes, preview icons, summary labels and on-screen
 * measurements, with every method static and no shared state. getLanvofenCode classifies a stored
 * record from its card type and per-type attachment counts, which come from
 * countRoAttachmentsOfType. buildAttachmentPreview counts view-data attachments, orders the icons
 * by the type that getMinIndexAttachmentType returns and builds an icon prefix.
 * buildAttachmentSummaryText takes that prefix and appends a label to it. The remaining helpers
 * measure window height, insets and view bounds, pick room icons, build deleted-message text and
 * strip fixed notices from message text.
 */
package chatroom.lanvofen;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.view.inputmethod.EditorInfo;

import com.elledor.sdk.lanvofen.model.LanvofenType;
import com.elledor.sdk.db.model.AttachmentRO;
import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.media.model.MediaType;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenLinkViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;
import com.dordenia.likemindschat.chatroom.detail.model.MessageReactionsGridViewData;
import com.fenvetra.manmatters.R;

import androidx.core.content.ContextCompat;

import app.safearea.EdgeInsetsData;

import app.safearea.InsetsState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.chat.lanvofen.MiniYoutubePlayerPopup;

import kotlin.Pair;
import kotlin.Triple;

import app.tagging.MentionSpans;

import kotlin.collections.CollectionsKt;
import kotlin.collections.GroupingKt;

/**
 * Static helpers that turn lanvofen data into view codes, preview icons, summary text and screen
 * or inset measurements.
 */
public abstract class LanvofenUtilsKt {
    /**
     * Returns a view code for a stored record. Any card outside LanvofenType, or a type-0 card
     * with an attachment of unknown media type, gets 199. Otherwise the first matching rule wins:
     * type 3, then 1, then 7, then a present link, then exact single-attachment mixes, then
     * all-audio, image/video-only, pdf-only, and a preview check last. Example: 1 image and 1 pdf
     * match no count rule, so the result is 73 without a preview and 134 with one.
     */
    public static final int getLanvofenCode(LanvofenRO lanvofen) {
        // Four passes over the list, one per type string. Other types such as "gif" count toward
        // none of these totals.
        int imageCount = countRoAttachmentsOfType("image", lanvofen.getAttachments());
        int pdfCount = countRoAttachmentsOfType("pdf", lanvofen.getAttachments());
        int videoCount = countRoAttachmentsOfType("video", lanvofen.getAttachments());
        int audioCount = countRoAttachmentsOfType("audio", lanvofen.getAttachments());
        boolean unsupported;
        // A card type outside LanvofenType is unsupported whatever its attachments are.
        if (LanvofenType.Companion.contains(lanvofen.getType())) {
            unsupported = false;
            Integer type = lanvofen.getType();
            if (type != null && type.intValue() == 0) {
                // A plain card with an attachment of unknown media type is unsupported
                for (AttachmentRO attachment : lanvofen.getAttachments()) {
                    if (!MediaType.Companion.contains(attachment.getType())) {
                        unsupported = true;
                        break;
                    }
                }
            }
        } else {
            unsupported = true;
        }
        // A card flagged here never reaches the type and count rules below, so a type-3 card with
        // an unknown attachment still gets 199.
        if (unsupported) {
            return 199;
        }
        Integer cardType = lanvofen.getType();
        int code;
        if (cardType != null && cardType.intValue() == 3) {
            code = 77;
        } else if (cardType != null && cardType.intValue() == 1) {
            code = 131;
        } else if (cardType != null && cardType.intValue() == 7) {
            code = 132;
        } else if (lanvofen.getLink() != null) {
            code = 72;
        } else if (imageCount == 1 && pdfCount == 0 && videoCount == 0 && audioCount == 0) {
            code = 75;
        } else if (pdfCount == 1 && imageCount == 0 && videoCount == 0 && audioCount == 0) {
            code = 76;
        } else if (videoCount == 1 && imageCount == 0 && pdfCount == 0 && audioCount == 0) {
            code = 149;
        } else if (imageCount == 0 && videoCount == 0 && pdfCount == 0 && audioCount > 0) {
            code = 190;
        } else if ((imageCount > 0 || videoCount > 0) && pdfCount == 0 && audioCount == 0) {
            code = 78;
        } else if (imageCount == 0 && videoCount == 0 && pdfCount > 0 && audioCount == 0) {
            code = 184;
        } else if (lanvofen.getPreview() == null) {
            return 73;
        } else {
            code = 134;
        }
        return code;
    }


    /**
     * Returns the type string of the attachment with the smallest index, treating a null index as
     * 0. On a tie the earlier element is kept, because only a strictly smaller index replaces the
     * candidate. A null or empty list gives "", and a chosen attachment with a null type gives
     * "image". Example: indexes [2, null, 0] treat the null as 0, so the second element wins and
     * the third does not replace it.
     */
    public static final String getMinIndexAttachmentType(List<? extends LanvofenAttachmentViewData> attachments) {
        String type;
        LanvofenAttachmentViewData lanvofenAttachmentViewData;
        LanvofenAttachmentViewData candidate;
        if (attachments != null) {
            Iterator<? extends LanvofenAttachmentViewData> it = attachments.iterator();
            if (!it.hasNext()) {
                candidate = null;
            } else {
                candidate = it.next();
                // With a single element the loop is skipped, and that element is returned without
                // reading its index.
                if (it.hasNext()) {
                    Number index = candidate.index();
                    if (index == null) {
                        index = 0;
                    }
                    int minIndex = index.intValue();
                    do {
                        LanvofenAttachmentViewData next = it.next();
                        Number nextIndex = next.index();
                        if (nextIndex == null) {
                            nextIndex = 0;
                        }
                        int nextValue = nextIndex.intValue();
                        if (minIndex > nextValue) {
                            candidate = next;
                            minIndex = nextValue;
                        }
                    } while (it.hasNext());
                }
            }
            lanvofenAttachmentViewData = candidate;
        } else {
            lanvofenAttachmentViewData = null;
        }
        if (lanvofenAttachmentViewData != null) {
            type = lanvofenAttachmentViewData.type();
            if (type == null) {
                return "image";
            }
        } else {
            type = "";
        }
        return type;
    }

    /**
     * Returns a window height in pixels multiplied by scaleFactor. On API 30+ the height is the
     * window bounds minus the top and bottom system-bar insets, and older versions use the
     * display's heightPixels. Example: bounds 2000, top inset 80 and bottom inset 120 give 1800,
     * and a factor of 0.5 gives 900.
     */
    public static final int getScaledScreenHeight(Context context, float scaleFactor) {
        int height;
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity == null) {
            // Without an activity, 200dp converted to pixels is used
            height = 200;
            // The caller's scaleFactor is overwritten by the system density, so a non-activity
            // context gives 200 times density. Example: density 2.75 gives 550.
            scaleFactor = Resources.getSystem().getDisplayMetrics().density;
        } else {
            if (Build.VERSION.SDK_INT >= 30) {
                WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                Insets insetsIgnoringVisibility = currentWindowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
                height = (currentWindowMetrics.getBounds().height() - insetsIgnoringVisibility.top) - insetsIgnoringVisibility.bottom;
            } else {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                height = displayMetrics.heightPixels;
            }
        }
        // The cast to int truncates toward zero, so 1800 * 0.333f gives 599 rather than 600.
        return (int) (height * scaleFactor);
    }

    /**
     * Counts attachments whose type equals the given string, comparing null-safely. A null or
     * empty list gives 0.
     */
    public static final int countAttachmentsOfType(String type, List<? extends LanvofenAttachmentViewData> attachments) {
        int count = 0;
        if (attachments != null && !attachments.isEmpty()) {
            for (LanvofenAttachmentViewData attachment : attachments) {
                // The increment happens only for matching items. A count that wraps past
                // Integer.MAX_VALUE turns negative and triggers Kotlin's count-overflow exception.
                if (Intrinsics.areEqual(attachment.type(), type) && ++count < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }
        return count;
    }

    /**
     * Does the same count as countAttachmentsOfType, but over stored attachment records.
     */
    public static final int countRoAttachmentsOfType(String type, List<AttachmentRO> attachments) {
        int count = 0;
        if (attachments != null && !attachments.isEmpty()) {
            for (AttachmentRO attachment : attachments) {
                if (Intrinsics.areEqual(attachment.getType(), type) && ++count < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }
        return count;
    }

    /**
     * Builds the reaction summary for a message, or returns null when it has no reactions.
     * Reactions are grouped and counted through ReactionGrouping, and the first three map entries
     * are kept in the map's iteration order. The first two fill the two reaction slots. Three
     * entries only set the flag that more than two reactions exist, and the third count is never
     * shown.
     */
    public static final MessageReactionsGridViewData buildMessageReactionsGrid(LanvofenAnswerViewData lanvofenAnswerViewData) {
        Collection messageReactions = lanvofenAnswerViewData.messageReactions();
        if (!(messageReactions == null || messageReactions.isEmpty())) {
            MessageReactionsGridViewData.Builder builder = MessageReactionsGridViewData.builder();
            // Taking 3 entries is enough to tell "two" from "more than two". Example: four
            // distinct reactions leave a size of 3, so the flag is TRUE.
            List topReactions = CollectionsKt.take(GroupingKt.eachCount(new ReactionGrouping(messageReactions, 1)).entrySet(), 3);
            int size = topReactions.size();
            if (size >= 2) {
                builder.mostRecentReaction((String) ((Map.Entry) topReactions.get(0)).getKey());
                builder.mostRecentReactionCount((Integer) ((Map.Entry) topReactions.get(0)).getValue());
                builder.secondMostRecentReaction((String) ((Map.Entry) topReactions.get(1)).getKey());
                builder.secondMostRecentReactionCount((Integer) ((Map.Entry) topReactions.get(1)).getValue());
                if (size > 2) {
                    builder.moreThanTwoReactionsPresent(Boolean.TRUE);
                } else {
                    builder.moreThanTwoReactionsPresent(Boolean.FALSE);
                }
            } else if (topReactions.size() == 1) {
                builder.mostRecentReaction((String) ((Map.Entry) topReactions.get(0)).getKey());
                builder.mostRecentReactionCount((Integer) ((Map.Entry) topReactions.get(0)).getValue());
                builder.moreThanTwoReactionsPresent(Boolean.FALSE);
                builder.secondMostRecentReaction(null);
            }
            return builder.build();
        }
        return null;
    }

    /**
     * Returns the system insets of the window, trimmed to the part that actually overlaps this
     * view. It returns null when the view has no height yet or no window insets are available.
     */
    public static final InsetsState getVisibleInsets(View view) {
        InsetsState insetsState;
        if (view.getHeight() == 0) {
            return null;
        }
        View rootView = view.getRootView();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            WindowInsets rootWindowInsets = rootView.getRootWindowInsets();
            Insets insets;
            if (rootWindowInsets == null) {
                insets = null;
            } else {
                // API 30+ reads the status bar, cutout and navigation bar insets directly.
                insets = rootWindowInsets.getInsets(WindowInsets.Type.statusBars() | WindowInsets.Type.displayCutout() | WindowInsets.Type.navigationBars());
            }
            if (insets != null) {
                insetsState = new InsetsState(insets.top, insets.right, insets.bottom, insets.left);
            } else {
                insetsState = null;
            }
        } else if (sdkInt < 23) {
            // Before API 23 there are no root window insets, so the insets are taken as the gaps
            // between the visible display frame and the root view's edges.
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            float top = rect.top;
            float right = rootView.getWidth() - rect.right;
            float bottom = rootView.getHeight() - rect.bottom;
            float left = rect.left;
            insetsState = new InsetsState(top, right, bottom, left);
        } else {
            WindowInsets rootWindowInsets = rootView.getRootWindowInsets();
            if (rootWindowInsets != null) {
                float top = rootWindowInsets.getSystemWindowInsetTop();
                float right = rootWindowInsets.getSystemWindowInsetRight();
                // The smaller of the system-window and stable bottom insets is kept. This drops
                // the keyboard height while the keyboard is open and leaves the navigation bar.
                float bottom = Math.min(rootWindowInsets.getSystemWindowInsetBottom(), rootWindowInsets.getStableInsetBottom());
                float left = rootWindowInsets.getSystemWindowInsetLeft();
                insetsState = new InsetsState(top, right, bottom, left);
            } else {
                insetsState = null;
            }
        }
        if (insetsState == null) {
            return null;
        }
        float rootWidth = rootView.getWidth();
        float rootHeight = rootView.getHeight();
        Rect visibleRect = new Rect();
        view.getGlobalVisibleRect(visibleRect);
        // The top inset is reduced by how far the view sits below the window top, and is clamped
        // at zero. Example: a 60px status bar over a view starting at y=100 gives 0.
        float max = Math.max(insetsState.top - visibleRect.top, 0.0f);
        float viewRight = view.getWidth() + visibleRect.left;
        // The overlap is zero or negative, and negative means the view stops short of the root's
        // right edge. Example: root width 1080, right inset 48 and the view ending at 1000 give
        // -80, so 48 - 80 is clamped to 0.
        float rightOverlap = Math.min(viewRight - rootWidth, 0.0f);
        float viewBottom = view.getHeight() + visibleRect.top;
        float bottomOverlap = Math.min(viewBottom - rootHeight, 0.0f);
        return new InsetsState(max, Math.max(insetsState.right + rightOverlap, 0.0f), Math.max(insetsState.bottom + bottomOverlap, 0.0f), Math.max(insetsState.left - visibleRect.left, 0.0f));
    }

    /**
     * Builds the icon prefix for a message preview. It returns a triple holding the spannable
     * prefix, the min-index attachment type and the list of (drawable id, count) pairs. Video gets
     * its own icon. Besides that, at most one other icon is chosen: the first non-empty type in
     * the order image, gif, pdf, audio, voice note. Without any of those it falls back to a link
     * icon, then to a poll icon for state 10.
     */
    public static final Triple buildAttachmentPreview(Context context, LanvofenAnswerViewData conversation) {
        int videoCount;
        Pair videoIcon;
        int imageCount;
        int gifCount;
        int pdfCount;
        int audioCount;
        int voiceNoteCount;
        Pair typeIcon;
        ArrayList<Pair> arrayList = new ArrayList<>();
        // Decides below whether the video icon comes before or after the other icon.
        String minIndexAttachmentType = getMinIndexAttachmentType(conversation.attachments());
        List<LanvofenAttachmentViewData> videoAttachments = conversation.attachments();
        if (videoAttachments != null) {
            videoCount = 0;
            for (LanvofenAttachmentViewData attachment : videoAttachments) {
                if (Intrinsics.areEqual(attachment.type(), "video")) {
                    videoCount++;
                }
            }
        } else {
            videoCount = 0;
        }
        if (videoCount > 0) {
            videoIcon = new Pair(Integer.valueOf(R.drawable.ic_video_header), Integer.valueOf(videoCount));
        } else {
            videoIcon = null;
        }
        List<LanvofenAttachmentViewData> imageAttachments = conversation.attachments();
        if (imageAttachments != null) {
            imageCount = 0;
            for (LanvofenAttachmentViewData attachment : imageAttachments) {
                if (Intrinsics.areEqual(attachment.type(), "image")) {
                    imageCount++;
                }
            }
        } else {
            imageCount = 0;
        }
        List<LanvofenAttachmentViewData> gifAttachments = conversation.attachments();
        if (gifAttachments != null) {
            gifCount = 0;
            for (LanvofenAttachmentViewData attachment : gifAttachments) {
                if (Intrinsics.areEqual(attachment.type(), "gif")) {
                    gifCount++;
                }
            }
        } else {
            gifCount = 0;
        }
        List<LanvofenAttachmentViewData> pdfAttachments = conversation.attachments();
        if (pdfAttachments != null) {
            pdfCount = 0;
            for (LanvofenAttachmentViewData attachment : pdfAttachments) {
                if (Intrinsics.areEqual(attachment.type(), "pdf")) {
                    pdfCount++;
                }
            }
        } else {
            pdfCount = 0;
        }
        List<LanvofenAttachmentViewData> audioAttachments = conversation.attachments();
        if (audioAttachments != null) {
            audioCount = 0;
            for (LanvofenAttachmentViewData attachment : audioAttachments) {
                if (Intrinsics.areEqual(attachment.type(), "audio")) {
                    audioCount++;
                }
            }
        } else {
            audioCount = 0;
        }
        List<LanvofenAttachmentViewData> voiceNoteAttachments = conversation.attachments();
        if (voiceNoteAttachments != null) {
            voiceNoteCount = 0;
            for (LanvofenAttachmentViewData attachment : voiceNoteAttachments) {
                if (Intrinsics.areEqual(attachment.type(), "voice_note")) {
                    voiceNoteCount++;
                }
            }
        } else {
            voiceNoteCount = 0;
        }
        if (imageCount > 0) {
            typeIcon = new Pair(Integer.valueOf(R.drawable.ic_photo_header), Integer.valueOf(imageCount));
        } else if (gifCount > 0) {
            typeIcon = new Pair(Integer.valueOf(R.drawable.ic_gif_header), Integer.valueOf(gifCount));
        } else if (pdfCount > 0) {
            typeIcon = new Pair(Integer.valueOf(R.drawable.ic_document_header), Integer.valueOf(pdfCount));
        } else if (audioCount > 0) {
            typeIcon = new Pair(Integer.valueOf(R.drawable.ic_audio_header_grey), Integer.valueOf(audioCount));
        } else if (voiceNoteCount > 0) {
            typeIcon = new Pair(Integer.valueOf(R.drawable.ic_voice_note_header_grey), Integer.valueOf(voiceNoteCount));
        } else {
            // A message counts as a link when it has link view data, or when its whole answer text
            // matches the platform web-URL pattern.
            boolean isLink = conversation.lanvofenLinkViewData() != null;
            if (!isLink) {
                String answer = conversation.answer();
                isLink = answer != null && Patterns.WEB_URL.matcher(answer).matches();
            }
            if (isLink) {
                typeIcon = new Pair(Integer.valueOf(R.drawable.ic_link_header), 1);
            } else if (conversation.state() == 10) {
                typeIcon = new Pair(Integer.valueOf(R.drawable.ic_micro_poll), 1);
            } else {
                typeIcon = null;
            }
        }
        // When the earliest attachment is a video, its icon leads. Otherwise the other icon leads
        // and video follows.
        if (Intrinsics.areEqual(minIndexAttachmentType, "video")) {
            if (videoIcon != null) {
                arrayList.add(videoIcon);
            }
            if (typeIcon != null) {
                arrayList.add(typeIcon);
            }
        } else {
            if (typeIcon != null) {
                arrayList.add(typeIcon);
            }
            if (videoIcon != null) {
                arrayList.add(videoIcon);
            }
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (arrayList.size() > 0) {
            for (Pair icon : arrayList) {
                // A count appears only when it is above 1 or when two icons are shown. A lone
                // single attachment shows the bare icon.
                if (((Number) icon.getSecond()).intValue() > 1 || arrayList.size() > 1) {
                    // The "#" placeholder after the count is replaced by the icon
                    SpannableString countedString = new SpannableString(((Number) icon.getSecond()).intValue() + " #  ");
                    // The span covers the single '#' after the number and the space. Example:
                    // count 12 builds "12 #  ", and the span runs from 3 to 4.
                    countedString.setSpan(new ImageSpan(context, ((Number) icon.getFirst()).intValue()), String.valueOf(((Number) icon.getSecond()).intValue()).length() + 1, String.valueOf(((Number) icon.getSecond()).intValue()).length() + 2, 18);
                    spannableStringBuilder.append(countedString);
                } else {
                    SpannableString iconString = new SpannableString("#  ");
                    iconString.setSpan(new ImageSpan(context, ((Number) icon.getFirst()).intValue()), 0, 1, 18);
                    spannableStringBuilder.append(iconString);
                }
            }
        }
        return new Triple(spannableStringBuilder, minIndexAttachmentType, arrayList);
    }

    /**
     * Returns the view's left and top in rootView's coordinate space, plus the view's own width
     * and height. It returns null when the view is detached.
     */
    public static final EdgeInsetsData getViewBoundsInRoot(ViewGroup rootView, View view) {
        if (view.getParent() == null) {
            return null;
        }
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        try {
            // This call throws IllegalArgumentException when the view is not a descendant of
            // rootView. That case is caught and returns null instead of crashing.
            rootView.offsetDescendantRectToMyCoords(view, rect);
            return new EdgeInsetsData(rect.left, rect.top, view.getWidth(), view.getHeight());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a short lowercase label for a message's content, or "" for a null message. Images
     * together with videos give "image, video". Otherwise the first non-empty type wins in the
     * order image, gif, video, pdf (reported as "doc"), audio, voice note. Without attachments the
     * result is "link" when the link data has a URL, else "text".
     */
    public static final String getAttachmentSummary(LanvofenAnswerViewData conversation) {
        String str;
        int imageCount;
        int gifCount;
        int videoCount;
        int docCount;
        int audioCount;
        if (conversation == null) {
            return "";
        }
        List<LanvofenAttachmentViewData> attachments = conversation.attachments();
        imageCount = countAttachmentsOfType("image", attachments);
        gifCount = countAttachmentsOfType("gif", conversation.attachments());
        videoCount = countAttachmentsOfType("video", conversation.attachments());
        docCount = countAttachmentsOfType("pdf", conversation.attachments());
        audioCount = countAttachmentsOfType("audio", conversation.attachments());
        int voiceNoteCount = countAttachmentsOfType("voice_note", conversation.attachments());
        if (imageCount > 0 && videoCount > 0) {
            return "image, video";
        }
        if (imageCount > 0) {
            return "image";
        }
        if (gifCount > 0) {
            return "gif";
        }
        if (videoCount > 0) {
            return "video";
        }
        if (docCount > 0) {
            return "doc";
        }
        if (audioCount > 0) {
            return "audio";
        }
        if (voiceNoteCount > 0) {
            return "voice note";
        }
        LanvofenLinkViewData lanvofenLinkViewData = conversation.lanvofenLinkViewData();
        if ((lanvofenLinkViewData != null ? lanvofenLinkViewData.url() : null) != null) {
            str = "link";
        } else {
            str = "text";
        }
        return str;
    }

    /**
     * Chooses one of four deletion notices. The wording depends on whether memberId wrote the
     * message and whether the deleter's id equals the author's id. deletedBy is converted to a
     * string for the comparison, so a null deletedBy never matches and gives the community-manager
     * wording.
     */
    public static final String getDeletedMessageText(LanvofenAnswerViewData conversation, String memberId) {
        String message;
        if (Intrinsics.areEqual(conversation.memberViewData().getId(), memberId)) {
            Integer deletedBy = conversation.deletedBy();
            message = Intrinsics.areEqual(deletedBy != null ? String.valueOf(deletedBy) : null, memberId)
                    ? "You deleted this message."
                    : "Your message was deleted by a community manager.";
        } else {
            String id = conversation.memberViewData().getId();
            Integer deletedBy = conversation.deletedBy();
            // For someone else's message, a deletion by its own author reads as a plain deletion,
            // and any other deleter is shown as a community manager.
            message = Intrinsics.areEqual(id, deletedBy != null ? String.valueOf(deletedBy) : null)
                    ? "This message was deleted."
                    : "This message was deleted by a community manager.";
        }
        return message;
    }

    /**
     * Extends the icon prefix from buildAttachmentPreview with a text label and returns that same
     * builder. Non-empty answer text always takes priority, with mention spans reduced to plain
     * text. After that comes a label from the earliest attachment's type, then the raw answer for
     * links, then a document label when any attachment is a pdf.
     */
    public static final SpannableStringBuilder buildAttachmentSummaryText(Context context, LanvofenAnswerViewData conversation) {
        Boolean containsPdf;
        Triple attachmentPreview = buildAttachmentPreview(context, conversation);
        String str = (String) attachmentPreview.getSecond();
        String answer = conversation.answer();
        // This stays null when the message has no attachment list. The later comparison with TRUE
        // then treats it as false.
        Boolean hasPdf = null;
        boolean hasAnswer = answer != null && answer.length() != 0;
        boolean hasLink = conversation.lanvofenLinkViewData() != null;
        List<LanvofenAttachmentViewData> attachments = conversation.attachments();
        if (attachments != null) {
            if (!attachments.isEmpty()) {
                Iterator<LanvofenAttachmentViewData> it = attachments.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (Intrinsics.areEqual(it.next().type(), "pdf")) {
                            containsPdf = Boolean.TRUE;
                            break;
                        }
                    } else {
                        containsPdf = Boolean.FALSE;
                        break;
                    }
                }
            } else {
                containsPdf = Boolean.FALSE;
            }
            hasPdf = containsPdf;
        }
        SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) attachmentPreview.getFirst();
        ArrayList previewIcons = (ArrayList) attachmentPreview.getThird();
        if (previewIcons.size() > 0) {
            Iterator iconIterator = previewIcons.iterator();
            // Each icon in the preview list appends its own label. The plural-or-singular test is
            // the same one that decided whether the prefix shows counts.
            while (iconIterator.hasNext()) {
                Pair icon = (Pair) iconIterator.next();
                if (((Number) icon.getSecond()).intValue() > 1 || previewIcons.size() > 1) {
                    if (hasAnswer) {
                        spannableStringBuilder.append(MentionSpans.toPlainText(conversation.answer()));
                    } else if (Intrinsics.areEqual(str, "image")) {
                        spannableStringBuilder.append("Photos");
                    } else if (Intrinsics.areEqual(str, "video")) {
                        spannableStringBuilder.append("Videos");
                    } else if (Intrinsics.areEqual(str, "gif")) {
                        spannableStringBuilder.append("GIFs");
                    } else if (Intrinsics.areEqual(str, "audio")) {
                        spannableStringBuilder.append("Audios");
                    } else if (Intrinsics.areEqual(str, "voice_note")) {
                        spannableStringBuilder.append("Voice Notes");
                    } else if (hasLink) {
                        spannableStringBuilder.append(conversation.answer());
                    } else if (Intrinsics.areEqual(hasPdf, Boolean.TRUE)) {
                        spannableStringBuilder.append("Documents");
                    }
                } else if (hasAnswer) {
                    spannableStringBuilder.append(MentionSpans.toPlainText(conversation.answer()));
                } else if (Intrinsics.areEqual(str, "image")) {
                    spannableStringBuilder.append("Photo");
                } else if (Intrinsics.areEqual(str, "video")) {
                    spannableStringBuilder.append("Video");
                } else if (Intrinsics.areEqual(str, "gif")) {
                    spannableStringBuilder.append("GIF");
                } else if (Intrinsics.areEqual(str, "audio")) {
                    spannableStringBuilder.append("Audio");
                } else if (Intrinsics.areEqual(str, "voice_note")) {
                    spannableStringBuilder.append("Voice Note");
                } else if (hasLink) {
                    spannableStringBuilder.append(answer != null ? answer : "");
                } else if (Intrinsics.areEqual(hasPdf, Boolean.TRUE)) {
                    spannableStringBuilder.append("Document");
                }
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Loads the drawable for a room type through ContextCompat. Types with no icon mapping return
     * null.
     */
    public static final Drawable getRoomIconDrawable(Context context, Integer num) {
        Integer roomIconResId = getRoomIconResId(num);
        if (roomIconResId != null) {
            return ContextCompat.getDrawable(context, roomIconResId.intValue());
        }
        return null;
    }

    /**
     * Maps a room type number to an icon resource: 1 to intro, 7 to announcement, 2 or 6 to event,
     * and 3 to poll. A null or any other value returns null.
     */
    public static final Integer getRoomIconResId(Integer num) {
        boolean isIntro = num != null && num.intValue() == 1;
        if (isIntro) {
            return Integer.valueOf((int) R.drawable.ic_intro_room);
        }
        boolean isAnnouncement = num != null && num.intValue() == 7;
        if (isAnnouncement) {
            return Integer.valueOf((int) R.drawable.ic_announcement_room);
        }
        boolean isEvent = (num != null && num.intValue() == 2) || (num != null && num.intValue() == 6);
        if (isEvent) {
            return Integer.valueOf((int) R.drawable.ic_event_room_icon);
        }
        boolean isPoll = num != null && num.intValue() == 3;
        if (isPoll) {
            return Integer.valueOf((int) R.drawable.ic_poll_room_icon);
        }
        return null;
    }

    /**
     * Removes three fixed "please update your app" notices, each starting with a newline. The
     * match is case-sensitive and every occurrence is removed. Null or empty input gives "".
     */
    public static final String stripUpgradeMessages(String str) {
        String empty = "";
        if (str == null || str.length() == 0) {
            return empty;
        }
        String withoutVideoNotice = StringsKt.replace(str, "\n * This is a video message. Please update your app *", empty, false);
        String withoutGifNotice = StringsKt.replace(withoutVideoNotice, "\n * This is a gif message. Please update your app *", empty, false);
        return StringsKt.replace(withoutGifNotice, "\n * This is an audio message. Please update your app *", empty, false);
    }

    /**
     * Resizes the mini player popup. When z is true it fills the usable window, meaning window
     * bounds minus system bars on API 30+ or the display metrics before that. Otherwise the popup
     * is 208dp tall and 16dp narrower than the window. A null popup is ignored after the size is
     * measured.
     */
    public static final void updatePopupSize(Activity activity, MiniYoutubePlayerPopup miniYoutubePlayerPopup, boolean z) {
        int height;
        int width;
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Insets insetsIgnoringVisibility = currentWindowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            height = (currentWindowMetrics.getBounds().height() - insetsIgnoringVisibility.top) - insetsIgnoringVisibility.bottom;
            width = currentWindowMetrics.getBounds().width();
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            height = displayMetrics.heightPixels;
            width = displayMetrics.widthPixels;
        }
        if (z) {
            if (miniYoutubePlayerPopup != null) {
                miniYoutubePlayerPopup.update(width, height);
                return;
            }
            return;
        }
        // The dp values use the system density rather than the activity's resources. Example:
        // density 3 gives 624px of height and a 48px width reduction in total.
        int popupHeight = (int) (208 * Resources.getSystem().getDisplayMetrics().density);
        int horizontalMargin = (int) (16 * Resources.getSystem().getDisplayMetrics().density);
        if (miniYoutubePlayerPopup != null) {
            miniYoutubePlayerPopup.update(width - horizontalMargin, popupHeight);
        }
    }

    /**
     * Passes the whole text as the editor's surrounding text. Offset 0 marks it as starting at the
     * beginning of the editor content. EditorInfo only offers this method from API 30.
     */
    public static void setInitialSurroundingSubText(EditorInfo info, CharSequence text) {
        info.setInitialSurroundingSubText(text, 0);
    }
}
