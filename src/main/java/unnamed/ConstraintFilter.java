/*
 * A Condition whose checks all delegate to ConditionState, passing values from the inherited
 * params array. The area checks use params[0] to params[3]. The component checks use params[0], or
 * params[0] and params[1]. Each variant that takes a component returns false when the context
 * holds none.
 */
package unnamed;

public class ConstraintFilter
extends Condition {

   @Override
   public boolean checkComponentArea(final DataValue context) {
      // Only this check refills params from the context before use. The others use whatever params
      // already holds.
      context.readParams(this.params);
      final Component component = context.getPrimary();
      if (component != null) {
         return ConditionState.componentInArea(component, this.params[0],
               this.params[1], this.params[2], this.params[3]);
      }
      return false;
   }

   @Override
   public boolean check() {
      return ConditionState.isActive();
   }

   @Override
   public boolean checkComponent(final DataValue context) {
      // This check uses the secondary component, while the area and pair checks use the primary
      // one.
      final Component component = context.getSecondary();
      if (component != null) {
         return ConditionState.componentMatches(component, this.params[0]);
      }
      return false;
   }

   @Override
   public boolean checkArea() {
      return ConditionState.inArea(this.params[0], this.params[1],
            this.params[2], this.params[3]);
   }

   @Override
   public boolean checkComponentPair(final DataValue context) {
      final Component component = context.getPrimary();
      if (component != null) {
         return ConditionState.componentMatches(component, this.params[0],
               this.params[1]);
      }
      return false;
   }
}
