/*
 * Offers one shared instance, given an empty stack trace once, so throwing it allocates no new
 * exception.
 */
package app.scan;

public final class PreallocatedException extends StacklessException 
{
    
	public static final PreallocatedException SHARED = new PreallocatedException();
	
    static 
    {
        SHARED.setStackTrace(EMPTY_STACK_TRACE);
    }
    
}
