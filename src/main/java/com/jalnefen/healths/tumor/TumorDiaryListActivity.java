/*
 * Shows a diary screen for the tumor selected in AppUtils.selectedTumorId: a profile picture at
 * the top and, below it, the memo list ordered newest first. onCreate loads an existing profile
 * image from the photo folder on external storage and fills the list. It also wires the title and
 * menu buttons to listener objects that receive this activity. Capture and album results put a new
 * bitmap in pictureBitmap and set profileMode and pictureSource. These two fields decide what
 * savePicture does when the back key is pressed: it writes the image as a JPEG and records it in
 * the PICTURE table through TumorPlannerActivity.database before the activity finishes.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnefen.healths.common.TitleBitmapButton;
import com.jalnefen.healths.tumor.database.TumorDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TumorDiaryListActivity extends Activity {
	/**
	 * Cached result of isProfilePictureExists. savePicture refreshes it first and uses it to avoid
	 * inserting a second PICTURE row for the same profile.
	 */
	private boolean isProfileExists = true;
	/**
	 * Picture state: 0 means none, 1 means an existing profile was loaded in onCreate, 2 means an
	 * album image or a rotated one, and 3 means a camera capture. savePicture writes a file only
	 * in modes 2 and 3.
	 */
	private int profileMode = 0;
    ImageView 			pictureView;
    Uri 				albumPictureUri;
    Bitmap 				pictureBitmap;
    /**
     * Where the current bitmap came from: 0 means the album pick was cancelled, 2 means an album
     * URI or a rotation, and 3 means a file path. In mode 2, a value of 0 makes savePicture skip
     * the database insert.
     */
    int 				pictureSource;
    RelativeLayout 		pictureFrame;
    int 				pendingCount = 0;
	TumorDiaryListView 	memoListView;
	int 				memoCount = 0;
	DiaryListAdapter memoAdapter;
	
	/**
	 * Stays null in the shown code. Every query here goes through TumorPlannerActivity.database
	 * instead.
	 */
	public static TumorDatabase database = null;
	int 	selectedIndex = 0;	
	String selectedPath;
	
    /**
     * Array resource id of the choice list last built by onCreateDialog for dialog id 3.
     */
    int 	dialogItemsRes = 0;
    /**
     * Set to true only after a camera capture is shown. Album results and initPictureViews reset
     * it to false.
     */
    boolean pictureModified = false;
    
	private void initPictureViews(Resources res) {
		pictureFrame = (RelativeLayout) findViewById(R.id.layout04);
		pictureFrame.setOnClickListener(new DiaryListShowDialogClickListener(this));
		
		pictureView = (ImageView) findViewById(R.id.i_v);
		// Clicks on the frame and on the image itself are handled by different listener classes.
		pictureView.setOnClickListener(new DiaryListDialogClickListener(this));
		pictureModified = false;
	}

	/**
	 * Rotates the current bitmap 90 degrees into a new bitmap, which swaps its dimensions: for
	 * example, 400x300 becomes 300x400. It then marks the picture as mode 2 with source 2, so the
	 * next savePicture writes the rotated image through the album branch. It does nothing when no
	 * bitmap is loaded.
	 */
	final void rotatePicture() {
		Matrix rotateMatrix = new Matrix();
		rotateMatrix.postRotate(90);
		
		if (pictureBitmap != null) {
			pictureBitmap = Bitmap.createBitmap(pictureBitmap, 0, 0, pictureBitmap.getWidth(), 
					pictureBitmap.getHeight(), rotateMatrix, true);
			
			int scaleWidth 			= pictureBitmap.getWidth();
			int scaleHeight 		= pictureBitmap.getHeight();
			// The view fills its parent, inset 20 pixels left and right and 21 pixels top and
			// bottom, and is centred. The same layout is repeated wherever a new bitmap is shown.
			RelativeLayout.LayoutParams params 	= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
			params.leftMargin 		= 20;
			params.rightMargin 		= 20;
			params.topMargin 		= 21;
			params.bottomMargin 	= 21;
			params.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
			pictureView.setLayoutParams(params);
			pictureView.setImageBitmap(pictureBitmap);
			pictureView.invalidate();
			
			profileMode = 2;
			pictureSource = 2;
		}
	}

	private void initBackButton(Resources res) {
		TitleBitmapButton backButton = (TitleBitmapButton) findViewById(R.id.backButton);
		backButton.setBackgroundBitmap(R.drawable.title_back_button, R.drawable.title_back_button_clicked);
		backButton.setOnClickListener(new DiaryListCloseClickListener(this));
	}
	
	private void initAddMemoButton(Resources res) {
		TitleBitmapButton addMemoButton = (TitleBitmapButton) findViewById(R.id.btn_addmemo);
		addMemoButton.setPadding(0, 0, 0, 15);
		addMemoButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
		addMemoButton.setOnClickListener(new DiaryListAddClickListener(this));
	}

	private boolean isImageExists() {
		File file = new File("/sdcard/com.jalnefen.healths.tumor/photo/capture");
		return file.exists();
	}

	/**
	 * The capture result comes back to onActivityResult under REQ_CODE_CAPTURE. That handler then
	 * reads the fixed capture file checked by isImageExists.
	 */
	final void startCapture() {
		Intent intent = new Intent(this, DiaryCaptureActivity.class);
		startActivityForResult(intent, DiaryInputActivity.REQ_CODE_CAPTURE);
	}

	private void initMenuButtons(Resources res) {
		TitleBitmapButton menuButton = (TitleBitmapButton) findViewById(R.id.menu1Button);
		menuButton.setBackgroundBitmap(R.drawable.menu_button_01_normal,
				R.drawable.menu_button_01_clicked);
		
		TitleBitmapButton menuButton2 = (TitleBitmapButton) findViewById(R.id.menu2Button);
		menuButton2.setBackgroundBitmap(R.drawable.menu_button_02_normal,
				R.drawable.menu_button_02_clicked);

		TitleBitmapButton menuButton3 = (TitleBitmapButton) findViewById(R.id.menu3Button);
		menuButton3.setBackgroundBitmap(R.drawable.menu_button_03_normal,
				R.drawable.menu_button_03_clicked);
		
		TitleBitmapButton menuButton4 = (TitleBitmapButton) findViewById(R.id.menu4Button);
		// The fourth button uses its clicked image for both states, so it always looks pressed,
		// marking the current screen.
		menuButton4.setBackgroundBitmap(R.drawable.menu_button_04_clicked,
				R.drawable.menu_button_04_clicked);

		TitleBitmapButton menuButton5 = (TitleBitmapButton) findViewById(R.id.menu5Button);
		menuButton5.setBackgroundBitmap(R.drawable.menu_button_05_normal,
				R.drawable.menu_button_05_clicked);

		menuButton.setOnClickListener(new DiaryListUnderstandClickListener(this));
		menuButton2.setOnClickListener(new DiaryListLoginCalendarClickListener(this));
		menuButton3.setOnClickListener(new DiaryListAfterCareClickListener(this));
		menuButton4.setOnClickListener(new DiaryListMenuFourClickListener(this));
		menuButton5.setOnClickListener(new DiaryListLoginBasicInfoClickListener(this));
	}

    /**
     * Writes pictureBitmap to the photo folder as "PROFILE" plus the selected tumor id and returns
     * that name. When profileMode is neither 2 nor 3, it writes nothing and returns null. An
     * IOException is only logged, and the name is still returned.
     */
    final String savePicture() {
		FileOutputStream fout = null;
		String photoName = null;

		AppUtils.logDebug("TumorDiaryListActivity", "profileMode            : " + profileMode);
		
		// Checked before writing: once the new file exists, the check could no longer tell whether
		// a PICTURE row was already there.
		isProfileExists = isProfilePictureExists();
		
		if (profileMode == 3) {			
			try {
				photoName = "PROFILE" + AppUtils.selectedTumorId;

				// An earlier file under the same name is deleted before it is overwritten.
				if(isProfileExists) {
					AppUtils.logDebug("TumorDiaryListActivity", "previous image is newly created for modify mode.");

					File file = new File("/sdcard/com.jalnefen.healths.tumor/photo/" + photoName);
					if(file.exists()) {
						file.delete();
					}
				}
				
				File file = new File("/sdcard/com.jalnefen.healths.tumor/photo/");
				if (!file.isDirectory()) {
					AppUtils.logDebug("TumorDiaryListActivity", "creating picture folder : " + file);
					file.mkdirs();
				}
				
				AppUtils.logDebug("TumorDiaryListActivity", "photoName : " + photoName);
				fout = new FileOutputStream("/sdcard/com.jalnefen.healths.tumor/photo/" + photoName);
				// JPEG at quality 75. This branch does not check for a null bitmap, unlike the
				// mode 2 branch.
				pictureBitmap.compress(Bitmap.CompressFormat.JPEG, 75, fout);
				fout.close();
				
				if (photoName != null) {
					String sql = "insert into " + TumorDatabase.pictureTable + "(URI) values('" + photoName + "')";
					// A row is inserted only when no profile was registered before. Repeated saves
					// reuse the existing PICTURE row, whose URI already matches photoName.
					if (TumorPlannerActivity.database != null && !isProfileExists) {
						TumorPlannerActivity.database.execute(sql);
					}
				}
			} catch (IOException e) {
				AppUtils.logDebug("TumorDiaryListActivity", "Exception in copying photo : " + e.toString());
			}
		} else if (profileMode == 2) {
			photoName  = "PROFILE" + String.valueOf(AppUtils.selectedTumorId);

			// A missing album URI is only logged. The save continues with whatever is in
			// pictureBitmap.
			if(albumPictureUri == null) {
				AppUtils.logDebug("TumorDiaryListActivity", "no image selected.");
			}
			
			if(isProfileExists) {
				AppUtils.logDebug("TumorDiaryListActivity", "previous image is newly created for modify mode.");

				File file = new File("/sdcard/com.jalnefen.healths.tumor/photo/" + photoName);
				if(file.exists()) {
					file.delete();
				}
			}
			
			try {
				File file = new File("/sdcard/com.jalnefen.healths.tumor/photo/");
				if (!file.isDirectory()) {
					AppUtils.logDebug("TumorDiaryListActivity", "creating picture folder : " + file);
					file.mkdirs();
				}
				
				fout = new FileOutputStream("/sdcard/com.jalnefen.healths.tumor/photo/" + photoName);
				if(pictureBitmap != null) {
					pictureBitmap.compress(Bitmap.CompressFormat.JPEG, 75, fout);
				}
				fout.close();
				
				// A cancelled album pick (source 0) inserts no row. The returned name then becomes
				// the bare tumor id without the PROFILE prefix.
				if(photoName != null && pictureSource != 0) {
					String sql = "insert into " + TumorDatabase.pictureTable + "(URI) values('" + photoName + "')";
					AppUtils.logDebug("TumorDiaryListActivity", "SQL : " + sql);
					
					if (TumorPlannerActivity.database != null && !isProfileExists) {
						TumorPlannerActivity.database.execute(sql);
					}
					
				} else {
					photoName = String.valueOf(AppUtils.selectedTumorId);
				}
			} catch (IOException e) {
				AppUtils.logDebug("TumorDiaryListActivity", "Exception in copying photo : " + e.toString());
			}
		}

		return photoName;
    }

    
    /**
     * Reports true only when both conditions hold: a PICTURE row whose URI is "PROFILE" plus the
     * tumor id has an _ID above 0, and the matching file exists on disk. With no database, photoId
     * stays -1 and the result is false.
     */
    private boolean isProfilePictureExists() {
		File file = new File("/sdcard/com.jalnefen.healths.tumor/photo/PROFILE" + String.valueOf(AppUtils.selectedTumorId));

		String sql = null;
		String photoName = null;
		photoName = "PROFILE" + AppUtils.selectedTumorId;
		int photoId = -1;

		if (photoName != null) {
			sql = "select _ID from PICTURE where URI = '" + photoName + "'";
			if (TumorPlannerActivity.database != null) {
				Cursor outCursor = TumorPlannerActivity.database.executeQuery(sql);
				// Only the first matching row is read, so duplicate URIs do not change the result.
				if(outCursor.moveToNext()) {
					photoId = outCursor.getInt(0);
				}
				outCursor.close();
			}
		}

		if(photoId > 0 && file.exists()) {
			return true;
		} else {
			AppUtils.logDebug("TumorDiaryListActivity", "no picture id is found.");
			return false;
		}
    }
    
    private void setTitleText() {
		TextView titleText = (TextView) findViewById(R.id.titleBackground);
		titleText.setText("나의 다이어리");
    }

	/**
	 * Returns RESULT_FIRST_USER with one extra pair, then closes the activity.
	 */
	private void finishWithResult() {
		Intent outData = new Intent();
		outData.putExtra("name", "value");
		setResult(RESULT_FIRST_USER, outData);

		finish();
	}
    
    /**
     * Rebuilds the adapter from every MEMO row, newest INPUT_DATE first, and returns the row
     * count. It returns -1 and leaves the adapter untouched when no database is available. Callers
     * must invoke notifyDataSetChanged afterwards if the list is already attached.
     */
    public int loadMemos() {
		int ret = -1;

		if (TumorPlannerActivity.database != null) {
			String sql = "select _id, INPUT_DATE, CONTENTS, PICTURE_ID from MEMO" + " order by INPUT_DATE desc";
			Cursor outCursor = TumorPlannerActivity.database.executeQuery(sql);
			int count = outCursor.getCount();
			ret = count;
			AppUtils.logDebug("TumorDiaryListActivity", "cursor count : " + count + "\n");

			memoAdapter.clear();
			Resources res = getResources();
			String pictureMemo = null;
			
			for (int i = 0; i < count; i++) {
				outCursor.moveToNext();
				String id = outCursor.getString(0);
				String inDate = outCursor.getString(1);
				// Keeps only the first ten characters: a 19-character value keeps characters 0 to
				// 9, and shorter values are kept whole.
				if (inDate.length() > 10) {
					inDate = inDate.substring(0,10);
				}
				String contents = outCursor.getString(2);
				String pictureId = outCursor.getString(3);

				pictureMemo = null;
				// Each memo with a picture costs one extra query. A missing PICTURE row leaves
				// pictureMemo null, while a memo with no picture gets an empty string.
				if (pictureId != null && !pictureId.equals("-1")) {
					String sql2 = "select URI from PICTURE where _ID = " + pictureId;
					Cursor outCursor2 = TumorPlannerActivity.database.executeQuery(sql2);
					if(outCursor2.moveToNext()) {
						pictureMemo = outCursor2.getString(0);
					}
		
					outCursor2.close();
				} else if (pictureId == null || pictureId.equals("-1")) {
					pictureMemo = "";
				}

				DiaryEntry memo = new DiaryEntry(id, inDate, contents, pictureId, pictureMemo);
				memoAdapter.addItem(memo);
			}

			outCursor.close();
		}

		return ret;
    }

	/**
	 * Handles three kinds of result. Request 1004 reloads the memo list. The capture request loads
	 * the captured file. The album request loads a picked image according to its result code.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		
		if(requestCode == 1004) {
			AppUtils.logDebug("TumorDiaryListActivity", "onActivityResult() for REQ_CODE_ADD.");

	    	// The list is reloaded only when the child activity reports RESULT_FIRST_USER.
	    	if(resultCode == RESULT_FIRST_USER) {
				AppUtils.logDebug("TumorDiaryListActivity", "resultCode : " + resultCode);
				
				loadMemos();		 
				memoAdapter.notifyDataSetChanged();
			}
		} 		
		
		// for picture capture
		if (requestCode == DiaryInputActivity.REQ_CODE_CAPTURE) {
			AppUtils.logDebug("TumorDiaryListActivity", "onActivityResult() for REQ_CODE_CAPTURE.");
			
	    	if(resultCode == RESULT_FIRST_USER) {
				AppUtils.logDebug("TumorDiaryListActivity", "resultCode : " + resultCode);
		        
		        // If the capture file is missing, pictureBitmap keeps its previous value. The
		        // frame below then still reflects that earlier image.
		        if(isImageExists()) {
		        	pictureBitmap = BitmapFactory.decodeFile("/sdcard/com.jalnefen.healths.tumor/photo/capture");
					int scaleWidth 		= pictureBitmap.getWidth();
					int scaleHeight 	= pictureBitmap.getHeight();
					RelativeLayout.LayoutParams params 	= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
					params.leftMargin 		= 20;
					params.rightMargin 		= 20;
					params.topMargin 		= 21;
					params.bottomMargin 	= 21;
					params.addRule(RelativeLayout.CENTER_IN_PARENT, 1);

		        	pictureView.setImageBitmap(pictureBitmap);
					pictureView.setLayoutParams(params);
					pictureView.invalidate();
					pictureView.setVisibility(View.VISIBLE);
					
					pictureModified = true;
					profileMode = 3;
				}
				
				if(pictureBitmap == null) {
					pictureFrame.setBackgroundResource(R.drawable.picture_frame);
				} else {
					pictureFrame.setBackgroundResource(R.drawable.picture_frame_copy);
				}
			}
		} else 
		// for picture selection
		if (requestCode == DiaryInputActivity.REQ_CODE_ALBUM) {
			AppUtils.logDebug("TumorDiaryListActivity", "onActivityResult() for REQ_CODE_ALBUM.");
			AppUtils.logDebug("TumorDiaryListActivity", "resultCode : " + resultCode);
			
			String pictureUri = null;
			
			// Result 0 clears the album selection but leaves profileMode and pictureBitmap
			// unchanged.
			if (resultCode == 0) {
				pictureView.setVisibility(View.VISIBLE);
				albumPictureUri = null;
				pictureSource = 0;
				
			} else if (resultCode == 2) {
				albumPictureUri = (Uri) intent.getExtras().get("albumPictureUri");
	            
				AppUtils.logDebug("TumorDiaryListActivity", "albumPictureUri : " + (String.valueOf(resultCode)) 
						+ " :" + albumPictureUri);
				
	            BitmapFactory.Options bo = new BitmapFactory.Options();
	            
	            // Decodes at one eighth of each dimension: a 3264x2448 image becomes about
	            // 408x306, which keeps memory low.
	            int sampleSize = 8;
	            bo.inSampleSize = sampleSize;
	            Bitmap bi = null;
	            
				AppUtils.logDebug("TumorDiaryListActivity", "Selected image URI from Album : " + albumPictureUri);
	            try {
					InputStream in = getContentResolver().openInputStream(albumPictureUri);
					bi = BitmapFactory.decodeStream(in, null, bo);
					in.close();
				} catch (IOException fe) {
					AppUtils.logException("TumorDiaryListActivity", fe.getMessage(), fe);
				}
				// If decoding failed, the method returns early, so the frame background is not
				// updated either.
				if (bi == null) {
					return;
				}
				profileMode = 2;
				pictureSource = 2;
		        pictureBitmap = bi;
				int scaleWidth 		= pictureBitmap.getWidth();
				int scaleHeight 	= pictureBitmap.getHeight();
				RelativeLayout.LayoutParams params 	= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
				params.leftMargin 		= 20;
				params.rightMargin 		= 20;
				params.topMargin 		= 21;
				params.bottomMargin 	= 21;
				params.addRule(RelativeLayout.CENTER_IN_PARENT, 1);

	        	pictureView.setImageBitmap(pictureBitmap);
				pictureView.setLayoutParams(params);
				pictureView.invalidate();
				pictureView.setVisibility(View.VISIBLE);
				
				pictureModified = false;
			} else if (resultCode == 3) {
				pictureUri = (String) intent.getExtras().get("pictureUri");
				AppUtils.logDebug("TumorDiaryListActivity", "pictureUri : " + (String.valueOf(resultCode)) + ": " + pictureUri);
				profileMode = 2;
				pictureSource = 3;
	            
		        pictureBitmap = BitmapFactory.decodeFile(pictureUri);
				int scaleWidth 		= pictureBitmap.getWidth();
				int scaleHeight 	= pictureBitmap.getHeight();
				RelativeLayout.LayoutParams params 	= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
				params.leftMargin 		= 20;
				params.rightMargin 		= 20;
				params.topMargin 		= 21;
				params.bottomMargin 	= 21;
				params.addRule(RelativeLayout.CENTER_IN_PARENT, 1);

	        	pictureView.setImageBitmap(pictureBitmap);
				pictureView.setLayoutParams(params);
				pictureView.invalidate();
				pictureView.setVisibility(View.VISIBLE);
				
				pictureModified = false;
			}
			
			AppUtils.logDebug("TumorDiaryListActivity", "resultBitmap          : " + pictureBitmap);
			
			// The frame drawable reflects whether any picture is loaded: picture_frame when none,
			// picture_frame_copy otherwise.
			if(pictureBitmap == null) {
				pictureFrame.setBackgroundResource(R.drawable.picture_frame);
			} else {
				pictureFrame.setBackgroundResource(R.drawable.picture_frame_copy);
			}
		}
	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
       
        setContentView(R.layout.tumor_diaryphoto);
        
    	Resources res = getResources();
    	
    	String usePassword = AppUtils.getUsePassword(getApplicationContext());
		// With the password option on and no successful entry recorded in
		// AppUtils.usePasswordFlag, a toast is shown and the activity is finished.
		if(usePassword.equals("Y") && !AppUtils.usePasswordFlag) {
			Toast.makeText(this, "정상적인 접근이 아닙니다.", Toast.LENGTH_SHORT).show();
			finish();
		}
    	
		initPictureViews(res);
		// Sets the starting picture state. An existing profile puts the screen in mode 1, which
		// savePicture leaves untouched unless a new picture replaces it.
		isProfileExists = isProfilePictureExists();
		AppUtils.logDebug("TumorDiaryListActivity", "isProfileExists  :  " + isProfileExists);
		if(isProfileExists) {
			pictureBitmap = BitmapFactory.decodeFile("/sdcard/com.jalnefen.healths.tumor/photo/PROFILE" + String.valueOf(AppUtils.selectedTumorId));
			pictureView.setImageBitmap(pictureBitmap);
			
			int scaleWidth 			= pictureBitmap.getWidth();
			int scaleHeight 		= pictureBitmap.getHeight();
			RelativeLayout.LayoutParams params 	= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
			params.leftMargin 		= 20;
			params.rightMargin 		= 20;
			params.topMargin 		= 21;
			params.bottomMargin 	= 21;
			params.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
			pictureView.setLayoutParams(params);
			pictureView.invalidate();

			profileMode = 1;
			pictureFrame.setBackgroundResource(R.drawable.picture_frame_copy);	        			        	
		} else {
			pictureFrame.setBackgroundResource(R.drawable.picture_frame);	        			        	
		}
		
		initBackButton(res);
		setTitleText();
		initAddMemoButton(res);		
		initMenuButtons(res);		

		// The adapter must exist before loadMemos runs, because loadMemos clears and fills it.
		memoAdapter = new DiaryListAdapter(this);

		memoListView = (TumorDiaryListView) findViewById(R.id.memolist_lv);
		
		// The row count returned here is -1 when no database is available.
		memoCount = loadMemos();
		memoListView.setAdapter(memoAdapter);
		memoListView.setOnDataSelectionListener(new DiaryItemClickListener(this));
	}
	
    /**
     * Dialog id 3 builds a single-choice list with the first item preselected and check and cancel
     * buttons. Id 1001 builds a one-button notice. Any other id returns null.
     */
    protected Dialog onCreateDialog(int id) {
		AlertDialog dialog = null;
		AppUtils.logDebug("TumorDiaryListActivity", "onCreateDialog() called");

		AlertDialog.Builder builder = null;
		
		switch (id) {
		case 3:
			dialogItemsRes = R.array.select_dialog_items2;
			
			dialog = new AlertDialog.Builder(this)
					.setTitle("선택하세요.")
					.setSingleChoiceItems(dialogItemsRes,
						0, new DiaryListChoiceListener(this))
					.setPositiveButton(R.string.check, new DiaryListChoiceActionListener(this))
					.setNegativeButton(R.string.cancel, new DiaryListLogButtonListener(this)).create();
			break;
			
		case 1001:
			builder = new AlertDialog.Builder(this);
			builder.setTitle("업데이트 알림");
			builder.setMessage("이 기능은 향후 업데이트된 버전에서 사용하실 수 있습니다.");
			builder.setPositiveButton("확인", new DiaryListEmptyDialogListener(this));

			dialog = builder.create();
			break;
		}
		return dialog;
	}
    
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean ret = true;
    	// The back key saves the picture first, then returns RESULT_FIRST_USER. Returning true
    	// consumes the key, so the default back handling does not run. Other keys use the default
    	// handling.
    	if(keyCode == KeyEvent.KEYCODE_BACK) {
    		AppUtils.logDebug("TumorDiaryListActivity", "KeyEvent is KEYCODE_BACK.");

    		savePicture();
    		finishWithResult();
    	} else {
    		ret = super.onKeyDown(keyCode, event);
    	}
    	
    	return ret;
    }
}
