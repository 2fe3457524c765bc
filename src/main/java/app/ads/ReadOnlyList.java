package app.ads;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Lists that can't be changed after they are made.
 */
public final class ReadOnlyList {
  private ReadOnlyList() {}

  @SafeVarargs
  public static <E> List<E> of(E... items) {
    return Collections.unmodifiableList(Arrays.asList(items.clone()));
  }
}
