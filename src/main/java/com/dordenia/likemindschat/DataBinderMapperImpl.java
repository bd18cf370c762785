/*
 * Resolves the root view of an inflated data binding layout to the ViewDataBinding subclass that
 * serves it, acting as this module's DataBinderMapper for the data binding runtime. The static
 * table INTERNAL_LAYOUT_ID_LOOKUP turns each R.layout resource id into a dense local number from 1
 * to 194. getDataBinder splits that number into groups of 50, switching groups 0 and 1 inline and
 * passing groups 2 and 3 to getBindingForGroup2 and getBindingForGroup3. In every group the root
 * view's tag must equal "layout/<name>_0" before the binding is built, otherwise an exception is
 * thrown. collectDependencies names two more mappers for layouts outside this table.
 */
package com.dordenia.likemindschat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elledor.sdk.lanvofen.model.LanvofenHelpers;
import com.fenvetra.manmatters.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LanvoFenToolbarBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.RenameDialogBinding;
import app.databinding.RecyclerWithEmptyStateBinding;
import app.databinding.MemberProfileBinding;
import app.databinding.ChatMediaMessageBinding;
import app.databinding.ErrorDialogBinding;
import app.databinding.ConversationMultipleMediaBinding;
import app.databinding.ReportTagItemBinding;
import app.databinding.AudioPlayerBinding;
import app.databinding.ChipBinding;
import app.databinding.MediaUploadStatusBinding;
import app.databinding.ReportReasonDialogBinding;
import app.databinding.ImageCardBinding;
import app.databinding.MediaFolderBinding;
import app.databinding.InputArrowBinding;
import app.databinding.ReportedDialogBinding;
import app.databinding.ViewPagerHeaderBinding;
import app.databinding.RecyclerBinding;
import app.databinding.LanvoFenBinding;
import app.databinding.JoinErrorBinding;
import app.databinding.ShareCommunityBinding;
import app.databinding.ManagementRightBinding;
import app.databinding.BlockedUserBinding;
import app.databinding.ProgressCircleBinding;
import app.databinding.ConversationMembersBinding;
import app.databinding.NumberPickerBinding;
import app.databinding.ChatRoomItemBinding;
import app.databinding.TextHeaderBinding;
import app.databinding.MemberImagesBinding;
import app.databinding.MessageActionBinding;
import app.databinding.PrivacySettingsBinding;
import app.databinding.ChatSearchBinding;
import app.databinding.ReportFormBinding;
import app.databinding.IconOnlyBinding;
import app.databinding.JoinCommunityBinding;
import app.databinding.PendingApprovalBinding;
import app.databinding.SearchChatroomHeaderBinding2;
import app.databinding.LanvofenPreviewBinding2;
import app.databinding.CommunityCardBinding;
import app.databinding.FrameBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.SpaceBinding;
import app.databinding.MediaItemBinding;
import app.databinding.ChipInputBinding;
import app.databinding.ToastBinding;
import app.databinding.MediaEditorBinding;
import app.databinding.ChatroomSearchBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.IconBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.PollItemBinding;
import app.databinding.ChatroomListItemBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.CardTextBinding;
import app.databinding.CameraPickerBinding;
import app.databinding.ShimmerLayoutBinding;
import app.databinding.ImageVideoBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.IconHeadingBinding;
import app.databinding.VideoTimelineBinding;
import app.databinding.ChatroomBindingImpl;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.SelectOptionsBindingImpl;
import app.databinding.ChatroomJoinItemBindingImpl;
import app.databinding.SingleTextBindingImpl;
import app.databinding.ItemConversationPreviewBindingBase;
import app.databinding.SearchedConversationItemBindingImpl;
import app.databinding.RecyclerViewBindingImpl;
import app.databinding.PostInCommunityBindingImpl;
import app.databinding.LeaveChatroomDialogBindingImpl;
import app.databinding.UnreadFeedItemBindingImpl;
import app.databinding.MemberRequestItemBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.NoInternetBinding;
import app.databinding.SingleTextBinding;
import app.databinding.ExploreHeaderBinding;
import app.databinding.ToolbarListBinding2;
import app.databinding.OnboardingPageBinding;
import app.databinding.ImagePreviewBinding;
import app.databinding.ActionBinding;
import app.databinding.ConversationSingleGifBinding;
import app.databinding.MemberNameBinding;
import app.databinding.MemberChipBinding;
import app.databinding.AttachmentMenuBinding;
import app.databinding.PostInfoBinding;
import app.databinding.ReactionBarBinding;
import app.databinding.SingleViewBinding;
import app.databinding.NavHostBinding;
import app.databinding.IconHeadingBinding2;
import app.databinding.TextViewBinding;
import app.databinding.AudioPlayerBinding2;
import app.databinding.MediaViewerBinding;
import app.databinding.SearchToolbarBinding;
import app.databinding.ImageCrossBinding;
import app.databinding.ItemConversationAudioBindingImpl;
import app.databinding.ConversationSingleImageBinding;
import app.databinding.ReactionMemberBinding;
import app.databinding.AddOptionBinding;
import app.databinding.FinishLaterBinding;
import app.databinding.CommunityPreviewBinding;
import app.databinding.ReactionsTabBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.NavHostBinding2;
import app.databinding.NoResultsBinding;
import app.databinding.RecyclerCardBinding;
import app.databinding.MediaComposerBinding;
import app.databinding.EditCustomTitleBinding;
import app.databinding.ReactionsBinding;
import app.databinding.PollOptionBinding;
import app.databinding.FollowButtonsBinding;
import app.databinding.ConversationSinglePdfBinding;
import app.databinding.OverflowMenuItemBinding;
import app.databinding.CheckedHeaderItemBinding;
import app.databinding.MemberProfileItemBinding;
import app.databinding.EmptyScreenBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.SelectOptionsBinding;
import app.databinding.TitleSubtitleBinding2;
import app.databinding.ProgressBinding;
import app.databinding.ChatFragmentBinding;
import app.databinding.CommunityHeaderBinding;
import app.databinding.AppBarBinding;
import app.databinding.PollBinding2;
import app.databinding.ConversationBinding;
import app.databinding.ConversationSingleVideoBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ShimmerBinding;
import app.databinding.ChatComposerBinding;
import app.databinding.ImageCardBinding2;
import app.databinding.ProgressBarBinding;
import app.databinding.YoutubePlayerBinding;
import app.databinding.PhotoViewBinding;
import app.databinding.PlayPauseBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.MediaEditorBinding2;
import app.databinding.OnboardingBinding;
import app.databinding.LanvofenAudioBindingImpl;
import app.databinding.LanvofenImageBindingImpl;
import app.databinding.FollowButtonBinding;
import app.databinding.ChatMessageItemBinding;
import app.databinding.PdfPreviewBinding;
import app.databinding.MediaPreviewBinding;
import app.databinding.ChatReplyPreviewBinding;
import app.databinding.MemberImagesBinding2;
import app.databinding.ProgressBarBinding3;
import app.databinding.TitleInputDialogBinding;
import app.databinding.ProgressOverlayBinding;
import app.databinding.PollOptionBinding2;
import app.databinding.LanvofenImagesPdfBinding;
import app.databinding.CreateChatroomBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.AudioAttachmentBinding;
import app.databinding.EditTextInputBinding;
import app.databinding.ConversationLinkBinding;
import app.databinding.MediaItemBinding2;
import app.databinding.EmptyChatroomBinding;
import app.databinding.VideoThumbnailBinding;
import app.databinding.EventPreviewBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.PollCreateBinding;
import app.databinding.ConfirmDialogBinding3;
import app.databinding.AudioPlayerBinding3;
import app.databinding.ImageOnlyBinding;
import app.databinding.FileUploadBinding;
import app.databinding.ViewPagerBinding;
import app.databinding.AudioCardBinding;
import app.databinding.InputErrorBinding;
import app.databinding.ShimmerBinding2;
import app.databinding.PollInputBinding;
import app.databinding.QuestionAnswerBinding;
import app.databinding.VideoThumbnailBinding2;
import app.databinding.LanvofenBinding2;
import app.databinding.LinkPreviewBinding;
import app.databinding.VoteConfirmationBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.ImageIconBinding;
import app.databinding.AddMembersDialogBinding;
import app.databinding.ChatReplyBinding3;
import app.databinding.ReasonsListBinding;
import app.databinding.CropImageBinding;
import app.databinding.PollUsersBinding;
import app.databinding.LanvofenInfoBinding;
import app.databinding.DropdownQuestionBinding;
import app.databinding.ConversationMultipleDocumentBinding;
import app.databinding.ImageOverlayBinding2;
import app.databinding.MemberItemBinding3;
import app.databinding.LanvofenViewBinding;
import app.databinding.YoutubeLinkPreviewBinding;
import app.databinding.DocumentMetaBinding;
import app.databinding.DocumentItemBinding;
import app.databinding.TitleBinding;
import app.databinding.SearchToolbarBinding2;

/**
 * The class holds no instance fields, so its only shared state is the static lookup table. The
 * static initializer fills that table once, and the JVM finishes class initialization before any
 * method here can read it. Because nothing is kept per instance, any number of instances give
 * identical answers. The dispatch methods only read the table, so concurrent calls see the same
 * fully built table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_* constants are local numbers, not resource ids, and they run from 1 to 194 with no
   * gaps. Zero is not used because SparseIntArray.get returns 0 for a missing key, so 0 means "not
   * one of these layouts". The order of the constants also fixes each one's dispatch group,
   * because getDataBinder computes (n - 1) / 50. Inserting a constant in the middle shifts every
   * later value and can push one across a group boundary. That case block must then move to the
   * switch for its new group. The case labels need these fields to stay static final ints set from
   * literals.
   */
  private static final int LAYOUT_ACTIVITYCOLLABCARDDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCOLLABCARDEXPLORE = 2;

  private static final int LAYOUT_ACTIVITYEDITMEMBERPROFILE = 3;

  private static final int LAYOUT_ACTIVITYMEMBERMODERATION = 4;

  private static final int LAYOUT_ACTIVITYONBOARDING = 5;

  private static final int LAYOUT_ACTIVITYPOLLRESULTS = 6;

  private static final int LAYOUT_ACTIVITYREPORT = 7;

  private static final int LAYOUT_ACTIVITYSELECTOPTIONS = 8;

  private static final int LAYOUT_CUSTOMYOUTUBEVIDEOPLAYERLAYOUT = 9;

  private static final int LAYOUT_DIALOGADDPOLLOPTION = 10;

  private static final int LAYOUT_DIALOGCREATECONVERSATIONPOLL = 11;

  private static final int LAYOUT_DIALOGDISMISSWITHOUTEDITING = 12;

  private static final int LAYOUT_DIALOGFRAGMENTCUSTOMLOADER = 13;

  private static final int LAYOUT_DIALOGFRAGMENTDELETECHATROOM = 14;

  private static final int LAYOUT_DIALOGFRAGMENTPICKER = 15;

  private static final int LAYOUT_DIALOGFRAGMENTREMOVEFROMCOMMUNITY = 16;

  private static final int LAYOUT_DIALOGIMAGEPICKER = 17;

  private static final int LAYOUT_DIALOGLEAVESECRETCHATROOM = 18;

  private static final int LAYOUT_DIALOGMESSAGEREACTIONS = 19;

  private static final int LAYOUT_DIALOGMESSAGEREACTIONSLIST = 20;

  private static final int LAYOUT_DIALOGMESSAGES = 21;

  private static final int LAYOUT_DIALOGMINIYOUTUBEPLAYER = 22;

  private static final int LAYOUT_DIALOGOTHERSEARCHOPTION = 23;

  private static final int LAYOUT_DIALOGPERMISSION = 24;

  private static final int LAYOUT_DIALOGPOLLVOTESUBMITSUCCESS = 25;

  private static final int LAYOUT_DIALOGREASONCHOOSE = 26;

  private static final int LAYOUT_DIALOGRENAMECHATROOM = 27;

  private static final int LAYOUT_DIALOGREPORTSUCCESS = 28;

  private static final int LAYOUT_DIALOGSELECTCHATROOMPRIVACY = 29;

  private static final int LAYOUT_FRAGMENTCHATROOMMEDIAEDIT = 30;

  private static final int LAYOUT_FRAGMENTCOLLABCARDDETAIL = 31;

  private static final int LAYOUT_FRAGMENTCOLLABCARDEXPLORE = 32;

  private static final int LAYOUT_FRAGMENTCONVERSATIONAUDIOEDITSEND = 33;

  private static final int LAYOUT_FRAGMENTCONVERSATIONDOCUMENTSEND = 34;

  private static final int LAYOUT_FRAGMENTCONVERSATIONGIFSEND = 35;

  private static final int LAYOUT_FRAGMENTCONVERSATIONMEDIAEDIT = 36;

  private static final int LAYOUT_FRAGMENTCREATECHATROOM = 37;

  private static final int LAYOUT_FRAGMENTEDITMEMBERPROFILE = 38;

  private static final int LAYOUT_FRAGMENTIMAGECROP = 39;

  private static final int LAYOUT_FRAGMENTINTRODUCTIONSACTIVETHREAD = 40;

  private static final int LAYOUT_FRAGMENTMEDIAHORIZONTALLIST = 41;

  private static final int LAYOUT_FRAGMENTMEDIAPICKERAUDIO = 42;

  private static final int LAYOUT_FRAGMENTMEDIAPICKERDOCUMENT = 43;

  private static final int LAYOUT_FRAGMENTMEDIAPICKERFOLDER = 44;

  private static final int LAYOUT_FRAGMENTMEDIAPICKERITEM = 45;

  private static final int LAYOUT_FRAGMENTMEDIAVERTICALLIST = 46;

  private static final int LAYOUT_FRAGMENTMEMBERMODERATION = 47;

  private static final int LAYOUT_FRAGMENTMYHOME = 48;

  private static final int LAYOUT_FRAGMENTONBOARDING = 49;

  /**
   * Value 50 is the last number of group 0, since (50 - 1) / 50 = 0, so its case sits in the
   * inline switch under index == 0. If a new constant were placed before it, this value would
   * become 51 and getDataBinder would compute index 1. The group 1 switch has no case for it, so
   * the call would return null instead of a binding, unless the case block were moved too.
   */
  private static final int LAYOUT_FRAGMENTPLAYVIDEO = 50;

  /**
   * Value 51 opens group 1, because (51 - 1) / 50 = 1. Group 1 covers 51 to 100 and, like group 0,
   * is switched inline inside getDataBinder rather than in a separate helper method.
   */
  private static final int LAYOUT_FRAGMENTPOLLRESULT = 51;

  private static final int LAYOUT_FRAGMENTPOLLRESULTTAB = 52;

  private static final int LAYOUT_FRAGMENTPROFILE = 53;

  private static final int LAYOUT_FRAGMENTREACTIONLIST = 54;

  private static final int LAYOUT_FRAGMENTREPORT = 55;

  private static final int LAYOUT_FRAGMENTSEARCH = 56;

  private static final int LAYOUT_FRAGMENTSELECTOPTIONS = 57;

  private static final int LAYOUT_FRAGMENTSLIDE = 58;

  private static final int LAYOUT_FRAGMENTVIEWPARTICIPANTS = 59;

  private static final int LAYOUT_GRIDMESSAGEREACTIONS = 60;

  private static final int LAYOUT_ITEMAPPBAR = 61;

  private static final int LAYOUT_ITEMAUDIO = 62;

  private static final int LAYOUT_ITEMAUDIOCOMMUNITYFEED = 63;

  private static final int LAYOUT_ITEMAUDIOSMALL = 64;

  private static final int LAYOUT_ITEMCHATROOMDETAIL = 65;

  private static final int LAYOUT_ITEMCHATROOM = 66;

  private static final int LAYOUT_ITEMCHATROOMAUDIO = 67;

  private static final int LAYOUT_ITEMCOLLABCARDADDMEDIA = 68;

  private static final int LAYOUT_ITEMCOLLABCARDADDMEDIASMALL = 69;

  private static final int LAYOUT_ITEMCOLLABCARDEXPLORE = 70;

  private static final int LAYOUT_ITEMCOLLABCARDIMAGE = 71;

  private static final int LAYOUT_ITEMCOLLABCARDPDF = 72;

  private static final int LAYOUT_ITEMCOLLABCARDPOLL = 73;

  private static final int LAYOUT_ITEMCOLLABCARDPOLLMOREOPTIONS = 74;

  private static final int LAYOUT_ITEMCOLLABCARDVIDEO = 75;

  private static final int LAYOUT_ITEMCOMMUNITYQUESTION = 76;

  private static final int LAYOUT_ITEMCOMMUNITYQUESTIONDATETIME = 77;

  private static final int LAYOUT_ITEMCOMMUNITYQUESTIONDROPDOWN = 78;

  private static final int LAYOUT_ITEMCOMMUNITYQUESTIONFILEUPLOAD = 79;

  private static final int LAYOUT_ITEMCOMMUNITYQUESTIONMULTIPLEITEMDROPDOWN = 80;

  private static final int LAYOUT_ITEMCOMMUNITYQUESTIONSAPPBAR = 81;

  private static final int LAYOUT_ITEMCONTENTHEADER = 82;

  private static final int LAYOUT_ITEMCONTENTHEADERSEARCH = 83;

  private static final int LAYOUT_ITEMCONVERSATION = 84;

  private static final int LAYOUT_ITEMCONVERSATIONACTION = 85;

  private static final int LAYOUT_ITEMCONVERSATIONAUDIO = 86;

  private static final int LAYOUT_ITEMCONVERSATIONAUTOFOLLOWEDTAGGEDACTION = 87;

  private static final int LAYOUT_ITEMCONVERSATIONFOLLOW = 88;

  private static final int LAYOUT_ITEMCONVERSATIONLINK = 89;

  private static final int LAYOUT_ITEMCONVERSATIONLISTSHIMMER = 90;

  private static final int LAYOUT_ITEMCONVERSATIONMULTIPLEDOCUMENT = 91;

  private static final int LAYOUT_ITEMCONVERSATIONMULTIPLEMEDIA = 92;

  private static final int LAYOUT_ITEMCONVERSATIONNEWCHATROOMACTION = 93;

  private static final int LAYOUT_ITEMCONVERSATIONPENDINGAPPROVALACTION = 94;

  private static final int LAYOUT_ITEMCONVERSATIONPOLL = 95;

  private static final int LAYOUT_ITEMCONVERSATIONPREVIEW = 96;

  private static final int LAYOUT_ITEMCONVERSATIONSINGLEGIF = 97;

  private static final int LAYOUT_ITEMCONVERSATIONSINGLEIMAGE = 98;

  private static final int LAYOUT_ITEMCONVERSATIONSINGLEPDF = 99;

  /**
   * Value 100 closes group 1, since integer division gives (100 - 1) / 50 = 1, while the next
   * value, 101, gives 100 / 50 = 2 and is handled by getBindingForGroup2.
   */
  private static final int LAYOUT_ITEMCONVERSATIONSINGLEVIDEO = 100;

  /**
   * Value 101 opens group 2, which getDataBinder passes to getBindingForGroup2. That helper must
   * hold a case for every number from 101 to 150, and it does for the current constants.
   */
  private static final int LAYOUT_ITEMCONVERSATIONVOICENOTE = 101;

  private static final int LAYOUT_ITEMCREATECHATROOMAUDIO = 102;

  private static final int LAYOUT_ITEMCREATECOLLABCARDPOLL = 103;

  private static final int LAYOUT_ITEMCREATEEVENTBANNER = 104;

  private static final int LAYOUT_ITEMDOCUMENT = 105;

  private static final int LAYOUT_ITEMDOCUMENTSMALL = 106;

  private static final int LAYOUT_ITEMFOLLOWEDCHATROOM = 107;

  private static final int LAYOUT_ITEMHOMEBLANKSPACE = 108;

  private static final int LAYOUT_ITEMHOMECHATROOMLISTSHIMMER = 109;

  private static final int LAYOUT_ITEMHOMEFEED = 110;

  private static final int LAYOUT_ITEMHOMELINEBREAK = 111;

  private static final int LAYOUT_ITEMIMAGE = 112;

  private static final int LAYOUT_ITEMIMAGEEXPANDED = 113;

  private static final int LAYOUT_ITEMIMAGESWIPE = 114;

  private static final int LAYOUT_ITEMLINEBREAKSEARCH = 115;

  private static final int LAYOUT_ITEMMEDIAPICKERAUDIO = 116;

  private static final int LAYOUT_ITEMMEDIAPICKERBROWSE = 117;

  private static final int LAYOUT_ITEMMEDIAPICKERDOCUMENT = 118;

  private static final int LAYOUT_ITEMMEDIAPICKERFOLDER = 119;

  private static final int LAYOUT_ITEMMEDIAPICKERHEADER = 120;

  private static final int LAYOUT_ITEMMEDIAPICKERSINGLE = 121;

  private static final int LAYOUT_ITEMMEDIASMALL = 122;

  private static final int LAYOUT_ITEMMEMBERDIRECTORYLIST = 123;

  private static final int LAYOUT_ITEMMEMBERTAGGINGSELECTED = 124;

  private static final int LAYOUT_ITEMMESSAGEREACTIONLIST = 125;

  private static final int LAYOUT_ITEMOVERFLOWMENU = 126;

  private static final int LAYOUT_ITEMPDF = 127;

  private static final int LAYOUT_ITEMPDFEXPANDED = 128;

  private static final int LAYOUT_ITEMPROFILENOCHATROOMCREATED = 129;

  private static final int LAYOUT_ITEMQUESTIONANSWER = 130;

  private static final int LAYOUT_ITEMREASONCHOOSE = 131;

  private static final int LAYOUT_ITEMREPORTTAGS = 132;

  private static final int LAYOUT_ITEMRIGHTPERMISSIONS = 133;

  private static final int LAYOUT_ITEMSEARCHCHATROOM = 134;

  private static final int LAYOUT_ITEMSEARCHCHATROOMTITLE = 135;

  private static final int LAYOUT_ITEMSEARCHCONVERSATION = 136;

  private static final int LAYOUT_ITEMSECRETPARTICIPANT = 137;

  private static final int LAYOUT_ITEMSELECTOPTION = 138;

  private static final int LAYOUT_ITEMSELECTOPTIONADDNEW = 139;

  private static final int LAYOUT_ITEMSINGLESHIMMER = 140;

  private static final int LAYOUT_ITEMVIDEO = 141;

  private static final int LAYOUT_ITEMVIDEOEXPANDED = 142;

  private static final int LAYOUT_ITEMVIDEOSWIPE = 143;

  private static final int LAYOUT_ITEMVIEWPARTICIPANT = 144;

  private static final int LAYOUT_ITEMVOICENOTE = 145;

  private static final int LAYOUT_LAYOUTACCESSREMOVEDFROMCOMMUNITY = 146;

  private static final int LAYOUT_LAYOUTACTIONPREVIEW = 147;

  private static final int LAYOUT_LAYOUTAPPBAR = 148;

  private static final int LAYOUT_LAYOUTAUDIO = 149;

  /**
   * Value 150 closes group 2: (150 - 1) / 50 = 2, so its case is the last one in
   * getBindingForGroup2.
   */
  private static final int LAYOUT_LAYOUTBOTTOMBARATTACHMENTS = 150;

  /**
   * Value 151 opens group 3: (151 - 1) / 50 = 3, so this constant and every later one are switched
   * in getBindingForGroup3.
   */
  private static final int LAYOUT_LAYOUTBOTTOMBARFINISHLATER = 151;

  private static final int LAYOUT_LAYOUTBOTTOMBARUPDATEPROFILE = 152;

  private static final int LAYOUT_LAYOUTCHATINPUTTEXT = 153;

  private static final int LAYOUT_LAYOUTCHATREPLY = 154;

  private static final int LAYOUT_LAYOUTCHATROOMEVENTPREVIEW = 155;

  private static final int LAYOUT_LAYOUTCHATROOMPOLLPREVIEW = 156;

  private static final int LAYOUT_LAYOUTCHATROOMPREVIEW = 157;

  private static final int LAYOUT_LAYOUTCHIP = 158;

  private static final int LAYOUT_LAYOUTCIRCLEPROGRESS = 159;

  private static final int LAYOUT_LAYOUTCOMMUNITYPREVIEW = 160;

  private static final int LAYOUT_LAYOUTCONVERSATIONDELETED = 161;

  private static final int LAYOUT_LAYOUTCREATECHATROOMMETA = 162;

  private static final int LAYOUT_LAYOUTCREATEPRIVACYCHATROOMMETA = 163;

  private static final int LAYOUT_LAYOUTDIRECTORYPREVIEW = 164;

  private static final int LAYOUT_LAYOUTEMPTYDATA = 165;

  private static final int LAYOUT_LAYOUTGROUPEDIMAGES = 166;

  private static final int LAYOUT_LAYOUTHOMEMEMBERLIST = 167;

  private static final int LAYOUT_LAYOUTINTERNALLINK = 168;

  private static final int LAYOUT_LAYOUTLINK = 169;

  private static final int LAYOUT_LAYOUTLINKVIEW = 170;

  private static final int LAYOUT_LAYOUTMEDIAUPLOADINGACTIONS = 171;

  private static final int LAYOUT_LAYOUTMEMBERLIST = 172;

  private static final int LAYOUT_LAYOUTMEMBERLISTV2 = 173;

  private static final int LAYOUT_LAYOUTMULTIPLEITEMDROPDOWN = 174;

  private static final int LAYOUT_LAYOUTNOACTIVETHREADS = 175;

  private static final int LAYOUT_LAYOUTNOINTERNET = 176;

  private static final int LAYOUT_LAYOUTNOPOLLVOTES = 177;

  private static final int LAYOUT_LAYOUTNOSEARCHRESULTS = 178;

  private static final int LAYOUT_LAYOUTPOLLRESULTTAB = 179;

  private static final int LAYOUT_LAYOUTPOLLVIEW = 180;

  private static final int LAYOUT_LAYOUTPREVIEWATTACHMENTSVIEW = 181;

  private static final int LAYOUT_LAYOUTPREVIEWINTROIMAGEVIEW = 182;

  private static final int LAYOUT_LAYOUTREPLY = 183;

  private static final int LAYOUT_LAYOUTSEARCHBAR = 184;

  private static final int LAYOUT_LAYOUTSINGLEITEMDROPDOWN = 185;

  private static final int LAYOUT_LAYOUTSNACKBARMESSAGE = 186;

  private static final int LAYOUT_LAYOUTTOASTMESSAGE = 187;

  private static final int LAYOUT_LAYOUTVIDEOTRIMMER = 188;

  private static final int LAYOUT_LAYOUTVOICENOTESLIDEUPTOAST = 189;

  private static final int LAYOUT_LAYOUTVOICENOTETAPANDHOLDTOAST = 190;

  private static final int LAYOUT_POPUPOVERFLOWMENU = 191;

  private static final int LAYOUT_PROGRESSBAR = 192;

  private static final int LAYOUT_PROGRESSBARTOPALIGN = 193;

  /**
   * 194 is the highest local number, and it equals the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP, so that capacity is exact. Numbers up to 200 would still land in
   * group 3, since (200 - 1) / 50 = 3. Number 201 gives 200 / 50 = 4, and getDataBinder has no
   * branch for index 4, so such a layout would silently get null.
   */
  private static final int LAYOUT_PROGRESSLOADER = 194;

  /**
   * The capacity of 194 equals the number of put calls in the static block, so the backing arrays
   * never need to grow while the table is filled. SparseIntArray keeps its keys sorted and finds
   * them by binary search, so a lookup takes at most 8 probes over 194 keys and boxes no values.
   * The field is public and mutable; within this class only the static block writes it and only
   * getDataBinder reads it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(194);

  static {
    // Each put maps a resource id from com.fenvetra.manmatters.R.layout to its local number.
    // Resource ids for different layouts are distinct, so no put replaces another. If two keys
    // were equal, the later put would win and the earlier layout would be switched to the wrong
    // case. Insertion order does not affect lookups, because SparseIntArray keeps its keys sorted
    // as they are added.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lanvofen_detail, LAYOUT_ACTIVITYCOLLABCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lanvofen_explore, LAYOUT_ACTIVITYCOLLABCARDEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_member_profile, LAYOUT_ACTIVITYEDITMEMBERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_moderation, LAYOUT_ACTIVITYMEMBERMODERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poll_results, LAYOUT_ACTIVITYPOLLRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_options, LAYOUT_ACTIVITYSELECTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_youtube_video_player_layout, LAYOUT_CUSTOMYOUTUBEVIDEOPLAYERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_poll_option, LAYOUT_DIALOGADDPOLLOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_conversation_poll, LAYOUT_DIALOGCREATECONVERSATIONPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dismiss_without_editing, LAYOUT_DIALOGDISMISSWITHOUTEDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_custom_loader, LAYOUT_DIALOGFRAGMENTCUSTOMLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_delete_chat_room, LAYOUT_DIALOGFRAGMENTDELETECHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_picker, LAYOUT_DIALOGFRAGMENTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_remove_from_community, LAYOUT_DIALOGFRAGMENTREMOVEFROMCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_picker, LAYOUT_DIALOGIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_leave_secret_chatroom, LAYOUT_DIALOGLEAVESECRETCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_reactions, LAYOUT_DIALOGMESSAGEREACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_reactions_list, LAYOUT_DIALOGMESSAGEREACTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_messages, LAYOUT_DIALOGMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mini_youtube_player, LAYOUT_DIALOGMINIYOUTUBEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_other_search_option, LAYOUT_DIALOGOTHERSEARCHOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_poll_vote_submit_success, LAYOUT_DIALOGPOLLVOTESUBMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reason_choose, LAYOUT_DIALOGREASONCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename_chatroom, LAYOUT_DIALOGRENAMECHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_success, LAYOUT_DIALOGREPORTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_chat_room_privacy, LAYOUT_DIALOGSELECTCHATROOMPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room_media_edit, LAYOUT_FRAGMENTCHATROOMMEDIAEDIT);
    // fragment_lanvofen_detail is given 31 through a constant whose name differs from the file
    // name. Only the pairing made here matters: getDataBinder reads 31 back and switches on it.
    // The tag it then compares is built from the file name, fragment_lanvofen_detail, not from the
    // constant's name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lanvofen_detail, LAYOUT_FRAGMENTCOLLABCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lanvofen_explore, LAYOUT_FRAGMENTCOLLABCARDEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_audio_edit_send, LAYOUT_FRAGMENTCONVERSATIONAUDIOEDITSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_document_send, LAYOUT_FRAGMENTCONVERSATIONDOCUMENTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_gif_send, LAYOUT_FRAGMENTCONVERSATIONGIFSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_media_edit, LAYOUT_FRAGMENTCONVERSATIONMEDIAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_chat_room, LAYOUT_FRAGMENTCREATECHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_member_profile, LAYOUT_FRAGMENTEDITMEMBERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_crop, LAYOUT_FRAGMENTIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introductions_active_thread, LAYOUT_FRAGMENTINTRODUCTIONSACTIVETHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_horizontal_list, LAYOUT_FRAGMENTMEDIAHORIZONTALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_picker_audio, LAYOUT_FRAGMENTMEDIAPICKERAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_picker_document, LAYOUT_FRAGMENTMEDIAPICKERDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_picker_folder, LAYOUT_FRAGMENTMEDIAPICKERFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_picker_item, LAYOUT_FRAGMENTMEDIAPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_vertical_list, LAYOUT_FRAGMENTMEDIAVERTICALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_moderation, LAYOUT_FRAGMENTMEMBERMODERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_home, LAYOUT_FRAGMENTMYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    // fragment_play_video gets 50, the last number sent to the group 0 switch.
    // fragment_poll_result on the next put gets 51, the first of group 1, so these two
    // neighbouring entries sit on either side of the first group boundary.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_video, LAYOUT_FRAGMENTPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poll_result, LAYOUT_FRAGMENTPOLLRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poll_result_tab, LAYOUT_FRAGMENTPOLLRESULTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reaction_list, LAYOUT_FRAGMENTREACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_options, LAYOUT_FRAGMENTSELECTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide, LAYOUT_FRAGMENTSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_participants, LAYOUT_FRAGMENTVIEWPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_message_reactions, LAYOUT_GRIDMESSAGEREACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_bar, LAYOUT_ITEMAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio, LAYOUT_ITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_community_feed, LAYOUT_ITEMAUDIOCOMMUNITYFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_small, LAYOUT_ITEMAUDIOSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_detail, LAYOUT_ITEMCHATROOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatroom, LAYOUT_ITEMCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatroom_audio, LAYOUT_ITEMCHATROOMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lanvofen_add_media, LAYOUT_ITEMCOLLABCARDADDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lanvofen_add_media_small, LAYOUT_ITEMCOLLABCARDADDMEDIASMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lanvofen_explore, LAYOUT_ITEMCOLLABCARDEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lanvofen_image, LAYOUT_ITEMCOLLABCARDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lanvofen_pdf, LAYOUT_ITEMCOLLABCARDPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lanvofen_poll, LAYOUT_ITEMCOLLABCARDPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lanvofen_poll_more_options, LAYOUT_ITEMCOLLABCARDPOLLMOREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lanvofen_video, LAYOUT_ITEMCOLLABCARDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_question, LAYOUT_ITEMCOMMUNITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_question_date_time, LAYOUT_ITEMCOMMUNITYQUESTIONDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_question_dropdown, LAYOUT_ITEMCOMMUNITYQUESTIONDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_question_file_upload, LAYOUT_ITEMCOMMUNITYQUESTIONFILEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_question_multiple_item_dropdown, LAYOUT_ITEMCOMMUNITYQUESTIONMULTIPLEITEMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_questions_app_bar, LAYOUT_ITEMCOMMUNITYQUESTIONSAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_header, LAYOUT_ITEMCONTENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_header_search, LAYOUT_ITEMCONTENTHEADERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_action, LAYOUT_ITEMCONVERSATIONACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_audio, LAYOUT_ITEMCONVERSATIONAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_auto_followed_tagged_action, LAYOUT_ITEMCONVERSATIONAUTOFOLLOWEDTAGGEDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_follow, LAYOUT_ITEMCONVERSATIONFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_link, LAYOUT_ITEMCONVERSATIONLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_list_shimmer, LAYOUT_ITEMCONVERSATIONLISTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_multiple_document, LAYOUT_ITEMCONVERSATIONMULTIPLEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_multiple_media, LAYOUT_ITEMCONVERSATIONMULTIPLEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_new_chatroom_action, LAYOUT_ITEMCONVERSATIONNEWCHATROOMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_pending_approval_action, LAYOUT_ITEMCONVERSATIONPENDINGAPPROVALACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_poll, LAYOUT_ITEMCONVERSATIONPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_preview, LAYOUT_ITEMCONVERSATIONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_single_gif, LAYOUT_ITEMCONVERSATIONSINGLEGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_single_image, LAYOUT_ITEMCONVERSATIONSINGLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_single_pdf, LAYOUT_ITEMCONVERSATIONSINGLEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_single_video, LAYOUT_ITEMCONVERSATIONSINGLEVIDEO);
    // item_conversation_voice_note maps to 101, while the put above maps
    // item_conversation_single_video to 100. These adjacent layouts are therefore built by
    // different code: 100 in the inline group 1 switch and 101 in getBindingForGroup2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_voice_note, LAYOUT_ITEMCONVERSATIONVOICENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_chatroom_audio, LAYOUT_ITEMCREATECHATROOMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_lanvofen_poll, LAYOUT_ITEMCREATECOLLABCARDPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_event_banner, LAYOUT_ITEMCREATEEVENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document, LAYOUT_ITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_small, LAYOUT_ITEMDOCUMENTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_followed_chat_room, LAYOUT_ITEMFOLLOWEDCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_blank_space, LAYOUT_ITEMHOMEBLANKSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_chatroom_list_shimmer, LAYOUT_ITEMHOMECHATROOMLISTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_feed, LAYOUT_ITEMHOMEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_line_break, LAYOUT_ITEMHOMELINEBREAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    // item_image_expanded gets 113 and item_image_swipe, on the next put, gets 114, yet both cases
    // construct PhotoViewBinding. Only the tag check tells the two layouts apart. Code that
    // receives the binding cannot tell from its class which of the two layouts was inflated.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_expanded, LAYOUT_ITEMIMAGEEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_swipe, LAYOUT_ITEMIMAGESWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_break_search, LAYOUT_ITEMLINEBREAKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_picker_audio, LAYOUT_ITEMMEDIAPICKERAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_picker_browse, LAYOUT_ITEMMEDIAPICKERBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_picker_document, LAYOUT_ITEMMEDIAPICKERDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_picker_folder, LAYOUT_ITEMMEDIAPICKERFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_picker_header, LAYOUT_ITEMMEDIAPICKERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_picker_single, LAYOUT_ITEMMEDIAPICKERSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_small, LAYOUT_ITEMMEDIASMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_directory_list, LAYOUT_ITEMMEMBERDIRECTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_tagging_selected, LAYOUT_ITEMMEMBERTAGGINGSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_reaction_list, LAYOUT_ITEMMESSAGEREACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_overflow_menu, LAYOUT_ITEMOVERFLOWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf, LAYOUT_ITEMPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf_expanded, LAYOUT_ITEMPDFEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_no_chatroom_created, LAYOUT_ITEMPROFILENOCHATROOMCREATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_answer, LAYOUT_ITEMQUESTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reason_choose, LAYOUT_ITEMREASONCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_tags, LAYOUT_ITEMREPORTTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_right_permissions, LAYOUT_ITEMRIGHTPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_chatroom, LAYOUT_ITEMSEARCHCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_chatroom_title, LAYOUT_ITEMSEARCHCHATROOMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_conversation, LAYOUT_ITEMSEARCHCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_secret_participant, LAYOUT_ITEMSECRETPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_option, LAYOUT_ITEMSELECTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_option_add_new, LAYOUT_ITEMSELECTOPTIONADDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_shimmer, LAYOUT_ITEMSINGLESHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_expanded, LAYOUT_ITEMVIDEOEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_swipe, LAYOUT_ITEMVIDEOSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_participant, LAYOUT_ITEMVIEWPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_note, LAYOUT_ITEMVOICENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_access_removed_from_community, LAYOUT_LAYOUTACCESSREMOVEDFROMCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_preview, LAYOUT_LAYOUTACTIONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_bar, LAYOUT_LAYOUTAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio, LAYOUT_LAYOUTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_bar_attachments, LAYOUT_LAYOUTBOTTOMBARATTACHMENTS);
    // layout_bottom_bar_finish_later gets 151, the first number handled by getBindingForGroup3.
    // The put above gives layout_bottom_bar_attachments 150, the last number handled by
    // getBindingForGroup2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_bar_finish_later, LAYOUT_LAYOUTBOTTOMBARFINISHLATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_bar_update_profile, LAYOUT_LAYOUTBOTTOMBARUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_input_text, LAYOUT_LAYOUTCHATINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_reply, LAYOUT_LAYOUTCHATREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chatroom_event_preview, LAYOUT_LAYOUTCHATROOMEVENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chatroom_poll_preview, LAYOUT_LAYOUTCHATROOMPOLLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chatroom_preview, LAYOUT_LAYOUTCHATROOMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chip, LAYOUT_LAYOUTCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_progress, LAYOUT_LAYOUTCIRCLEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_preview, LAYOUT_LAYOUTCOMMUNITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_conversation_deleted, LAYOUT_LAYOUTCONVERSATIONDELETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_chatroom_meta, LAYOUT_LAYOUTCREATECHATROOMMETA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_privacy_chatroom_meta, LAYOUT_LAYOUTCREATEPRIVACYCHATROOMMETA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_directory_preview, LAYOUT_LAYOUTDIRECTORYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_data, LAYOUT_LAYOUTEMPTYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_grouped_images, LAYOUT_LAYOUTGROUPEDIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_member_list, LAYOUT_LAYOUTHOMEMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_internal_link, LAYOUT_LAYOUTINTERNALLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_link, LAYOUT_LAYOUTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_link_view, LAYOUT_LAYOUTLINKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_media_uploading_actions, LAYOUT_LAYOUTMEDIAUPLOADINGACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_member_list, LAYOUT_LAYOUTMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_member_list_v2, LAYOUT_LAYOUTMEMBERLISTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_multiple_item_dropdown, LAYOUT_LAYOUTMULTIPLEITEMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_active_threads, LAYOUT_LAYOUTNOACTIVETHREADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_internet, LAYOUT_LAYOUTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_poll_votes, LAYOUT_LAYOUTNOPOLLVOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_search_results, LAYOUT_LAYOUTNOSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_poll_result_tab, LAYOUT_LAYOUTPOLLRESULTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_poll_view, LAYOUT_LAYOUTPOLLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_attachments_view, LAYOUT_LAYOUTPREVIEWATTACHMENTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_intro_image_view, LAYOUT_LAYOUTPREVIEWINTROIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reply, LAYOUT_LAYOUTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_bar, LAYOUT_LAYOUTSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_single_item_dropdown, LAYOUT_LAYOUTSINGLEITEMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_snackbar_message, LAYOUT_LAYOUTSNACKBARMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toast_message, LAYOUT_LAYOUTTOASTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_trimmer, LAYOUT_LAYOUTVIDEOTRIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voice_note_slide_up_toast, LAYOUT_LAYOUTVOICENOTESLIDEUPTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voice_note_tap_and_hold_toast, LAYOUT_LAYOUTVOICENOTETAPANDHOLDTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_overflow_menu, LAYOUT_POPUPOVERFLOWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar, LAYOUT_PROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar_top_align, LAYOUT_PROGRESSBARTOPALIGN);
    // After this last put the table holds exactly 194 keys. A new layout needs three things: a
    // constant, a put here, and a case in the switch that its number selects. If the put is left
    // out, the lookup returns 0 and getDataBinder returns null for that layout without ever
    // checking its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_loader, LAYOUT_PROGRESSLOADER);
  }

  /**
   * Returns the mappers this module depends on, so the data binding runtime can also ask them
   * about layouts and views for which this class returns null. Each call builds a new list holding
   * new mapper instances. A caller can therefore keep or change the list it receives without
   * affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 2 matches the two add calls below, so the ArrayList never resizes
    // while it is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is androidx's base adapters mapper. It is written with its fully qualified name because
    // its simple name, DataBinderMapperImpl, is the same as this class's own, and an import of
    // that simple name would clash with the class being declared here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the com.elledor.membertagging module's DataBinderMapperImpl, which again shares this
    // class's simple name and so needs its full package. The list holds the two mappers in the
    // order they are added, base adapters first.
    result.add(new com.elledor.membertagging.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. layoutId is an R.layout resource id, not a local
   * number, so it is translated through INTERNAL_LAYOUT_ID_LOOKUP first. The method returns null
   * for an id not in the table and a new binding when the tag matches. It throws when the id is
   * known but the tag is missing or different. Example: R.layout.fragment_search maps to 56, and
   * (56 - 1) / 50 = 1. The group 1 switch then builds SearchResultsBinding if the tag is
   * "layout/fragment_search_0".
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any key it does not hold. So a resource id outside this
    // table, such as a layout from another module or a layout that is not a data binding layout,
    // comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only 1 to 194 are valid local numbers. A result of 0 jumps to the final return null without
    // reading the tag, so passing a view from an unrelated layout is not an error here. This lets
    // the null result fall through to the other mappers.
    if(localizedLayoutId > 0) {
      // The tag is read once here and then passed to the group helpers, so every path compares the
      // same value and none of them calls getTag again.
      final Object tag = view.getTag();
      // The root of a data binding layout carries its layout tag after inflation. A null tag
      // therefore means the view was not inflated from such a layout, or its tag was later
      // cleared, for example with setTag(null). A tag replaced with some other object is not
      // caught here; it fails at the case's string comparison instead.
      if(tag == null) {
        // This check runs before any grouping, so a missing tag fails with this RuntimeException
        // for every known layout. A tag that is present but different gets past this point and
        // fails later, at its case, with IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      int index = (localizedLayoutId - 1) / 50;
      // Index 0 covers local numbers 1 to 50. For example, dialog_rename_chatroom is 27 and (27 -
      // 1) / 50 = 0, so it is built by the switch below.
      if(index == 0) {
        // Each case calls equals on the string literal, not on the tag. A tag that is not a String
        // therefore just fails the match and reaches the IllegalArgumentException, rather than
        // causing a ClassCastException. Case labels are compile-time constants, which is why the
        // LAYOUT_* fields must stay static final with literal values.
        switch(localizedLayoutId) {
          // This is local number 1, the lowest. Subtracting 1 before dividing is what keeps the
          // group edges right. Without it, 50 would give 50 / 50 = 1 and be sent to the group 1
          // switch, while its case sits in this one.
          case  LAYOUT_ACTIVITYCOLLABCARDDETAIL: {
            // Only the "_0" form of the tag is accepted. A root view whose tag names the same
            // layout with any other suffix fails this comparison and is rejected by the throw
            // below.
            if ("layout/activity_lanvofen_detail_0".equals(tag)) {
              return new LanvoFenToolbarBinding(component, view);
            }
            // The fixed prefix naming the layout is passed to LanvofenHelpers.concatObject
            // together with the received tag, so the message reports the value actually found. The
            // exception is not caught in this class, so no binding is created and the caller sees
            // the failure.
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for activity_lanvofen_detail is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYCOLLABCARDEXPLORE: {
            if ("layout/activity_lanvofen_explore_0".equals(tag)) {
              return new ToolbarBinding2(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for activity_lanvofen_explore is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYEDITMEMBERPROFILE: {
            if ("layout/activity_edit_member_profile_0".equals(tag)) {
              return new FrameBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for activity_edit_member_profile is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYMEMBERMODERATION: {
            if ("layout/activity_member_moderation_0".equals(tag)) {
              return new SimpleLayoutBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for activity_member_moderation is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYONBOARDING: {
            if ("layout/activity_onboarding_0".equals(tag)) {
              // activity_onboarding (5) builds FragmentContainerBinding2, fragment_onboarding (49)
              // builds OnboardingBinding, and fragment_slide (58) builds OnboardingPageBinding.
              // These three related layouts resolve to three different classes, so each caller
              // must cast to the class named in its own layout's case.
              return new FragmentContainerBinding2(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for activity_onboarding is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYPOLLRESULTS: {
            if ("layout/activity_poll_results_0".equals(tag)) {
              // activity_poll_results builds NavHostBinding and activity_report, in the next case,
              // builds NavHostBinding2. Both come back typed as ViewDataBinding, so swapping the
              // two would still compile. A caller that casts the result to its expected type would
              // then fail at runtime.
              return new NavHostBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for activity_poll_results is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYREPORT: {
            if ("layout/activity_report_0".equals(tag)) {
              return new NavHostBinding2(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for activity_report is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYSELECTOPTIONS: {
            if ("layout/activity_select_options_0".equals(tag)) {
              // activity_select_options builds SelectOptionsBinding here, while
              // fragment_select_options, number 57 in group 1, builds SelectOptionsBindingImpl.
              // Two closely named layouts therefore produce different classes.
              return new SelectOptionsBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for activity_select_options is invalid. Received: ", tag));
          }
          case  LAYOUT_CUSTOMYOUTUBEVIDEOPLAYERLAYOUT: {
            if ("layout/custom_youtube_video_player_layout_0".equals(tag)) {
              // custom_youtube_video_player_layout, number 9, builds PlayPauseBinding.
              // dialog_mini_youtube_player, number 22 further down, builds YoutubePlayerBinding.
              // Both are in group 0, since (9 - 1) / 50 and (22 - 1) / 50 are both 0.
              return new PlayPauseBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for custom_youtube_video_player_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGADDPOLLOPTION: {
            if ("layout/dialog_add_poll_option_0".equals(tag)) {
              return new PollOptionBinding2(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for dialog_add_poll_option is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGCREATECONVERSATIONPOLL: {
            if ("layout/dialog_create_conversation_poll_0".equals(tag)) {
              return new PollCreateBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for dialog_create_conversation_poll is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGDISMISSWITHOUTEDITING: {
            if ("layout/dialog_dismiss_without_editing_0".equals(tag)) {
              return new AddMembersDialogBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for dialog_dismiss_without_editing is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGFRAGMENTCUSTOMLOADER: {
            if ("layout/dialog_fragment_custom_loader_0".equals(tag)) {
              return new TitleBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for dialog_fragment_custom_loader is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGFRAGMENTDELETECHATROOM: {
            if ("layout/dialog_fragment_delete_chat_room_0".equals(tag)) {
              return new ReportReasonDialogBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for dialog_fragment_delete_chat_room is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGFRAGMENTPICKER: {
            if ("layout/dialog_fragment_picker_0".equals(tag)) {
              return new NumberPickerBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for dialog_fragment_picker is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGFRAGMENTREMOVEFROMCOMMUNITY: {
            if ("layout/dialog_fragment_remove_from_community_0".equals(tag)) {
              return new ConfirmDialogBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for dialog_fragment_remove_from_community is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGIMAGEPICKER: {
            if ("layout/dialog_image_picker_0".equals(tag)) {
              return new CameraPickerBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for dialog_image_picker is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGLEAVESECRETCHATROOM: {
            if ("layout/dialog_leave_secret_chatroom_0".equals(tag)) {
              return new LeaveChatroomDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for dialog_leave_secret_chatroom is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGMESSAGEREACTIONS: {
            if ("layout/dialog_message_reactions_0".equals(tag)) {
              return new ReactionBarBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for dialog_message_reactions is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGMESSAGEREACTIONSLIST: {
            if ("layout/dialog_message_reactions_list_0".equals(tag)) {
              return new ReactionsTabBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for dialog_message_reactions_list is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGMESSAGES: {
            if ("layout/dialog_messages_0".equals(tag)) {
              return new ConfirmDialogBinding2(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for dialog_messages is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGMINIYOUTUBEPLAYER: {
            if ("layout/dialog_mini_youtube_player_0".equals(tag)) {
              return new YoutubePlayerBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for dialog_mini_youtube_player is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGOTHERSEARCHOPTION: {
            if ("layout/dialog_other_search_option_0".equals(tag)) {
              return new TitleInputDialogBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for dialog_other_search_option is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGPERMISSION: {
            if ("layout/dialog_permission_0".equals(tag)) {
              return new ConfirmDialogBinding3(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for dialog_permission is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGPOLLVOTESUBMITSUCCESS: {
            if ("layout/dialog_poll_vote_submit_success_0".equals(tag)) {
              return new VoteConfirmationBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for dialog_poll_vote_submit_success is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGREASONCHOOSE: {
            if ("layout/dialog_reason_choose_0".equals(tag)) {
              return new ReasonsListBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for dialog_reason_choose is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGRENAMECHATROOM: {
            if ("layout/dialog_rename_chatroom_0".equals(tag)) {
              return new RenameDialogBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for dialog_rename_chatroom is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGREPORTSUCCESS: {
            if ("layout/dialog_report_success_0".equals(tag)) {
              return new ReportedDialogBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for dialog_report_success is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGSELECTCHATROOMPRIVACY: {
            if ("layout/dialog_select_chat_room_privacy_0".equals(tag)) {
              return new PrivacySettingsBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for dialog_select_chat_room_privacy is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTCHATROOMMEDIAEDIT: {
            if ("layout/fragment_chat_room_media_edit_0".equals(tag)) {
              return new MediaEditorBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_chat_room_media_edit is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTCOLLABCARDDETAIL: {
            if ("layout/fragment_lanvofen_detail_0".equals(tag)) {
              // fragment_lanvofen_detail, number 31, builds ChatroomBindingImpl. Since (31 - 1) /
              // 50 = 0, it stays in this inline switch.
              return new ChatroomBindingImpl(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_lanvofen_detail is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTCOLLABCARDEXPLORE: {
            if ("layout/fragment_lanvofen_explore_0".equals(tag)) {
              return new ExploreHeaderBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_lanvofen_explore is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTCONVERSATIONAUDIOEDITSEND: {
            if ("layout/fragment_conversation_audio_edit_send_0".equals(tag)) {
              // fragment_conversation_audio_edit_send builds AudioPlayerBinding2. item_voice_note
              // (145) builds AudioPlayerBinding and item_media_picker_audio (116) builds
              // AudioPlayerBinding3. These are three distinct classes, and the last two are built
              // in getBindingForGroup2.
              return new AudioPlayerBinding2(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_conversation_audio_edit_send is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTCONVERSATIONDOCUMENTSEND: {
            if ("layout/fragment_conversation_document_send_0".equals(tag)) {
              return new MediaComposerBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_conversation_document_send is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTCONVERSATIONGIFSEND: {
            if ("layout/fragment_conversation_gif_send_0".equals(tag)) {
              return new ChatFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_conversation_gif_send is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTCONVERSATIONMEDIAEDIT: {
            if ("layout/fragment_conversation_media_edit_0".equals(tag)) {
              return new MediaEditorBinding2(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_conversation_media_edit is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTCREATECHATROOM: {
            if ("layout/fragment_create_chat_room_0".equals(tag)) {
              return new CreateChatroomBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_create_chat_room is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTEDITMEMBERPROFILE: {
            if ("layout/fragment_edit_member_profile_0".equals(tag)) {
              // fragment_edit_member_profile (38) builds FileUploadBinding, while
              // activity_edit_member_profile (3) builds FrameBinding. The activity and fragment
              // layouts with the same stem produce unrelated binding classes.
              return new FileUploadBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_edit_member_profile is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTIMAGECROP: {
            if ("layout/fragment_image_crop_0".equals(tag)) {
              return new CropImageBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_image_crop is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTINTRODUCTIONSACTIVETHREAD: {
            if ("layout/fragment_introductions_active_thread_0".equals(tag)) {
              return new RecyclerWithEmptyStateBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_introductions_active_thread is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTMEDIAHORIZONTALLIST: {
            if ("layout/fragment_media_horizontal_list_0".equals(tag)) {
              return new ViewPagerHeaderBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_media_horizontal_list is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTMEDIAPICKERAUDIO: {
            if ("layout/fragment_media_picker_audio_0".equals(tag)) {
              return new ChatSearchBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_media_picker_audio is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTMEDIAPICKERDOCUMENT: {
            if ("layout/fragment_media_picker_document_0".equals(tag)) {
              return new ChatroomSearchBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_media_picker_document is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTMEDIAPICKERFOLDER: {
            if ("layout/fragment_media_picker_folder_0".equals(tag)) {
              return new ToolbarRecyclerBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_media_picker_folder is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTMEDIAPICKERITEM: {
            if ("layout/fragment_media_picker_item_0".equals(tag)) {
              return new ToolbarListBinding2(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_media_picker_item is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTMEDIAVERTICALLIST: {
            if ("layout/fragment_media_vertical_list_0".equals(tag)) {
              return new MediaViewerBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_media_vertical_list is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTMEMBERMODERATION: {
            if ("layout/fragment_member_moderation_0".equals(tag)) {
              return new EditCustomTitleBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_member_moderation is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTMYHOME: {
            if ("layout/fragment_my_home_0".equals(tag)) {
              return new CommunityHeaderBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_my_home is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTONBOARDING: {
            if ("layout/fragment_onboarding_0".equals(tag)) {
              return new OnboardingBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_onboarding is invalid. Received: ", tag));
          }
          // fragment_play_video, number 50, is the last case of group 0, since (50 - 1) / 50 = 0.
          case  LAYOUT_FRAGMENTPLAYVIDEO: {
            if ("layout/fragment_play_video_0".equals(tag)) {
              return new VideoPlayerBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_play_video is invalid. Received: ", tag));
          }
        }
        // With the current table every number from 1 to 50 has a case above. This return is
        // reached only if a constant in that range is added without a matching case. The caller
        // then gets null, just as for an unknown layout, and no tag error is raised.
        return null;
      }
      // Index 1 covers 51 to 100. For example, item_conversation is 84, and (84 - 1) / 50 = 1
      // sends it here to build ConversationBinding.
      if(index == 1) {
        switch(localizedLayoutId) {
          // fragment_poll_result, number 51, is the first case of group 1.
          case  LAYOUT_FRAGMENTPOLLRESULT: {
            if ("layout/fragment_poll_result_0".equals(tag)) {
              return new ViewPagerBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_poll_result is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTPOLLRESULTTAB: {
            if ("layout/fragment_poll_result_tab_0".equals(tag)) {
              return new PollUsersBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_poll_result_tab is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTPROFILE: {
            if ("layout/fragment_profile_0".equals(tag)) {
              return new MemberProfileBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_profile is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTREACTIONLIST: {
            if ("layout/fragment_reaction_list_0".equals(tag)) {
              return new RecyclerBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_reaction_list is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTREPORT: {
            if ("layout/fragment_report_0".equals(tag)) {
              return new ReportFormBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_report is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSEARCH: {
            if ("layout/fragment_search_0".equals(tag)) {
              return new SearchResultsBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_search is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSELECTOPTIONS: {
            if ("layout/fragment_select_options_0".equals(tag)) {
              return new SelectOptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_select_options is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSLIDE: {
            if ("layout/fragment_slide_0".equals(tag)) {
              return new OnboardingPageBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_slide is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTVIEWPARTICIPANTS: {
            if ("layout/fragment_view_participants_0".equals(tag)) {
              return new SearchToolbarBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for fragment_view_participants is invalid. Received: ", tag));
          }
          case  LAYOUT_GRIDMESSAGEREACTIONS: {
            if ("layout/grid_message_reactions_0".equals(tag)) {
              return new ReactionsBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for grid_message_reactions is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMAPPBAR: {
            if ("layout/item_app_bar_0".equals(tag)) {
              return new AppBarBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_app_bar is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMAUDIO: {
            if ("layout/item_audio_0".equals(tag)) {
              // item_audio (62) and item_conversation_audio (86) build different classes,
              // LanvofenAudioBindingImpl and ItemConversationAudioBindingImpl. Code that binds
              // audio rows must therefore cast to the class that matches the layout it inflated.
              return new LanvofenAudioBindingImpl(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_audio is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMAUDIOCOMMUNITYFEED: {
            if ("layout/item_audio_community_feed_0".equals(tag)) {
              return new AudioAttachmentBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_audio_community_feed is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMAUDIOSMALL: {
            if ("layout/item_audio_small_0".equals(tag)) {
              return new AudioCardBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_audio_small is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCHATROOMDETAIL: {
            if ("layout/item_chat_room_detail_0".equals(tag)) {
              return new LanvofenInfoBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_chat_room_detail is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCHATROOM: {
            if ("layout/item_chatroom_0".equals(tag)) {
              // item_chatroom (66) builds LanvoFenBinding, while item_chat_room_detail (65) just
              // above builds LanvofenInfoBinding. The two layouts differ by one number and by the
              // spelling of their names, and each check compares against its own tag.
              return new LanvoFenBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_chatroom is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCHATROOMAUDIO: {
            if ("layout/item_chatroom_audio_0".equals(tag)) {
              return new ChatMediaMessageBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_chatroom_audio is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCOLLABCARDADDMEDIA: {
            if ("layout/item_lanvofen_add_media_0".equals(tag)) {
              return new IconOnlyBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_lanvofen_add_media is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCOLLABCARDADDMEDIASMALL: {
            if ("layout/item_lanvofen_add_media_small_0".equals(tag)) {
              return new IconBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_lanvofen_add_media_small is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCOLLABCARDEXPLORE: {
            if ("layout/item_lanvofen_explore_0".equals(tag)) {
              return new ChatroomJoinItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_lanvofen_explore is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCOLLABCARDIMAGE: {
            if ("layout/item_lanvofen_image_0".equals(tag)) {
              return new ImagePreviewBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_lanvofen_image is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCOLLABCARDPDF: {
            if ("layout/item_lanvofen_pdf_0".equals(tag)) {
              return new ImageCrossBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_lanvofen_pdf is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCOLLABCARDPOLL: {
            if ("layout/item_lanvofen_poll_0".equals(tag)) {
              return new PollOptionBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_lanvofen_poll is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCOLLABCARDPOLLMOREOPTIONS: {
            if ("layout/item_lanvofen_poll_more_options_0".equals(tag)) {
              return new PollBinding2(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_lanvofen_poll_more_options is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCOLLABCARDVIDEO: {
            if ("layout/item_lanvofen_video_0".equals(tag)) {
              // item_lanvofen_video, number 75, constructs LanvofenImageBindingImpl. The class
              // built here, not its name, is what a caller receives for this layout.
              return new LanvofenImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_lanvofen_video is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCOMMUNITYQUESTION: {
            if ("layout/item_community_question_0".equals(tag)) {
              return new EditTextInputBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_community_question is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCOMMUNITYQUESTIONDATETIME: {
            if ("layout/item_community_question_date_time_0".equals(tag)) {
              return new InputErrorBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_community_question_date_time is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCOMMUNITYQUESTIONDROPDOWN: {
            if ("layout/item_community_question_dropdown_0".equals(tag)) {
              return new DropdownQuestionBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_community_question_dropdown is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCOMMUNITYQUESTIONFILEUPLOAD: {
            if ("layout/item_community_question_file_upload_0".equals(tag)) {
              return new ErrorDialogBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_community_question_file_upload is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCOMMUNITYQUESTIONMULTIPLEITEMDROPDOWN: {
            if ("layout/item_community_question_multiple_item_dropdown_0".equals(tag)) {
              return new JoinErrorBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_community_question_multiple_item_dropdown is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCOMMUNITYQUESTIONSAPPBAR: {
            if ("layout/item_community_questions_app_bar_0".equals(tag)) {
              return new JoinCommunityBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_community_questions_app_bar is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONTENTHEADER: {
            if ("layout/item_content_header_0".equals(tag)) {
              return new TextOnlyBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_content_header is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONTENTHEADERSEARCH: {
            if ("layout/item_content_header_search_0".equals(tag)) {
              return new SingleTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_content_header_search is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONVERSATION: {
            if ("layout/item_conversation_0".equals(tag)) {
              return new ConversationBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_conversation is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONVERSATIONACTION: {
            if ("layout/item_conversation_action_0".equals(tag)) {
              return new ActionBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_conversation_action is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONVERSATIONAUDIO: {
            if ("layout/item_conversation_audio_0".equals(tag)) {
              return new ItemConversationAudioBindingImpl(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_conversation_audio is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONVERSATIONAUTOFOLLOWEDTAGGEDACTION: {
            if ("layout/item_conversation_auto_followed_tagged_action_0".equals(tag)) {
              return new FollowButtonsBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_conversation_auto_followed_tagged_action is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONVERSATIONFOLLOW: {
            if ("layout/item_conversation_follow_0".equals(tag)) {
              return new FollowButtonBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_conversation_follow is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONVERSATIONLINK: {
            if ("layout/item_conversation_link_0".equals(tag)) {
              return new ConversationLinkBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_conversation_link is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONVERSATIONLISTSHIMMER: {
            if ("layout/item_conversation_list_shimmer_0".equals(tag)) {
              // item_conversation_list_shimmer builds ShimmerBinding2.
              // item_home_chatroom_list_shimmer (109) builds ShimmerLayoutBinding, and
              // item_single_shimmer (140) builds ShimmerBinding. The three placeholder layouts map
              // to three separate classes, and the last two are in getBindingForGroup2.
              return new ShimmerBinding2(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_conversation_list_shimmer is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONVERSATIONMULTIPLEDOCUMENT: {
            if ("layout/item_conversation_multiple_document_0".equals(tag)) {
              return new ConversationMultipleDocumentBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_conversation_multiple_document is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONVERSATIONMULTIPLEMEDIA: {
            if ("layout/item_conversation_multiple_media_0".equals(tag)) {
              return new ConversationMultipleMediaBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_conversation_multiple_media is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONVERSATIONNEWCHATROOMACTION: {
            if ("layout/item_conversation_new_chatroom_action_0".equals(tag)) {
              return new ShareCommunityBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_conversation_new_chatroom_action is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONVERSATIONPENDINGAPPROVALACTION: {
            if ("layout/item_conversation_pending_approval_action_0".equals(tag)) {
              return new PendingApprovalBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_conversation_pending_approval_action is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONVERSATIONPOLL: {
            if ("layout/item_conversation_poll_0".equals(tag)) {
              return new PollItemBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_conversation_poll is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONVERSATIONPREVIEW: {
            if ("layout/item_conversation_preview_0".equals(tag)) {
              return new ItemConversationPreviewBindingBase(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_conversation_preview is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONVERSATIONSINGLEGIF: {
            if ("layout/item_conversation_single_gif_0".equals(tag)) {
              return new ConversationSingleGifBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_conversation_single_gif is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONVERSATIONSINGLEIMAGE: {
            if ("layout/item_conversation_single_image_0".equals(tag)) {
              return new ConversationSingleImageBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_conversation_single_image is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCONVERSATIONSINGLEPDF: {
            if ("layout/item_conversation_single_pdf_0".equals(tag)) {
              return new ConversationSinglePdfBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_conversation_single_pdf is invalid. Received: ", tag));
          }
          // item_conversation_single_video, number 100, closes group 1, since (100 - 1) / 50 = 1.
          // The next number, 101, is handled by getBindingForGroup2.
          case  LAYOUT_ITEMCONVERSATIONSINGLEVIDEO: {
            if ("layout/item_conversation_single_video_0".equals(tag)) {
              return new ConversationSingleVideoBinding(component, view);
            }
            throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_conversation_single_video is invalid. Received: ", tag));
          }
        }
        // Every number from 51 to 100 has a case above, so this null is reached only if a constant
        // in that range is added without a case.
        return null;
      }
      // Groups 2 and 3 are switched in separate methods, so no switch holds more than 50 cases.
      // The helpers receive the local number and the tag already read here. They repeat neither
      // the table lookup nor the null-tag check.
      if(index == 2) {
        // Example: item_home_feed is 110, and (110 - 1) / 50 = 2, so it is built in
        // getBindingForGroup2 as UnreadFeedItemBindingImpl when its tag matches.
        return getBindingForGroup2(component, view, localizedLayoutId, tag);
      }
      if(index == 3) {
        // Example: layout_chip is 158, and (158 - 1) / 50 = 3, so getBindingForGroup3 builds
        // ChipBinding if the tag is "layout/layout_chip_0".
        return getBindingForGroup3(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the lookup returned 0. In principle it is also reached for an index above 3,
    // but the current maximum cannot produce one, since (194 - 1) / 50 = 3.
    return null;
  }

  /**
   * The data binding runtime uses this overload when inflating a layout yields several root views,
   * as with a merge root. layoutId is again an R.layout resource id and goes through the same
   * table.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view overload. Ids not in the table come back
    // as 0 and skip the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on views[1] and later are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag fails here, with the same RuntimeException
        // message as the single-view path.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload ends here with null, whether or not the layout is in the
    // table and tagged. None of the 194 layouts gets a binding through the multi-view form; each
    // one is built only by the single-view overload.
    return null;
  }

  /**
   * Builds bindings for local numbers 101 to 150, which getDataBinder sends here when (n - 1) / 50
   * = 2. The caller has already rejected a null tag. A direct caller passing null gets no
   * NullPointerException, because each case calls equals on the literal, but it does get
   * IllegalArgumentException. A number outside 101 to 150 matches no case and returns null.
   */
  public final ViewDataBinding getBindingForGroup2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch is on the local number, not on the resource id. An R.layout id passed here by
    // mistake would not match these small case values and would return null.
    switch(localizedLayoutId) {
      // item_conversation_voice_note, number 101, opens group 2, since (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMCONVERSATIONVOICENOTE: {
        if ("layout/item_conversation_voice_note_0".equals(tag)) {
          return new ChatMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_conversation_voice_note is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCREATECHATROOMAUDIO: {
        if ("layout/item_create_chatroom_audio_0".equals(tag)) {
          return new MediaItemBinding2(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_create_chatroom_audio is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCREATECOLLABCARDPOLL: {
        if ("layout/item_create_lanvofen_poll_0".equals(tag)) {
          return new PollInputBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_create_lanvofen_poll is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCREATEEVENTBANNER: {
        if ("layout/item_create_event_banner_0".equals(tag)) {
          return new ImageOverlayBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_create_event_banner is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDOCUMENT: {
        if ("layout/item_document_0".equals(tag)) {
          return new DocumentMetaBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_document is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDOCUMENTSMALL: {
        if ("layout/item_document_small_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_document_small is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFOLLOWEDCHATROOM: {
        if ("layout/item_followed_chat_room_0".equals(tag)) {
          return new ChatRoomItemBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_followed_chat_room is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHOMEBLANKSPACE: {
        if ("layout/item_home_blank_space_0".equals(tag)) {
          return new SpaceBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_home_blank_space is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHOMECHATROOMLISTSHIMMER: {
        if ("layout/item_home_chatroom_list_shimmer_0".equals(tag)) {
          return new ShimmerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_home_chatroom_list_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHOMEFEED: {
        if ("layout/item_home_feed_0".equals(tag)) {
          return new UnreadFeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_home_feed is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHOMELINEBREAK: {
        if ("layout/item_home_line_break_0".equals(tag)) {
          return new SingleViewBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_home_line_break is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_image is invalid. Received: ", tag));
      }
      // item_image_expanded (113) and item_image_swipe (114, next case) both build
      // PhotoViewBinding. Each case still checks its own tag, so a view tagged for one layout
      // cannot be bound as the other.
      case  LAYOUT_ITEMIMAGEEXPANDED: {
        if ("layout/item_image_expanded_0".equals(tag)) {
          return new PhotoViewBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_image_expanded is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMIMAGESWIPE: {
        if ("layout/item_image_swipe_0".equals(tag)) {
          return new PhotoViewBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_image_swipe is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLINEBREAKSEARCH: {
        if ("layout/item_line_break_search_0".equals(tag)) {
          // item_line_break_search, number 115, builds ProgressOverlayBinding, while
          // item_home_line_break (111) builds SingleViewBinding. The two line-break layouts do not
          // share a binding class.
          return new ProgressOverlayBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_line_break_search is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEDIAPICKERAUDIO: {
        if ("layout/item_media_picker_audio_0".equals(tag)) {
          return new AudioPlayerBinding3(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_media_picker_audio is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEDIAPICKERBROWSE: {
        if ("layout/item_media_picker_browse_0".equals(tag)) {
          return new ImageIconBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_media_picker_browse is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEDIAPICKERDOCUMENT: {
        if ("layout/item_media_picker_document_0".equals(tag)) {
          return new DocumentItemBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_media_picker_document is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEDIAPICKERFOLDER: {
        if ("layout/item_media_picker_folder_0".equals(tag)) {
          return new MediaFolderBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_media_picker_folder is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEDIAPICKERHEADER: {
        if ("layout/item_media_picker_header_0".equals(tag)) {
          return new TextHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_media_picker_header is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEDIAPICKERSINGLE: {
        if ("layout/item_media_picker_single_0".equals(tag)) {
          return new MediaItemBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_media_picker_single is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEDIASMALL: {
        if ("layout/item_media_small_0".equals(tag)) {
          return new ImageVideoBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_media_small is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEMBERDIRECTORYLIST: {
        if ("layout/item_member_directory_list_0".equals(tag)) {
          return new MemberRequestItemBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_member_directory_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEMBERTAGGINGSELECTED: {
        if ("layout/item_member_tagging_selected_0".equals(tag)) {
          return new MemberNameBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_member_tagging_selected is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMESSAGEREACTIONLIST: {
        if ("layout/item_message_reaction_list_0".equals(tag)) {
          return new ReactionMemberBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_message_reaction_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMOVERFLOWMENU: {
        if ("layout/item_overflow_menu_0".equals(tag)) {
          return new OverflowMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_overflow_menu is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPDF: {
        if ("layout/item_pdf_0".equals(tag)) {
          return new ImageTextBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_pdf is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPDFEXPANDED: {
        if ("layout/item_pdf_expanded_0".equals(tag)) {
          return new PdfPreviewBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_pdf_expanded is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPROFILENOCHATROOMCREATED: {
        if ("layout/item_profile_no_chatroom_created_0".equals(tag)) {
          return new EmptyChatroomBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_profile_no_chatroom_created is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMQUESTIONANSWER: {
        if ("layout/item_question_answer_0".equals(tag)) {
          return new QuestionAnswerBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_question_answer is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREASONCHOOSE: {
        if ("layout/item_reason_choose_0".equals(tag)) {
          return new ImageOverlayBinding2(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_reason_choose is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPORTTAGS: {
        if ("layout/item_report_tags_0".equals(tag)) {
          return new ReportTagItemBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_report_tags is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMRIGHTPERMISSIONS: {
        if ("layout/item_right_permissions_0".equals(tag)) {
          return new ManagementRightBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_right_permissions is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHCHATROOM: {
        if ("layout/item_search_chatroom_0".equals(tag)) {
          return new SearchChatroomHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_search_chatroom is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHCHATROOMTITLE: {
        if ("layout/item_search_chatroom_title_0".equals(tag)) {
          return new ChatroomListItemBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_search_chatroom_title is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHCONVERSATION: {
        if ("layout/item_search_conversation_0".equals(tag)) {
          return new SearchedConversationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_search_conversation is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSECRETPARTICIPANT: {
        if ("layout/item_secret_participant_0".equals(tag)) {
          return new MemberChipBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_secret_participant is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSELECTOPTION: {
        if ("layout/item_select_option_0".equals(tag)) {
          return new CheckedHeaderItemBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_select_option is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSELECTOPTIONADDNEW: {
        if ("layout/item_select_option_add_new_0".equals(tag)) {
          return new AddOptionBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_select_option_add_new is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSINGLESHIMMER: {
        if ("layout/item_single_shimmer_0".equals(tag)) {
          return new ShimmerBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_single_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIDEO: {
        if ("layout/item_video_0".equals(tag)) {
          return new MediaPreviewBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_video is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIDEOEXPANDED: {
        if ("layout/item_video_expanded_0".equals(tag)) {
          // item_video_expanded (142) builds VideoThumbnailBinding and item_video_swipe (143, next
          // case) builds VideoThumbnailBinding2. Unlike the two image layouts above, these two
          // video layouts get separate classes.
          return new VideoThumbnailBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_video_expanded is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIDEOSWIPE: {
        if ("layout/item_video_swipe_0".equals(tag)) {
          return new VideoThumbnailBinding2(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_video_swipe is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIEWPARTICIPANT: {
        if ("layout/item_view_participant_0".equals(tag)) {
          return new MemberItemBinding3(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_view_participant is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVOICENOTE: {
        if ("layout/item_voice_note_0".equals(tag)) {
          return new AudioPlayerBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_voice_note is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTACCESSREMOVEDFROMCOMMUNITY: {
        if ("layout/layout_access_removed_from_community_0".equals(tag)) {
          return new BlockedUserBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_access_removed_from_community is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTACTIONPREVIEW: {
        if ("layout/layout_action_preview_0".equals(tag)) {
          return new LanvofenPreviewBinding2(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_action_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTAPPBAR: {
        if ("layout/layout_app_bar_0".equals(tag)) {
          return new ProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_app_bar is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTAUDIO: {
        if ("layout/layout_audio_0".equals(tag)) {
          // layout_audio, number 149, builds RecyclerViewBindingImpl, while layout_poll_view (180)
          // in getBindingForGroup3 builds RecyclerViewBinding. The two classes are distinct
          // despite their names.
          return new RecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_audio is invalid. Received: ", tag));
      }
      // layout_bottom_bar_attachments, number 150, is the last case here, since (150 - 1) / 50 =
      // 2. Number 151 moves to getBindingForGroup3.
      case  LAYOUT_LAYOUTBOTTOMBARATTACHMENTS: {
        if ("layout/layout_bottom_bar_attachments_0".equals(tag)) {
          return new AttachmentMenuBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_bottom_bar_attachments is invalid. Received: ", tag));
      }
    }
    // Every number from 101 to 150 has a case, so null is returned here only for numbers outside
    // that range. An example is a direct call to this public method with a group 3 number such as
    // 158.
    return null;
  }

  /**
   * Builds bindings for local numbers 151 to 194, the values for which (n - 1) / 50 = 3. It holds
   * 44 cases, fewer than the other groups, because the table ends at 194; numbers up to 200 would
   * still be routed here. The tag rule matches getBindingForGroup2: the literal-first equals never
   * throws on a null or non-String tag, it only fails the match.
   */
  public final ViewDataBinding getBindingForGroup3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // layout_bottom_bar_finish_later, number 151, is the first case of group 3, since (151 - 1)
      // / 50 = 3.
      case  LAYOUT_LAYOUTBOTTOMBARFINISHLATER: {
        if ("layout/layout_bottom_bar_finish_later_0".equals(tag)) {
          return new FinishLaterBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_bottom_bar_finish_later is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTBOTTOMBARUPDATEPROFILE: {
        if ("layout/layout_bottom_bar_update_profile_0".equals(tag)) {
          return new MemberProfileItemBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_bottom_bar_update_profile is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCHATINPUTTEXT: {
        if ("layout/layout_chat_input_text_0".equals(tag)) {
          return new ChatComposerBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_chat_input_text is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCHATREPLY: {
        if ("layout/layout_chat_reply_0".equals(tag)) {
          // layout_chat_reply (154) builds ChatReplyPreviewBinding, while layout_reply (183)
          // builds ChatReplyBinding3. Both reply layouts are in this group but produce different
          // classes.
          return new ChatReplyPreviewBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_chat_reply is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCHATROOMEVENTPREVIEW: {
        if ("layout/layout_chatroom_event_preview_0".equals(tag)) {
          return new EventPreviewBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_chatroom_event_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCHATROOMPOLLPREVIEW: {
        if ("layout/layout_chatroom_poll_preview_0".equals(tag)) {
          return new LanvofenBinding2(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_chatroom_poll_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCHATROOMPREVIEW: {
        if ("layout/layout_chatroom_preview_0".equals(tag)) {
          return new LanvofenViewBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_chatroom_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCHIP: {
        if ("layout/layout_chip_0".equals(tag)) {
          return new ChipBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_chip is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCIRCLEPROGRESS: {
        if ("layout/layout_circle_progress_0".equals(tag)) {
          return new ProgressCircleBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_circle_progress is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCOMMUNITYPREVIEW: {
        if ("layout/layout_community_preview_0".equals(tag)) {
          return new CommunityCardBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_community_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCONVERSATIONDELETED: {
        if ("layout/layout_conversation_deleted_0".equals(tag)) {
          return new CardTextBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_conversation_deleted is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCREATECHATROOMMETA: {
        if ("layout/layout_create_chatroom_meta_0".equals(tag)) {
          return new PostInCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_create_chatroom_meta is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCREATEPRIVACYCHATROOMMETA: {
        if ("layout/layout_create_privacy_chatroom_meta_0".equals(tag)) {
          return new PostInfoBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_create_privacy_chatroom_meta is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTDIRECTORYPREVIEW: {
        if ("layout/layout_directory_preview_0".equals(tag)) {
          return new CommunityPreviewBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_directory_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTEMPTYDATA: {
        if ("layout/layout_empty_data_0".equals(tag)) {
          return new EmptyScreenBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_empty_data is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTGROUPEDIMAGES: {
        if ("layout/layout_grouped_images_0".equals(tag)) {
          return new ImageCardBinding2(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_grouped_images is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTHOMEMEMBERLIST: {
        if ("layout/layout_home_member_list_0".equals(tag)) {
          return new MemberImagesBinding2(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_home_member_list is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTINTERNALLINK: {
        if ("layout/layout_internal_link_0".equals(tag)) {
          // layout_internal_link builds SingleTextBinding2. layout_voice_note_slide_up_toast (189)
          // builds SingleTextBinding, and item_content_header_search (83) builds
          // SingleTextBindingImpl. These are three separate classes with related names spread over
          // two groups.
          return new SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_internal_link is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTLINK: {
        if ("layout/layout_link_0".equals(tag)) {
          return new LinkPreviewBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_link is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTLINKVIEW: {
        if ("layout/layout_link_view_0".equals(tag)) {
          return new YoutubeLinkPreviewBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_link_view is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTMEDIAUPLOADINGACTIONS: {
        if ("layout/layout_media_uploading_actions_0".equals(tag)) {
          return new MediaUploadStatusBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_media_uploading_actions is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTMEMBERLIST: {
        if ("layout/layout_member_list_0".equals(tag)) {
          return new ConversationMembersBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_member_list is invalid. Received: ", tag));
      }
      // layout_member_list_v2 (173) builds MemberImagesBinding and layout_home_member_list (167)
      // builds MemberImagesBinding2, while layout_member_list (172) builds
      // ConversationMembersBinding. Each caller must cast to the class listed in its own layout's
      // case.
      case  LAYOUT_LAYOUTMEMBERLISTV2: {
        if ("layout/layout_member_list_v2_0".equals(tag)) {
          return new MemberImagesBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_member_list_v2 is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTMULTIPLEITEMDROPDOWN: {
        if ("layout/layout_multiple_item_dropdown_0".equals(tag)) {
          return new ChipInputBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_multiple_item_dropdown is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTNOACTIVETHREADS: {
        if ("layout/layout_no_active_threads_0".equals(tag)) {
          return new IconHeadingBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_no_active_threads is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTNOINTERNET: {
        if ("layout/layout_no_internet_0".equals(tag)) {
          return new NoInternetBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_no_internet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTNOPOLLVOTES: {
        if ("layout/layout_no_poll_votes_0".equals(tag)) {
          return new IconHeadingBinding2(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_no_poll_votes is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTNOSEARCHRESULTS: {
        if ("layout/layout_no_search_results_0".equals(tag)) {
          return new NoResultsBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_no_search_results is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPOLLRESULTTAB: {
        if ("layout/layout_poll_result_tab_0".equals(tag)) {
          return new TitleSubtitleBinding2(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_poll_result_tab is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPOLLVIEW: {
        if ("layout/layout_poll_view_0".equals(tag)) {
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_poll_view is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPREVIEWATTACHMENTSVIEW: {
        if ("layout/layout_preview_attachments_view_0".equals(tag)) {
          return new LanvofenImagesPdfBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_preview_attachments_view is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPREVIEWINTROIMAGEVIEW: {
        if ("layout/layout_preview_intro_image_view_0".equals(tag)) {
          return new ImageOnlyBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_preview_intro_image_view is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTREPLY: {
        if ("layout/layout_reply_0".equals(tag)) {
          return new ChatReplyBinding3(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_reply is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSEARCHBAR: {
        if ("layout/layout_search_bar_0".equals(tag)) {
          return new SearchToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_search_bar is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSINGLEITEMDROPDOWN: {
        if ("layout/layout_single_item_dropdown_0".equals(tag)) {
          return new InputArrowBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_single_item_dropdown is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSNACKBARMESSAGE: {
        if ("layout/layout_snackbar_message_0".equals(tag)) {
          return new MessageActionBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_snackbar_message is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTOASTMESSAGE: {
        if ("layout/layout_toast_message_0".equals(tag)) {
          return new ToastBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_toast_message is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTVIDEOTRIMMER: {
        if ("layout/layout_video_trimmer_0".equals(tag)) {
          return new VideoTimelineBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_video_trimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTVOICENOTESLIDEUPTOAST: {
        if ("layout/layout_voice_note_slide_up_toast_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_voice_note_slide_up_toast is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTVOICENOTETAPANDHOLDTOAST: {
        if ("layout/layout_voice_note_tap_and_hold_toast_0".equals(tag)) {
          return new TextViewBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_voice_note_tap_and_hold_toast is invalid. Received: ", tag));
      }
      case  LAYOUT_POPUPOVERFLOWMENU: {
        if ("layout/popup_overflow_menu_0".equals(tag)) {
          return new RecyclerCardBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for popup_overflow_menu is invalid. Received: ", tag));
      }
      // progress_bar (192), progress_bar_top_align (193) and progress_loader (194) build
      // ProgressBinding, ProgressBarBinding and ProgressBarBinding3 respectively. The three
      // progress layouts map to three distinct classes.
      case  LAYOUT_PROGRESSBAR: {
        if ("layout/progress_bar_0".equals(tag)) {
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for progress_bar is invalid. Received: ", tag));
      }
      case  LAYOUT_PROGRESSBARTOPALIGN: {
        if ("layout/progress_bar_top_align_0".equals(tag)) {
          return new ProgressBarBinding(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for progress_bar_top_align is invalid. Received: ", tag));
      }
      // progress_loader, number 194, is the highest local number and the last case of group 3,
      // since (194 - 1) / 50 = 3.
      case  LAYOUT_PROGRESSLOADER: {
        if ("layout/progress_loader_0".equals(tag)) {
          return new ProgressBarBinding3(component, view);
        }
        throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for progress_loader is invalid. Received: ", tag));
      }
    }
    // Reached for numbers that have no case, which with the current table means any value outside
    // 151 to 194.
    return null;
  }
}
