package app.ads;

/** The builder of a CuiPing. */
public final class CuiPingBuilder extends MessageBuilder {
  CuiPingBuilder(CuiPing instance) {
    super(instance);
  }
}
