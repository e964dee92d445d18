/*
 * Runs the planner's data export once the user confirms a choice dialog. It acts on
 * activity.pendingAction, which PlannerSelectListener sets when an item is picked, so the
 * selection must happen before this confirm click. Value 0 writes the four CSV files and shows
 * dialog 2003. Value 1 writes the same files and then either shows dialog 2004 when there is no
 * network, or hands the four files to an email app chooser. Any other value does nothing.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

class PlannerMenuActionListener implements DialogInterface.OnClickListener {
final TumorPlannerActivity activity;
PlannerMenuActionListener(TumorPlannerActivity activity) {
	this.activity = activity;
}

public void onClick(DialogInterface dialog, int which) {
	
	// which is only logged here; the choice comes from pendingAction, not from the button that was
	// pressed.
	AppUtils.logDebug("TumorPlannerActivity", "selected item : " + which);
	if(activity.pendingAction == 0)	// file
	{
		activity.exportTreatmentCsv();
		activity.exportMedicationCsv();
		activity.exportConditionCsv();
		activity.exportMemoCsv();
		
		activity.showDialog(2003);
	}
	else if(activity.pendingAction == 1)	// email
	{
		// The files are written before the network check, so they exist on storage even when no
		// email can be sent.
		activity.exportTreatmentCsv();
		activity.exportMedicationCsv();
		activity.exportConditionCsv();
		activity.exportMemoCsv();
		
		if(!activity.isNetworkConnected())
		{
			activity.showDialog(2004);
			
		}
		else
		{
			// ACTION_SEND_MULTIPLE is needed because four attachments go out as a list of URIs
			// under EXTRA_STREAM.
			final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE); // initialize intent
			emailIntent.setType("plain/text");

			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{""});
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "건강다이어리 데이터");
			// The body text names the four CSV files in the same order as they are attached below.
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "치료일정 데이터 - tumor_treatment.csv\n"+
																	"투약 데이터 - tumor_medication.csv\n"+
																	"증상일지 데이터 - tumor_condition.csv\n"+
																	"다이어리메모 데이터 - tumor_memo.csv\n\n"+
																	"첨부된 파일은 엑셀에서 열어보실 수 있습니다.");
			// The attachment paths are fixed strings, so they must match the locations the export
			// methods write to, or the email would carry missing files.
			ArrayList<Uri> uris = new ArrayList<Uri>();
			//convert from paths to Android friendly Parcelable Uri's
			String fileFullPath = "/sdcard/tumor_treatment.csv"; // the path
			File fileIn = new File(fileFullPath);
			Uri u = Uri.fromFile(fileIn);
			uris.add(u);
			fileFullPath = "/sdcard/tumor_medication.csv"; // the path
			fileIn = new File(fileFullPath);
			u = Uri.fromFile(fileIn);
			uris.add(u);
			fileFullPath = "/sdcard/tumor_condition.csv"; // the path
			fileIn = new File(fileFullPath);
			u = Uri.fromFile(fileIn);
			uris.add(u);
			fileFullPath = "/sdcard/tumor_memo.csv"; // the path
			fileIn = new File(fileFullPath);
			u = Uri.fromFile(fileIn);
			uris.add(u);
			emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
			// The chooser lets the user pick which installed email app sends the message.
			activity.startActivity(Intent.createChooser(emailIntent, "사용할 이메일 앱을 선택하세요."));
		}
	}
}

}
