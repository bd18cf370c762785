package chatroom.adapter

/**
 * The community questions form that the question rows report to (the rows reach it as
 * EditMemberProfileFragment).
 */
interface CommunityQuestionAdapterListener
