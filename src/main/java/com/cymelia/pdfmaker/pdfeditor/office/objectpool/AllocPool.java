package com.cymelia.pdfmaker.pdfeditor.office.objectpool;

import java.util.Vector;

/**
 * Hands out IMemObj instances, reusing ones returned through free() before copying the prototype.
 * All access is synchronized on the pool.
 */
public class AllocPool
{
	private IMemObj					prototype;
	
	/**
	 * The vector of available <code>IMemObj</code> objects, kept for reuse.
	 */
	private Vector<IMemObj> free;
	
	public AllocPool(IMemObj prototype, int initialCapacity, int capacityIncrement)
	{
		this.prototype = prototype;
		free = new Vector<IMemObj>(initialCapacity, capacityIncrement);
	}
	
	/**
	 * Allocates a <code>IMemObj</code> object.
	 * 
	 * <p>This method reuses an earlier free'd object, if available, otherwise
	 * it returns a new copy of the prototype.
	 * 
	 * @see #free
	 */
	public synchronized IMemObj allocObject()
	{
		IMemObj cur = null;
		
		if (free.size() > 0)
		{
			// Takes the oldest returned object first. A reused object comes back in whatever state
			// it was freed in.
			cur = free.remove(0);
		}
		else
		{
			cur = prototype.getCopy();
		}

		return cur;
	}
	
	/**
	 * Disposes a pool, the pool will clear all its stored objects.
	 */
	public synchronized void dispose()
	{
		if (free != null)
		{
			free.clear();
		}
	}
	
	/**
	 * Returns an object to this pool so it can be reused.
	 */
	public synchronized void free(IMemObj obj)
	{
		// makes the assumption that this object came from this pool
		free.add(obj);
	}
}
