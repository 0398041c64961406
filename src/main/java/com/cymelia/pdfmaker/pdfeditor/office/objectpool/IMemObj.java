package com.cymelia.pdfmaker.pdfeditor.office.objectpool;

/**
 * <code>IMemObj</code> defines the interface used by objects that will take
 * part in pooling.
 */
public interface IMemObj
{
	/**
	 * Returns a new copy of this object.
	 */
	public IMemObj getCopy();

	/**
	 * Free's resources used by this object.
	 */
	public void free();
}
