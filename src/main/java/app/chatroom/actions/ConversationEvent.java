/*
 * Common base type for the NewConversation, PostedConversation and UpdatedConversation events.
 */
package app.chatroom.actions;

public abstract class ConversationEvent {
}
