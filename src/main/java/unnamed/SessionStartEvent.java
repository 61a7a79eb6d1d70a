/*
 * Value type for a session event whose type is always SESSION_START. Only sessionData and
 * applicationInfo are stored and compared.
 */
package unnamed;

public final class SessionStartEvent {
   public final SessionDetails sessionData;
   public final ApplicationInfo2 applicationInfo;

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof SessionStartEvent) {
            SessionStartEvent event = (SessionStartEvent)other;
            SessionEventType eventType = SessionEventType.SESSION_START;
            if(this.sessionData.equals(event.sessionData) && this.applicationInfo.equals(event.applicationInfo)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the fixed type in as if it were a field: hash = 31 * (31 * typeHash + sessionHash) +
      // appHash.
      return this.applicationInfo.hashCode() + (this.sessionData.hashCode() + SessionEventType.SESSION_START.hashCode() * 31) * 31;
   }

   @Override
   public final String toString() {
      return "SessionEvent(eventType=" + SessionEventType.SESSION_START + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ")";
   }

   public SessionStartEvent(SessionDetails sessionData, ApplicationInfo2 applicationInfo) {
      SessionEventType eventType = SessionEventType.SESSION_START;
      this.sessionData = sessionData;
      this.applicationInfo = applicationInfo;
   }
}
