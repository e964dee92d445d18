/*
 * Holds one treatment, test or outpatient record as an icon, an id and 27 string fields kept in a
 * fixed-order Object array. The constructor copies its 27 string parameters into slots 0 to 26 in
 * parameter order and logs each slot. getData hands a slot back by index, and TreatmentItemView
 * reads the slots by these same numbers, so this order is the contract between the two classes.
 */
package com.jalnefen.healths.tumor;

import android.graphics.drawable.Drawable;

//치료/검사/외래 item
public class TreatmentItem {
	private Drawable icon;

	private String id;

	private Object[] data;

	private boolean ready = true;

	public TreatmentItem(Drawable _icon, String _id, String _tumorId,
			String _name, String _type, String _kind, String _lesson,
			String _doctor, String _veinKind, String _veinDate, String _exeYn,
			String _exeDate, String _planYn, String _planDate, String _exeHospital,
			String _alarmYn, String _contents, String _fast, String _monday,
			String _tuesday, String _wednesday, String _thursday, String _friday,
			String _saturday, String _sunday, String _startDate, String _endDate,
			String _checkYn) {
		icon = _icon;
		id = _id;

		// Slot 0 repeats the value kept in the id field. The length 27 matches the 27 string
		// parameters, so adding a field means renumbering every later slot both here and in
		// TreatmentItemView's reads.
		data = new Object[27];
		data[0] = _id;
		data[1] = _tumorId;
		data[2] = _name;
		data[3] = _type;
		data[4] = _kind;
		data[5] = _lesson;
		data[6] = _doctor;
		data[7] = _veinKind;
		data[8] = _veinDate;
		data[9] = _exeYn;
		data[10] = _exeDate;
		data[11] = _planYn;
		data[12] = _planDate;
		data[13] = _exeHospital;
		data[14] = _alarmYn;
		data[15] = _contents;
		data[16] = _fast;
		data[17] = _monday;
		data[18] = _tuesday;
		data[19] = _wednesday;
		data[20] = _thursday;
		data[21] = _friday;
		data[22] = _saturday;
		data[23] = _sunday;
		data[24] = _startDate;
		data[25] = _endDate;
		data[26] = _checkYn;
		
		
		// Writes each of the 27 slots through AppUtils.logDebug so the values passed in can be
		// traced.
		AppUtils.logDebug("TreatmentItem", "mData 0--?> "+data[0]);	
		AppUtils.logDebug("TreatmentItem", "mData 1--?> "+data[1]);
		AppUtils.logDebug("TreatmentItem", "mData 2--?> "+data[2]);
		AppUtils.logDebug("TreatmentItem", "mData 3--?> "+data[3]);
		AppUtils.logDebug("TreatmentItem", "mData 4--?> "+data[4]);
		AppUtils.logDebug("TreatmentItem", "mData 5--?> "+data[5]);
		AppUtils.logDebug("TreatmentItem", "mData 6--?> "+data[6]);
		AppUtils.logDebug("TreatmentItem", "mData 7--?> "+data[7]);
		AppUtils.logDebug("TreatmentItem", "mData 8--?> "+data[8]);
		AppUtils.logDebug("TreatmentItem", "mData 9--?> "+data[9]);
		AppUtils.logDebug("TreatmentItem", "mData 10--?> "+data[10]);
		AppUtils.logDebug("TreatmentItem", "mData 11--?> "+data[11]);
		AppUtils.logDebug("TreatmentItem", "mData 12--?> "+data[12]);
		AppUtils.logDebug("TreatmentItem", "mData 13--?> "+data[13]);
		AppUtils.logDebug("TreatmentItem", "mData 14--?> "+data[14]);
		AppUtils.logDebug("TreatmentItem", "mData 15--?> "+data[15]);
		AppUtils.logDebug("TreatmentItem", "mData 16--?> "+data[16]);
		AppUtils.logDebug("TreatmentItem", "mData 17--?> "+data[17]);
		AppUtils.logDebug("TreatmentItem", "mData 18--?> "+data[18]);
		AppUtils.logDebug("TreatmentItem", "mData 19--?> "+data[19]);
		AppUtils.logDebug("TreatmentItem", "mData 20--?> "+data[20]);
		AppUtils.logDebug("TreatmentItem", "mData 21--?> "+data[21]);
		AppUtils.logDebug("TreatmentItem", "mData 22--?> "+data[22]);
		AppUtils.logDebug("TreatmentItem", "mData 23--?> "+data[23]);
		AppUtils.logDebug("TreatmentItem", "mData 24--?> "+data[24]);
		AppUtils.logDebug("TreatmentItem", "mData 25--?> "+data[25]);
		AppUtils.logDebug("TreatmentItem", "mData 26--?> "+data[26]);
	}

	/**
	 * Returns null for a null array or an index of 27 or more, so a reader asking past the last
	 * slot gets null instead of an exception. The index is logged before the slot is returned.
	 */
	public Object getData(int index) {
		if (data == null || index >= data.length) {
			return null;
		}
		AppUtils.logDebug("TreatmentItem", "index  : "+index);
		return data[index];
	}

	public String getId() {
		return id;
	}
}
