/*
 * Holds an ordered list of SurfaceRequirement rules and pairs them with an equally long list of
 * requests. findMatchingOrder has permute build every ordering of rule indices, then accepts the
 * first ordering in which each rule fits the request it is paired with.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ConstraintSet {
   public final ArrayList rules = new ArrayList<>();

   public ConstraintSet() {
   }

   public ConstraintSet(SurfaceRequirement... requirements) {
      Collections.addAll(rules, requirements);
   }

   /**
    * Appends to orders each arrangement of indices.length distinct values from 0 to count-1 by
    * putting every unused candidate in slot depth and recursing. The array is cloned on output
    * because it is reused. For count 2 this yields [0,1] and then [1,0]; n rules give n! orders,
    * for example 120 for five rules.
    */
   public static void permute(ArrayList orders, int count, int[] indices, int depth) {
      if (depth >= indices.length) {
         orders.add((int[]) indices.clone());
         return;
      }
      for (int candidate = 0; candidate < count; ++candidate) {
         boolean used = false;
         for (int k = 0; k < depth; ++k) {
            if (candidate == indices[k]) {
               used = true;
               break;
            }
         }
         if (!used) {
            indices[depth] = candidate;
            permute(orders, count, indices, depth + 1);
         }
      }
   }

   public final void addRule(SurfaceRequirement rule) {
      this.rules.add(rule);
   }

   /**
    * Returns an empty list for empty input. Returns null when the sizes differ or no ordering
    * fits; otherwise position i of the result holds the rule paired with request i.
    */
   public final List findMatchingOrder(List list) {
      if (list.isEmpty()) {
         return new ArrayList<>();
      }
      int size = list.size();
      ArrayList rules = this.rules;
      if (size == rules.size()) {
         int ruleCount = rules.size();
         ArrayList orders = new ArrayList<>();
         int[] indices = new int[ruleCount];
         boolean found = false;
         permute(orders, ruleCount, indices, 0);
         SurfaceRequirement[] matched = new SurfaceRequirement[list.size()];
         int orderCount = orders.size();
         outer:
         for (int orderIndex = 0; orderIndex < orderCount; orderIndex++) {
            int[] order = (int[]) orders.get(orderIndex);
            for (int ruleIndex = 0; ruleIndex < rules.size(); ruleIndex++) {
               if (order[ruleIndex] >= list.size()) {
                  continue;
               }
               SurfaceRequirement rule = (SurfaceRequirement) rules.get(ruleIndex);
               SurfaceRequirement other = (SurfaceRequirement) list.get(order[ruleIndex]);
               boolean compatible;
               // A rule fits when the request's size rank is at most the rule's, the types are
               // equal, and the use cases match or either is DEFAULT. One misfit rejects the whole
               // ordering.
               if (other.size.rank <= rule.size.rank && other.type == rule.type) {
                  UseCaseKind useCase = rule.useCase;
                  compatible = useCase == UseCaseKind.DEFAULT || other.useCase == UseCaseKind.DEFAULT
                        || other.useCase == useCase;
               } else {
                  compatible = false;
               }
               if (!compatible) {
                  continue outer;
               }
               matched[order[ruleIndex]] = (SurfaceRequirement) rules.get(ruleIndex);
            }
            found = true;
            break;
         }

         if (found) {
            return Arrays.asList(matched);
         }
         return null;
      }
      return null;
   }
}
