// Stand-in for the ad SDK's ad request: each request built gets the next number.
package com.google.android.gms.ads;

import java.util.concurrent.atomic.AtomicInteger;

public class AdRequest {
  private static final AtomicInteger built = new AtomicInteger();
  public final int number;

  private AdRequest() {
    number = built.incrementAndGet();
  }

  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
