/*
 * Holds one memo record as six values in fixed column order. The id is also kept in its own field
 * for getId.
 */
package com.jalnefen.healths.tumor;

public class MemoItem {
    private Object values[];
    private String id;
    private boolean enabled = true;
    
    public MemoItem(String id,String tumor_id,String kind,String condition,String memo_date,String contents) {
        this.id = id;
        values = new Object[6];
        values[0] = id;
        values[1] = tumor_id;
        values[2] = kind;
        values[3] = condition;
        values[4] = memo_date;
        values[5] = contents;
    }
    public Object getValue(int col) {
        // Columns 6 and above return null, while a negative column throws
        // ArrayIndexOutOfBoundsException.
        return (values!=null && col < values.length) ? values[col] : null;
    }
    public String getId() {
    	return id;
    }
}
