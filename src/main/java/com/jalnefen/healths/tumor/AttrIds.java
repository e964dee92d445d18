/*
 * Holds integer attribute-id arrays together with index constants that point into them; for
 * example DataTimePicker_year is 1, the position of the year entry in DataTimePicker.
 */
package com.jalnefen.healths.tumor;

public final class AttrIds {

    public static final int DataTimePicker[] = {
    	0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005
    };
    public static final int DataTimePicker_day = 3;
    public static final int DataTimePicker_enableTime = 0;
    public static final int DataTimePicker_hour = 4;
    public static final int DataTimePicker_minute = 5;
    public static final int DataTimePicker_month = 2;
    public static final int DataTimePicker_year = 1;
    public static final int Gallery1[] = {
        0x101004c
    };
    /**
     * Gallery1 has a single entry, so 0 is its only valid index.
     */
    public static final int Gallery1_android_galleryItemBackground = 0;



}
