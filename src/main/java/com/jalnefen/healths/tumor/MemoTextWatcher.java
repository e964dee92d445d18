/*
 * Limits the mind-input memo text to at most 99 bytes in the KSC5601 encoding by trimming
 * characters after each edit.
 */
package com.jalnefen.healths.tumor;

import android.text.Editable;

import java.io.UnsupportedEncodingException;

class MemoTextWatcher
	implements android.text.TextWatcher
{

	MemoTextWatcher(MindInputActivity mindinputactivity)
	{
		super();
		activity = mindinputactivity;
	}
	@Override
	public void afterTextChanged(Editable editable)
	{
		try {
			String s = editable.toString();
			int iLen = s.getBytes("KSC5601").length;
			// Deleting the last character fires afterTextChanged again, so trimming repeats until
			// the text fits. For example, 50 Hangul characters take 100 bytes, so one is removed
			// and 98 remain. The character removed is the final one, not necessarily the one just
			// typed.
			if(iLen > 99) {
				editable.delete(editable.length()-1, editable.length());
			}
			
		}catch(Exception e){
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		try
		{
			int memoLength = s.toString().getBytes("KSC5601").length;
		} catch (UnsupportedEncodingException uee) {
			AppUtils.logException("MindInputActivity", uee.getMessage(), uee);

		}
		
	}

	final MindInputActivity activity;
}
