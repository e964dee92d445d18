/*
 * Dialog button listener that opens a separate diary app by its package name.
 * PackageManager.getLaunchIntentForPackage returns null when no launchable app with that package
 * is installed. In that case the listener opens a market details URI for the same package instead.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

class PlannerOpenDiaryAppListener implements DialogInterface.OnClickListener {
final TumorPlannerActivity activity;
PlannerOpenDiaryAppListener(TumorPlannerActivity activity) {
	this.activity = activity;
}

public void onClick(DialogInterface dialog, int whichButton) {
	// The same package name is used both for the launch lookup and for the store link, so both
	// paths refer to the same app.
	String packageName = "com.jalnefen.mobile.smc_diary";
	PackageManager pm = activity.getBaseContext().getPackageManager();
	Intent i = pm.getLaunchIntentForPackage(packageName);
	if(i != null)
	{
		activity.startActivity(i);
	}
	else
	{
		// app not installed: open its store page
		Intent marketIntent = new Intent(Intent.ACTION_VIEW);
		marketIntent.setData(Uri.parse("market://details?id="+packageName));
		activity.startActivity(marketIntent);
	}
}
}
