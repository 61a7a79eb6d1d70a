// Stand-in for the chat UI library tz.co.hosannahighertech.messagekit (not served by any registry):
// a message with content other than text (image, file, location), laid out by a holder registered
// with MessageHolders.registerContentType.
package tz.co.hosannahighertech.messagekit.commons.models

interface MessageContentType : IMessage
