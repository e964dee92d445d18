/*
 * Holds one telephone list entry: an icon, an id, and a three-slot data array with id, title and
 * number in that order, read by index through getData.
 */
package com.jalnefen.healths.tumor;

import android.graphics.drawable.Drawable;

public class TeleItem {

    private Drawable icon;
    private boolean enabled = true;
    private Object[] data;
    private String id;

    public TeleItem(Drawable icon, String id, String title, String number) {
        this.icon = icon;
        this.id = id;
        data = new Object[3];
        data[0] = id;         // _id
        data[1] = title;
        data[2] = number;
        // Each slot is logged in debug output so the stored id, title and number can be checked.
        AppUtils.logDebug("TeleItem", "mData 0--?> " + data[0]);
        AppUtils.logDebug("TeleItem", "mData 1--?> " + data[1]);
        AppUtils.logDebug("TeleItem", "mData 2--?> " + data[2]);
    }

    public Object getData(int index) {
        // An index past the end returns null instead of throwing, e.g. getData(3) gives null,
        // while a negative index still throws.
        if (data != null && index < data.length) {
            return data[index];
        }

        return null;
    }

    public String getId() {
        return id;
    }

    public Drawable getIcon() {
        return icon;
    }
}
