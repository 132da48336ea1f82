/*
 * Three message actions, declared in the order REPLY, COPY, DELETE.
 */
package app.chat.ui;

public enum MessageAction {
    REPLY,
    COPY,
    DELETE
}
