package com.jalnefen.healths.tumor;

import android.graphics.drawable.Drawable;

//치료/검사/외래 item
public class TreatmentItem {
	private Drawable icon;

	private String id;

	private Object[] data;

	private boolean ready = true;

	public TreatmentItem(Drawable _icon, String _id, String _data1,
			String _data2, String _data3, String _data4, String _data5,
			String _data6, String _data7, String _data8, String _data9,
			String _data10, String _data11, String _data12, String _data13,
			String _data14, String _data15, String _data16, String _data17,
			String _data18, String _data19, String _data20, String _data21,
			String _data22, String _data23, String _data24, String _data25,
			String _data26) {
		icon = _icon;
		id = _id;

		data = new Object[27];
		data[0] = _id;
		data[1] = _data1;
		data[2] = _data2;
		data[3] = _data3;
		data[4] = _data4;
		data[5] = _data5;
		data[6] = _data6;
		data[7] = _data7;
		data[8] = _data8;
		data[9] = _data9;
		data[10] = _data10;
		data[11] = _data11;
		data[12] = _data12;
		data[13] = _data13;
		data[14] = _data14;
		data[15] = _data15;
		data[16] = _data16;
		data[17] = _data17;
		data[18] = _data18;
		data[19] = _data19;
		data[20] = _data20;
		data[21] = _data21;
		data[22] = _data22;
		data[23] = _data23;
		data[24] = _data24;
		data[25] = _data25;
		data[26] = _data26;
		
		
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
