/*
 * Binds an action to an optional SwitchLambda owner; detachFromOwner asks that owner to remove
 * this action and does nothing while no owner is set.
 */
package unnamed;

 public abstract class OwnedAction {
     public SwitchLambda owner;

     public SwitchLambda getOwner() {
         return owner;
     }

     public abstract void apply(Event2 action);

     public final void detachFromOwner() {
         SwitchLambda animationHandler = getOwner();
         if (animationHandler != null) {
             animationHandler.remove(this);
         }
     }

     public void setOwner(SwitchLambdaHost animationHandler) {
         this.owner = animationHandler;
     }
 }
