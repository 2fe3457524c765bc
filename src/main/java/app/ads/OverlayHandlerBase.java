package app.ads;

/**
 * The base type of the overlay handlers.
 */
public abstract class OverlayHandlerBase {}
