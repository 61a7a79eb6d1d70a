// Stand-in for the chat UI library tz.co.hosannahighertech.messagekit (not served by any registry):
// the author of a chat message, only the member the message list calls.
package tz.co.hosannahighertech.messagekit.commons.models

interface IUser {
    /** Id compared with the adapter's sender id to tell outgoing messages from incoming ones. */
    val id: String
}
