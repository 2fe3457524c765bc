/*
 * Abstract subtype of OverlayHandlerBase that declares no members of its own.
 */
package app.ads;

public abstract class AbstractOverlayHandler extends OverlayHandlerBase {}
