/*
 * Holds one medicine record for the list: an icon, an id and an eight-slot value array that
 * callers read by column index. The constructor puts the id in slot 0, then the tumor id, name,
 * dosage, efficacy, use, adverse and memo in slots 1 to 7, and logs each slot for debugging.
 */
package com.jalnefen.healths.tumor;

import android.graphics.drawable.Drawable;

public class MedicineItem {
    private Object values[];
    private String id;
    private boolean enabled = true;
    private Drawable icon;
    
    public MedicineItem(Drawable icon, String id, String tumorId, String medicineName, String dosage, String efficacy, String use, String adverse, String memo) {
        this.icon = icon;
        this.id = id;
        values = new Object[8];
        values[0] = id;
        values[1] = tumorId;
        values[2] = medicineName;
        values[3] = dosage;
        values[4] = efficacy;
        values[5] = use;
        values[6] = adverse;
        values[7] = memo;   
        
		AppUtils.logDebug("MedicineItem", "mData 0--?> " + values[0]);
		AppUtils.logDebug("MedicineItem", "mData 1--?> " + values[1]);
		AppUtils.logDebug("MedicineItem", "mData 2--?> " + values[2]);
		AppUtils.logDebug("MedicineItem", "mData 3--?> " + values[3]);
		AppUtils.logDebug("MedicineItem", "mData 4--?> " + values[4]);
		AppUtils.logDebug("MedicineItem", "mData 5--?> " + values[5]);
		AppUtils.logDebug("MedicineItem", "mData 6--?> " + values[6]);
		AppUtils.logDebug("MedicineItem", "mData 7--?> " + values[7]);     
        
    }

    /**
     * Returns the slot at col, or null when col is 8 or more; only the upper bound is checked, so
     * col must not be negative.
     */
    public Object getValue(int col) {
        if (values!=null && col < values.length) {
            AppUtils.logDebug("MedicineItem", "index  : " + col);
            return values[col];
        }
        return null;
    }
    
    public String getId() {
    	return id;
    }
}
