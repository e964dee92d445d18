/*
 * Builds one diary row from a layout resource, showing an entry's date, memo and optional photo.
 * The constructor fills the row from a DiaryEntry, and setValue lets a recycled row be refilled
 * field by field. Both use the same photo rule: null, "-1" or an empty name clears the image, and
 * any other name is loaded from a fixed photo folder on external storage.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DiaryListItemView extends LinearLayout {
	private TextView dateView;
	private TextView memoView;
	private ImageView pictureView;

	public DiaryListItemView(Context context, DiaryEntry entry) {
		super(context);
		LayoutInflater layout = (LayoutInflater)context.
				getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this view as root and attach set to true makes the layout's children part
		// of this LinearLayout, so the findViewById calls below search them.
		layout.inflate(R.layout.diary_listitem_r, this, true);

		dateView = (TextView)findViewById(R.id.tv_Memo_wheninput);
		dateView.setText((String)entry.getValue(0));
		
		memoView = (TextView)findViewById(R.id.tv_Memo);
		memoView.setText((String)entry.getValue(1));
		
		pictureView = (ImageView)findViewById(R.id.profileimage);
		// Entry value 3 holds the photo file name, while value 2 is not shown anywhere in the row.
		String pictureUrl = (String)entry.getValue(3);
		if(pictureUrl == null || pictureUrl.equals("-1") || pictureUrl.equals(""))
		{
			pictureView.setImageBitmap(null);			
		}
		else
		{
			// The file name is appended to a fixed directory. For example, "p1.jpg" becomes
			// "/sdcard/com.jalnefen.healths.tumor/photo/p1.jpg".
			pictureView.setImageURI(Uri.parse("/sdcard/com.jalnefen.healths.tumor/photo/" + pictureUrl));
		}
	}
	
	// index 0 = date
	// index 1 = memo
	// index 2 = photo ID (not shown)
	// index 3 = picurl
	public void setValue(int index, String value) {
		
		// Index 2 is accepted but changes nothing, so callers can pass all four entry columns
		// without special-casing.
		if(index == 0)
		{
			dateView.setText(value);
		}
		else if(index == 1)
		{
			memoView.setText(value);			
		}
		else if(index == 2)
		{
			// do nothing
		}
		else if(index == 3)
		{
			if(value == null || value.equals("-1") || value.equals(""))
			{
				pictureView.setImageBitmap(null);			
			}
			else
			{
				pictureView.setImageURI(Uri.parse("/sdcard/com.jalnefen.healths.tumor/photo/" + value));
			}
		}
		else
		{
			// Any index other than 0 to 3 is rejected with an exception.
			throw new IllegalArgumentException();
		}
		
	}
}
