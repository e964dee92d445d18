/*
 * Holds one diary row: an id plus four column values kept by position (date, memo, photo ID, photo
 * URL). The values are read back through getValue.
 */
package com.jalnefen.healths.tumor;

public class DiaryEntry {
	private String id;
	private Object[] values;
	private boolean active = true;

	public DiaryEntry(String id, String col1_date, String col2_memo, String col3_photo_id, String col4_photo_url){
		this.id = id;
		values = new Object[4];
		values[0] = col1_date;
		values[1] = col2_memo;
		values[2] = col3_photo_id;
		values[3] = col4_photo_url;
	}

	// value 1 = date
	// value 2 = memo
	// value 3 = photo ID
	// value 4 = photo url
	public Object getValue(int index) {
		// Indices are zero-based, so getValue(0) is the date and getValue(3) the photo URL. An
		// index of 4 or more returns null.
		if(values != null && index < values.length)
			return values[index];
		else
			return null;
	}
	

	public String getId() {
		return id;
	}
}
