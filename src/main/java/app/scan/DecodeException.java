/*
 * Checked exception for decoding, with the standard no-argument, message and cause constructors.
 */
package app.scan;

public final class DecodeException extends Exception
{
	public DecodeException()
	{
		super();
	}
	public DecodeException(String message)
	{
		super(message);
	}
	public DecodeException(Throwable cause)
	{
		super(cause);
	}
}
