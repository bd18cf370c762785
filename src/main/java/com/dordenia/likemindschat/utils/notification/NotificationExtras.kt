/*
 * Gathers what a notification's reply and mark-read actions need into one immutable value. It can
 * be made in two ways: through the Builder with its named setters, or through the secondary
 * constructor from a NotificationExtrasBuilder. That constructor takes the fields under other
 * names and leaves both category fields null.
 */
package com.dordenia.likemindschat.utils.notification

import app.notification.NotificationExtrasBuilder

/**
 * What a chat notification's reply and mark-read actions carry (as JSON) to
 * NotificationActionBroadcastReceiver: the chatroom, its name ([title]), the group route the
 * notification was posted under ([route]) and the chatroom's own route ([childRoute]), the push's
 * title and text, and its analytics category.
 */
class NotificationExtras private constructor(
    val chatroomId: Int,
    val title: String?,
    val route: String?,
    val childRoute: String?,
    val notificationTitle: String?,
    val notificationMessage: String?,
    val extraCategory: String?,
    val extraSubcategory: String?
) {

    /**
     * From the holder ChatroomNotificationBuilder fills: its route carries the chatroom name, its
     * title the group route and its message the chatroom's route. [marker] is the Java call's
     * default-call marker, always null.
     */
    constructor(builder: NotificationExtrasBuilder, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(
        builder.chatroomId, builder.route, builder.title, builder.message,
        builder.subtitle, builder.body, null, null
    )

    /**
     * Each setter fills the field it names, except chatroomName, which becomes title. If not set,
     * chatroomId stays 0 and every other field stays null.
     */
    class Builder {
        private var chatroomId: Int = 0
        private var chatroomName: String? = null
        private var route: String? = null
        private var routeChild: String? = null
        private var title: String? = null
        private var subTitle: String? = null
        private var category: String? = null
        private var subcategory: String? = null

        fun chatroomId(chatroomId: Int) = apply { this.chatroomId = chatroomId }
        fun chatroomName(chatroomName: String?) = apply { this.chatroomName = chatroomName }
        fun route(route: String?) = apply { this.route = route }
        fun routeChild(routeChild: String?) = apply { this.routeChild = routeChild }
        fun title(title: String?) = apply { this.title = title }
        fun subTitle(subTitle: String?) = apply { this.subTitle = subTitle }
        fun category(category: String?) = apply { this.category = category }
        fun subcategory(subcategory: String?) = apply { this.subcategory = subcategory }

        // Example: Builder().chatroomId(5).chatroomName("A").route("g").routeChild("c").build()
        // gives chatroomId 5, title "A", route "g" and childRoute "c", with null notification text
        // and categories.
        fun build() = NotificationExtras(
            chatroomId, chatroomName, route, routeChild, title, subTitle, category, subcategory
        )
    }
}
