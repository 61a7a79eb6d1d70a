/*
 * Empty subclass whose type argument records List<Long> for e2a to read.
 */
package unnamed;

import java.util.List;

class LongListTypeToken extends e2a<List<Long>> {
  public LongListTypeToken() {}
}
