/*
 * Row view for the telephone list. It inflates the tele_listitem layout into itself and binds an
 * icon, a title and a number from a TeleItem. The constructor keeps the number and the activity so
 * the icon's click listener can dial it. The adapter later reuses the view through setIcon and
 * setText.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TeleItemView extends LinearLayout {
    /**
     * Public so the adapter can replace its click listener when it recycles this view.
     */
    public ImageView icon;
    private TextView title;
    private TextView number;
    TeleInfoActivity activity;
    String phoneNumber;

    public TeleItemView(Context context, TeleItem aItem, TeleInfoActivity aActivity) {
        super(context);

        activity = aActivity;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated children under this LinearLayout, which lets the
        // findViewById calls below find them.
        inflater.inflate(R.layout.tele_listitem, this, true);

        String curId = (String)aItem.getData(0);
        String titleStr = (String)aItem.getData(1);
        // Kept in a field because TeleItemIconClickListener reads it on each tap.
        phoneNumber = (String)aItem.getData(2);

        AppUtils.logDebug("TeleItemView", "curId --?> " + curId);
        AppUtils.logDebug("TeleItemView", "title --?> " + titleStr);
        AppUtils.logDebug("TeleItemView", "number--?> "+ phoneNumber);

        icon = (ImageView) findViewById(R.id.img);
        icon.setImageDrawable(aItem.getIcon());
        icon.setOnClickListener(new TeleItemIconClickListener(this));

        title = (TextView) findViewById(R.id.title);
        title.setText(titleStr);

        number = (TextView) findViewById(R.id.number);
        number.setText(phoneNumber);
    }

    /**
     * Index 0 targets the title and 1 the number; for example, setText(2, "x") throws
     * IllegalArgumentException.
     */
    public void setText(int index, String data) {
        if (index == 0) {
            title.setText(data);
        } else if (index == 1) {
            number.setText(data);
        } else {
            throw new IllegalArgumentException();
        }
    }

    public void setIcon(Drawable icon) {
        this.icon.setImageDrawable(icon);
    }
}
