/*
 * A vertical LinearLayout with a white background, both set in the constructor; dispose has an
 * empty body.
 */
package com.cymelia.pdfmaker.pdfeditor.office.officereader;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

public class AppFrame extends LinearLayout
{

	public AppFrame(Context context)
	{
		super(context);
		setOrientation(LinearLayout.VERTICAL);
		this.setBackgroundColor(Color.WHITE);
	}
	
	public void dispose()
	{
		
	}
}
