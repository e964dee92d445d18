package com.jalnefen.healths.tumor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * @summary Receiver for schedule alarm in mobile Performing this is
 *          "AlarmNotification"
 * 
 */

public class AlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		/* schedule the daily alarm service */
		AppUtils.logDebug("AlarmReceiver",
				"########## AlarmReceiver START ####################");

		// Rearms the daily repeating alarm. Calling it again replaces the existing schedule rather
		// than duplicating it.
		AlarmNotification.schedule(context);

		AppUtils.logDebug("AlarmReceiver",
				"########## AlarmReceiver END ######################");
	}
}
