package app.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailExtras
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity
import com.dordenia.likemindschat.chatroom.explore.view.LanvofenExploreActivity
import com.dordenia.likemindschat.profile.model.ProfileExtras
import com.dordenia.likemindschat.profile.view.ProfileActivity
import app.chat.navigation.ChatNavigator
import com.dordenia.likemindschat.chatroom.detail.model.ViewParticipantsExtra
import com.dordenia.likemindschat.chatroom.detail.view.ViewParticipantsActivity
import com.dordenia.likemindschat.moderation.model.MemberModerationExtras
import com.dordenia.likemindschat.moderation.model.ReportExtras
import com.dordenia.likemindschat.moderation.view.MembersModerationActivity

/**
 * The screens the app's own routes ("route://<screen>/<id>?<params>") open: a chat room, the
 * explore screen, a member's profile, or a link in the browser. Other links open as they are.
 */
object ContentQueries {

    /**
     * The intent that opens the screen [route] names, or null when it names none. [previousScreen]
     * becomes the screen's source; [sourceMap] may hold the source_chatroom_id and source_community_id.
     */
    @JvmStatic
    fun getRouteIntent(
        context: Context,
        route: String,
        flags: Int = 0,
        previousScreen: String? = null,
        sourceMap: Map<String, String>? = null,
    ): Intent? {
        val uri = Uri.parse(route)
        val intent = if (uri.scheme != "route") {
            Intent(Intent.ACTION_VIEW, uri)
        } else when (uri.host) {
            "browser" -> Intent(Intent.ACTION_VIEW, Uri.parse(uri.getQueryParameter("link") ?: return null))
            "chatroom", "collabcard" -> {
                val chatroomId = uri.getQueryParameter("chatroom_id")
                    ?: uri.getQueryParameter("lanvofen_id") ?: uri.lastPathSegment ?: return null
                val extras = ChatroomDetailExtras.Builder()
                    .chatroomId(chatroomId)
                    .communityId(uri.getQueryParameter("community_id"))
                    .source(previousScreen)
                    .fromNotification(previousScreen == "notification")
                    .sourceChatroomId(sourceMap?.get("source_chatroom_id"))
                    .sourceCommunityId(sourceMap?.get("source_community_id"))
                    .sourceLinkOrRoute(route)
                    .build()
                screen(context, LanvofenDetailActivity::class.java, "LANVOFEN_DETAIL_EXTRAS", extras)
            }
            "explore", "explore_feed" -> Intent(context, LanvofenExploreActivity::class.java)
            "member", "member_profile", "user_profile" -> {
                val id = uri.lastPathSegment ?: uri.getQueryParameter("member_id") ?: return null
                val builder = ProfileExtras.Builder()
                    .communityId(uri.getQueryParameter("community_id") ?: "")
                    .source(previousScreen ?: "")
                // A user_profile route names the member by uuid, the others by member id.
                if (uri.host == "user_profile") builder.userUUID(id) else builder.userId(id)
                screen(context, ProfileActivity::class.java, "PROFILE_EXTRAS", builder.build())
            }
            // A room's participants, a member's report and a member's rights (the profile menu's
            // and the chat room's routes).
            "participants" -> ViewParticipantsActivity.getIntent(
                context,
                ViewParticipantsExtra(
                    uri.getQueryParameter("chatroom_id") ?: return null,
                    uri.getQueryParameter("community_id").orEmpty(),
                    uri.getBooleanQueryParameter("is_secret", false),
                ),
            )
            "report" -> ChatNavigator().buildReportIntent(
                context,
                ReportExtras.Builder().type(1).memberId(uri.getQueryParameter("member_id") ?: return null).build(),
            )
            "member_rights" -> {
                val extras = MemberModerationExtras.Builder()
                    .communityId(uri.getQueryParameter("community_id"))
                    .memberId(uri.getQueryParameter("member_id") ?: return null)
                    .source(previousScreen)
                    .build()
                screen(context, MembersModerationActivity::class.java, "ARG_MEMBER_MODERATION", extras)
            }
            else -> return null
        }
        return intent.addFlags(flags)
    }

    /** The same, for a link tapped in a text. */
    fun getRouteIntent(context: Context, route: Uri, flags: Int = 0, previousScreen: String? = null): Intent? =
        getRouteIntent(context, route.toString(), flags, previousScreen)

    /** The value of [key] in [route]'s query, or null when the route or the key is missing. */
    @JvmStatic
    fun getQueryParam(route: String?, key: String): String? =
        if (route.isNullOrEmpty()) null else Uri.parse(route).getQueryParameter(key)

    /** The route that opens chat room [chatroomId] of community [communityId]. */
    @JvmStatic
    fun getChatroomDeeplink(communityId: String, chatroomId: String): String =
        "route://chatroom?chatroom_id=$chatroomId&community_id=$communityId"

    /** The intent that opens [route], else the app's start screen, with [flags]. */
    @JvmStatic
    fun getIntent(context: Context, route: String, flags: Int, previousScreen: String?): Intent =
        getRouteIntent(context, route, flags, previousScreen)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.packageName).addFlags(flags)

    /** The screen a route names ("route://<screen>/..."), or null for no route. */
    @JvmStatic
    fun getRouteHost(route: String?): String? = route?.let { Uri.parse(it).host }

    /** The screen's intent with its extras in a bundle under "bundle", where the screens read them. */
    private fun screen(context: Context, activity: Class<*>, key: String, extras: android.os.Parcelable): Intent {
        val bundle = Bundle()
        bundle.putParcelable(key, extras)
        return Intent(context, activity).putExtra("bundle", bundle)
    }

    /**
     * Java callers' form of a default-argument call: [mask] marks the arguments left at their
     * defaults (passed as 0 or null); [unused] stands for the default-call marker.
     */
    @JvmStatic
    fun getRouteIntent(
        queries: ContentQueries,
        context: Context,
        route: String,
        flags: Int,
        previousScreen: String?,
        sourceMap: Map<String, String>?,
        unused: Any?,
        mask: Int,
    ): Intent? = queries.getRouteIntent(context, route, flags, previousScreen, sourceMap)

    /** The object under the name Java callers read. */
    @JvmField
    val instance: ContentQueries = this

    /** The intent that opens [link] (a route or a plain link), or null when no activity handles it. */
    fun resolveIntent(context: Context, link: String): Intent? =
        getRouteIntent(context, link)?.takeIf { it.resolveActivity(context.packageManager) != null }

    @JvmStatic
    fun createIntent(
        queries: ContentQueries,
        context: Context,
        route: String,
        flags: Int,
        previousScreen: String?,
        sourceMap: Map<String, String>?,
        unused: Any?,
        mask: Int,
    ): Intent? = getRouteIntent(queries, context, route, flags, previousScreen, sourceMap, unused, mask)
}
