/*
 * Base for exceptions that skip stack capture: fillInStackTrace is overridden to do nothing, so
 * construction records no frames.
 */
package app.scan;

public abstract class StacklessException extends Exception
{
    /**
     * True when the surefire test class path system property is set at class load.
     */
    public static final boolean inTestRun = System.getProperty("surefire.test.class.path") != null;
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    @Override
    public final synchronized Throwable fillInStackTrace() 
    {
        return null;
    }
}
