/*
 * Holds one sparse row of solver variables and their float weights as a singly linked list
 * threaded through three parallel arrays indexed by slot: variableIds, weights and nextIndices.
 * head is the first slot in list order, tail is the last slot handed out in sequence, and full
 * marks that sequential allocation has reached the array end, after which freed slots are looked
 * for before the arrays double. add accumulates weights and drops entries whose sum nears zero,
 * setVariable overwrites, and removeVariable unlinks. Each insert or removal also adjusts the
 * variable's usageCount and, through addToRow or removeFromRow, its link to cache. The
 * position-based getters walk the list from head, so each call costs time linear in size.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayLinkedVariables {
   public final SolverCache cache;
   public final HttpRequest variablePool;
   /**
    * Number of linked entries; every walk stops after size steps.
    */
   public int size = 0;
   /**
    * Doubles together with the three arrays whenever no free slot is left.
    */
   public int capacity = 8;
   public int[] variableIds = new int[8];
   public int[] nextIndices = new int[8];
   public float[] weights = new float[8];
   /**
    * -1 means the row is empty.
    */
   public int head = -1;
   public int tail = -1;
   public boolean full = false;

   public ArrayLinkedVariables(SolverCache cache, HttpRequest variablePool) {
      this.cache = cache;
      this.variablePool = variablePool;
   }

   public final void add(SolverVariable variable, float weight, boolean removeFromCache) {
      // Weights strictly between -0.001 and 0.001 count as zero and are ignored, so add(v,
      // 0.0005F, ...) changes nothing.
      if (!(weight > -0.001F) || !(weight < 0.001F)) {
         if (this.head == -1) {
            this.head = 0;
            this.weights[this.head] = weight;
            this.variableIds[this.head] = variable.id;
            this.nextIndices[this.head] = -1;
            variable.usageCount++;
            variable.addToRow(this.cache);
            this.size++;
            if (!this.full) {
               this.tail++;
               if (this.tail >= this.variableIds.length) {
                  this.full = true;
                  this.tail = this.variableIds.length - 1;
               }
            }
         } else {
            int index = this.head;
            int previousIndex = -1;

            int i;
            int currentIndex;
            for(i = 0; index != -1 && i < this.size; ++i) {
               currentIndex = this.variableIds[index];
               if (currentIndex == variable.id) {
                  // An existing entry's weight accumulates, and a sum inside the same band snaps
                  // to 0 and unlinks the entry; for example, 0.5 plus -0.4995 gives 0.0005, which
                  // becomes 0.
                  float newWeight = this.weights[index];
                  newWeight += weight;
                  if (newWeight > -0.001F && newWeight < 0.001F) {
                     newWeight = 0.0F;
                  }

                  this.weights[index] = newWeight;
                  if (newWeight == 0.0F) {
                     if (index == this.head) {
                        this.head = this.nextIndices[index];
                     } else {
                        this.nextIndices[previousIndex] = this.nextIndices[index];
                     }

                     if (removeFromCache) {
                        variable.removeFromRow(this.cache);
                     }

                     if (this.full) {
                        this.tail = index;
                     }

                     variable.usageCount--;
                     --this.size;
                  }

                  return;
               }

               // the list is kept sorted by variable id
               if (currentIndex < variable.id) {
                  previousIndex = index;
               }

               index = this.nextIndices[index];
            }

            // once the arrays have been filled, the tail slot is reused if it was freed
            if (this.full && this.variableIds[this.tail] != -1) {
               i = this.variableIds.length;
            } else if (this.full) {
               i = this.tail;
            } else {
               i = this.tail + 1;
            }

            index = i;
            // When the next sequential slot is past the end but fewer entries are linked than the
            // arrays hold, the first slot with id -1 is taken instead; removeVariable marks
            // released slots this way.
            if (i >= this.variableIds.length && this.size < this.variableIds.length) {
               for(currentIndex = 0; currentIndex < this.variableIds.length; ++currentIndex) {
                  if (this.variableIds[currentIndex] == -1) {
                     index = currentIndex;
                     break;
                  }
               }
            }

            // With no free slot the arrays double and the entry takes the first new slot; for
            // example, with all 8 slots used it lands in slot 8 of 16, and tail goes from 7 to 8.
            if (index >= this.variableIds.length) {
               index = this.variableIds.length;
               this.capacity *= 2;
               this.full = false;
               this.tail = index - 1;
               this.weights = Arrays.copyOf(this.weights, this.capacity);
               this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
               this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
            }

            this.variableIds[index] = variable.id;
            this.weights[index] = weight;
            // The new slot is spliced in after previousIndex, or becomes head when no visited id
            // was smaller.
            if (previousIndex != -1) {
               this.nextIndices[index] = this.nextIndices[previousIndex];
               this.nextIndices[previousIndex] = index;
            } else {
               this.nextIndices[index] = this.head;
               this.head = index;
            }

            variable.usageCount++;
            variable.addToRow(this.cache);
            ++this.size;
            if (!this.full) {
               ++this.tail;
            }

            // Reaching the array end switches to free-slot reuse and clamps tail to the last slot.
            if (this.tail >= this.variableIds.length) {
               this.full = true;
               this.tail = this.variableIds.length - 1;
            }

         }
      }
   }

   /**
    * Detaches each listed variable from cache by looking it up by id in variablePool.variables,
    * then resets the list markers; the arrays keep their contents and capacity.
    */
   public final void clear() {
      int index = this.head;

      for(int i = 0; index != -1 && i < this.size; ++i) {
         SolverVariable solverVariable = ((SolverVariable[])this.variablePool.variables)[this.variableIds[index]];
         if (solverVariable != null) {
            solverVariable.removeFromRow(this.cache);
         }

         index = this.nextIndices[index];
      }

      this.head = -1;
      this.tail = -1;
      this.full = false;
      this.size = 0;
   }

   /**
    * Returns 0 for a variable not in the row.
    */
   public final float getVariableWeight(SolverVariable variable) {
      int index = this.head;

      for(int i = 0; index != -1 && i < this.size; index = this.nextIndices[index]) {
         if (this.variableIds[index] == variable.id) {
            return this.weights[index];
         }

         ++i;
      }

      return 0.0F;
   }

   public final int getSize() {
      return this.size;
   }

   /**
    * index counts positions in list order, not array slots, and a position past the end returns
    * null.
    */
   public final SolverVariable getVariableAt(int index) {
      int i = this.head;

      for(int j = 0; i != -1 && j < this.size; ++j) {
         if (j == index) {
            return ((SolverVariable[])this.variablePool.variables)[this.variableIds[i]];
         }

         i = this.nextIndices[i];
      }

      return null;
   }

   /**
    * Walks the list the same way as getVariableAt; a position out of range gives 0.
    */
   public final float getWeightAt(int index) {
      int i = this.head;

      for(int j = 0; i != -1 && j < this.size; ++j) {
         if (j == index) {
            return this.weights[i];
         }

         i = this.nextIndices[i];
      }

      return 0.0F;
   }

   /**
    * Unlike add, this replaces the stored weight and applies no ±0.001 band: exactly 0 removes the
    * entry, and any other value, however small, is stored.
    */
   public final void setVariable(SolverVariable variable, float weight) {
      if (weight == 0.0F) {
         this.removeVariable(variable, true);
      } else if (this.head == -1) {
         this.head = 0;
         this.weights[this.head] = weight;
         this.variableIds[this.head] = variable.id;
         this.nextIndices[this.head] = -1;
         variable.usageCount++;
         variable.addToRow(this.cache);
         ++this.size;
         if (!this.full) {
            ++this.tail;
            if (this.tail >= this.variableIds.length) {
               this.full = true;
               this.tail = this.variableIds.length - 1;
            }
         }
      } else {
         int index = this.head;
         int previousIndex = -1;

         int i;
         for(i = 0; index != -1 && i < this.size; ++i) {
            if (this.variableIds[index] == variable.id) {
               this.weights[index] = weight;
               return;
            }

            if (this.variableIds[index] < variable.id) {
               previousIndex = index;
            }

            index = this.nextIndices[index];
         }

         if (this.full && this.variableIds[this.tail] != -1) {
            i = this.variableIds.length;
         } else if (this.full) {
            i = this.tail;
         } else {
            i = this.tail + 1;
         }

         index = i;
         if (i >= this.variableIds.length && this.size < this.variableIds.length) {
            for(i = 0; i < this.variableIds.length; ++i) {
               if (this.variableIds[i] == -1) {
                  index = i;
                  break;
               }
            }
         }

         if (index >= this.variableIds.length) {
            index = this.variableIds.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = index - 1;
            this.weights = Arrays.copyOf(this.weights, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
         }

         this.variableIds[index] = variable.id;
         this.weights[index] = weight;
         if (previousIndex != -1) {
            this.nextIndices[index] = this.nextIndices[previousIndex];
            this.nextIndices[previousIndex] = index;
         } else {
            this.nextIndices[index] = this.head;
            this.head = index;
         }

         variable.usageCount++;
         variable.addToRow(this.cache);
         ++this.size;
         if (!this.full) {
            ++this.tail;
         }

         // Also marks the row full once size reaches the array length, even if tail has not
         // reached the end.
         if (this.size >= this.variableIds.length) {
            this.full = true;
         }

         if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
         }

      }
   }

   /**
    * Returns the removed weight, or 0 if the variable is absent.
    */
   public final float removeVariable(SolverVariable variable, boolean removeFromCache) {
      int i = this.head;
      if (i != -1) {
         int previousIndex = -1;
         int currentIndex = 0;

         while(i != -1 && currentIndex < this.size) {
            if (this.variableIds[i] == variable.id) {
               if (i == this.head) {
                  this.head = this.nextIndices[i];
               } else {
                  this.nextIndices[previousIndex] = this.nextIndices[i];
               }

               if (removeFromCache) {
                  variable.removeFromRow(this.cache);
               }

               variable.usageCount--;
               --this.size;
               // Marking the slot -1 and, once full, pointing tail at it lets the next insert
               // reuse this slot instead of growing the arrays.
               this.variableIds[i] = -1;
               if (this.full) {
                  this.tail = i;
               }

               return this.weights[i];
            }

            previousIndex = i;
            i = this.nextIndices[i];
            ++currentIndex;
         }
      }

      return 0.0F;
   }

   /**
    * Emits one segment per entry in list order, each " -> weight : " followed by the variable's
    * text, for example " -> 1.5 : " and then the variable.
    */
   @Override
   public final String toString() {
      String result = "";
      int i = this.head;

      for(int count = 0; i != -1 && count < this.size; ++count) {
         String text = StringUtils2.concat(result, " -> ");
         String weightText = ListUtil.builderOf(text).append(this.weights[i]).append(" : ").toString();
         text = ListUtil.builderOf(weightText).append(((SolverVariable[])this.variablePool.variables)[this.variableIds[i]]).toString();
         result = text;
         i = this.nextIndices[i];
      }

      return result;
   }
}
