/*
 * Declares no methods; LeaveSecretChatroomDialog takes a DialogListener as its listener type.
 */
package app.chat.lanvofen;

public interface DialogListener {
}
