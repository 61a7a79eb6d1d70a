// Stand-in for the chat UI library tz.co.hosannahighertech.messagekit (not served by any registry):
// a chat message as the message list lays it out.
package tz.co.hosannahighertech.messagekit.commons.models

import java.util.Date

interface IMessage {
    val id: String

    val text: String?

    val user: IUser

    /** Day of the message; the list puts a date header between messages of different days. */
    val createdAt: Date
}
