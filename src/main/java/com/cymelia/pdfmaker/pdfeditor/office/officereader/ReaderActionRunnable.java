/*
 * A Runnable that acts on a reader activity when run: action 0 finishes the activity, and any
 * other value calls the static performReaderAction with it.
 */
package com.cymelia.pdfmaker.pdfeditor.office.officereader;

public final class ReaderActionRunnable implements Runnable
{
	public final int action;
	public final DocumentReaderActivity activity;
	public ReaderActionRunnable(DocumentReaderActivity activity,int action)
	{
		this.action=action;
		this.activity=activity;
	}
	public final void run()
	{
		
		switch(action)
		{
			case 0:
			{
				activity.finish();
				break;
			}
			default:
			{
				DocumentReaderActivity.performReaderAction(activity);
				break;
			}
		}
	}
}
