package unnamed

import eld.jalvomex.database.entity.EldEvent

/** True when the event was edited after it was recorded: it names the user who edited it. */
val EldEvent.isEdited: Boolean
    get() = editorUserId != null
