/*
 * Collects one diary entry (a memo of at most 150 trimmed characters, a date and an optional
 * photo) and writes it to the shared tumor database. The launching intent's "mode" extra chooses
 * add or modify; in modify mode the views are filled from the intent's extras. A photo comes back
 * through onActivityResult from the capture screen or the album screen, and the fields
 * pictureBitmap, captured, pictureSource and albumUri record where it came from. On save,
 * savePicture writes the bitmap into PICTURE_FOLDER under a millisecond-timestamp name and adds a
 * row to the picture table, and the memo row then points at that row's _ID. Buttons and dialogs go
 * to listener classes that receive this activity, and the final package-private methods here are
 * reachable from them.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnefen.healths.common.TitleBitmapButton;
import com.jalnefen.healths.tumor.database.TumorDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Diary text & photo input activity for manual input.
 */
public class DiaryInputActivity extends Activity {
	
    /**
     * validateInput reads the entry date back from this button's text by parsing it with
     * AppUtils.koreanDateFormat.
     */
    TitleBitmapButton dateButton;
    
    /** Linear layout for ADD button panel */
    LinearLayout addLayout;
    
    /** Linear layout for MODIFY button panel */
    LinearLayout modifyLayout;
    
    //캡쳐이미지
    ImageView pictureView;

    /**
     * Memo area whose clicks go to DiaryInputShowDialogListener; its background is one of two
     * paper images, chosen by whether pictureBitmap is set.
     */
    RelativeLayout memoLayout;
    
    /**
     * Set to today, or to the modify-mode input date, by initDateButton.
     */
    Calendar calendar = Calendar.getInstance();
    
    /**
     * Choice from the photo source dialog: 0 starts the capture screen and 1 starts the album
     * screen (see dialogButtonListener1).
     */
    int selectedIndex = 0;
    int unusedCount = 0;

    /**
     * Array resource for the choice dialog's items, assigned when dialog 3 is built.
     */
    int dialogItemsRes = 0;

    /**
     * True only after a capture result has been read, which sends savePicture down its
     * full-quality branch; album and file-path results reset it to false.
     */
    boolean captured = false;
    
    /**
     * Null or "add" means a new entry; "modify" loads an existing entry from the intent extras.
     */
    String mode;
    String memoId;
    String memoText;
    String inputDate;
    Bitmap pictureBitmap;
    
    /**
     * Picture row _ID of the entry being edited, kept as the intent's string; modifyInput compares
     * the newly found id against it, and deleteInput removes that row.
     */
    String pictureId;
    /**
     * File name of the entry's photo relative to PICTURE_FOLDER; an empty string or "-1" means no
     * photo.
     */
    String pictureUrl;
    
    /** flag for source of the photo: 0=none selected, 2=album or rotated, 3=picture file path */
    int pictureSource;
    
    /** selected picture Uri of album */
    Uri albumUri;
    
    /** 사진을 90도 회전한다. */
    final void rotatePicture() {
        // Builds a new rotated bitmap with filtering rather than changing the old one. Setting
        // pictureSource to 2 makes savePicture store the rotated image as a new picture, even when
        // it came from an existing entry.
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        if(pictureBitmap != null) {
        	pictureBitmap = Bitmap.createBitmap(pictureBitmap, 0, 0, pictureBitmap.getWidth(), pictureBitmap.getHeight(), matrix, true);
        	pictureView.setImageBitmap(pictureBitmap);
        	pictureView.invalidate();
        	pictureSource = 2;
		}
   }

    /** 메모 화면의 레이아웃, 모드별 입력값과 버튼을 설정한다. */
    private void initLayout(Resources resources) {
        this.memoLayout = (RelativeLayout) findViewById(R.id.editmemo);
        this.memoLayout.setOnClickListener(new DiaryInputShowDialogListener(this));
        addLayout = (LinearLayout) findViewById(R.id.buttonLayoutAdd);
        modifyLayout = (LinearLayout) findViewById(R.id.buttonLayoutModify);
        pictureView = (ImageView) findViewById(R.id.i_v);
        pictureView.setOnClickListener(new DiaryInputPictureClickListener(this));
        captured = false;
        Intent intent = getIntent();
        mode = intent.getStringExtra("mode");
        // A mode other than null, "add" or "modify" matches neither branch, so both button panels
        // keep their layout defaults.
        if (mode != null && !mode.equals("add")) {
            if (mode.equals("modify")) {
                addLayout.setVisibility(View.INVISIBLE);
                modifyLayout.setVisibility(View.VISIBLE);
                memoId = intent.getStringExtra("id");
                memoText = intent.getStringExtra("memostr");
                AppUtils.logDebug("DiaryInputActivity", "intent memoStr          ======        " + memoText);
                inputDate = intent.getStringExtra("input_date");
                AppUtils.logDebug("DiaryInputActivity", "intent dateStr        ======        " + inputDate);
                pictureId = intent.getStringExtra("pictureId");
                pictureUrl = intent.getStringExtra("pictureUrl");
                // This first visibility pass checks only for a non-empty name; the later check
                // also treats "-1" as no photo and overrides it.
                if (pictureUrl != null && !pictureUrl.equals("")) {
                    pictureView.setVisibility(View.VISIBLE);
                } else {
                    pictureView.setVisibility(View.INVISIBLE);
                }
                AppUtils.logDebug("DiaryInputActivity", "intent pictureUrl        =======       " + pictureUrl);
                ((EditText) findViewById(R.id.EditMemo)).setText(memoText.toString());
                // If inputDate fails to parse, the date button is set to this empty string and
                // replaces the text that initDateButton wrote.
                String newDateStr = "";
                try {
                    Date date = AppUtils.dateFormat.parse(inputDate);
                    newDateStr = AppUtils.koreanDateFormat.format(date);
                    AppUtils.logDebug("DiaryInputActivity", "newDateStr         ======        " + newDateStr);
                } catch (ParseException e) {
                    AppUtils.logError("DiaryInputActivity", "Exception in parsing date : " + inputDate);
                }
                // Needs dateButton to be assigned already, so onCreate must call initDateButton
                // before initLayout.
                dateButton.setText(newDateStr);
                AppUtils.logDebug("DiaryInputActivity", "pictureUrl         ======        " + pictureUrl);
                if (pictureUrl != null && !pictureUrl.equals("-1") && !pictureUrl.equals("")) {
                    // pictureBitmap is loaded as well, so rotatePicture and the memo background
                    // check see the existing photo.
                    pictureView.setImageURI(Uri.parse(PICTURE_FOLDER + pictureUrl));
                    pictureBitmap = BitmapFactory.decodeFile(PICTURE_FOLDER + pictureUrl);
                    pictureView.setVisibility(View.VISIBLE);
                } else {
                    pictureView.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            addLayout.setVisibility(View.VISIBLE);
            modifyLayout.setVisibility(View.INVISIBLE);
            pictureView.setVisibility(View.INVISIBLE);
        }
        // All five buttons are wired whatever the mode.
        TitleBitmapButton saveButton = (TitleBitmapButton) findViewById(R.id.btnsave);
        saveButton.setPadding(0, 0, 0, 15);
        saveButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
        saveButton.setOnClickListener(new DiaryInputSaveListener(this));
        TitleBitmapButton closeButton = (TitleBitmapButton) findViewById(R.id.btnclose);
        closeButton.setPadding(0, 0, 0, 15);
        closeButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
        closeButton.setOnClickListener(new DiaryInputCloseListener(this));
        TitleBitmapButton modifyButton = (TitleBitmapButton) findViewById(R.id.btnmodify);
        modifyButton.setPadding(0, 0, 0, 15);
        modifyButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
        modifyButton.setOnClickListener(new DiaryInputUpdateListener(this));
        TitleBitmapButton deleteButton = (TitleBitmapButton) findViewById(R.id.btndelete);
        deleteButton.setPadding(0, 0, 0, 15);
        deleteButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
        deleteButton.setOnClickListener(new DiaryInputDeleteListener(this));
        TitleBitmapButton cancelButton = (TitleBitmapButton) findViewById(R.id.btncacel);
        cancelButton.setPadding(0, 0, 0, 15);
        cancelButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
        cancelButton.setOnClickListener(new DiaryInputFinishListener(this));
    }

    private void initBackButton(Resources resources) {
        TitleBitmapButton backButton = (TitleBitmapButton) findViewById(R.id.backButton);
        backButton.setBackgroundBitmap(R.drawable.title_back_button, R.drawable.title_back_button_clicked);
        backButton.setOnClickListener(new DiaryInputBackListener(this));
    }

    /** 날짜 버튼을 설정하고 수정 모드면 입력 날짜를, 아니면 오늘 날짜를 표시한다. */
    private void initDateButton() {
        dateButton = (TitleBitmapButton) findViewById(R.id.inputDateButton);
        dateButton.setPadding(0, 0, 0, 15);
        dateButton.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_clicked2);
        dateButton.setOnClickListener(new DiaryInputDateButtonListener(this));
        // Starts as today; in modify mode inputDate replaces it, and if parsing fails today stays.
        Date date = new Date();
        if (mode != null && mode.equals("modify")) {
            try {
                AppUtils.logDebug("DiaryInputActivity", "dateStr: " + inputDate);
                date = AppUtils.dateFormat.parse(inputDate);
            } catch (ParseException e) {
                AppUtils.logException("DiaryInputActivity", "Exception in parsing date string.", e);
            }
        }
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, hence the +1: a March date gives month 2 and is shown as
        // 3, with Korean year, month and day suffixes.
        dateButton.setText(year + "년 " + (month + 1) + "월 " + day + "일");
    }

    private void initTitle() {
        TextView titleText = (TextView) findViewById(R.id.titleBackground);
        titleText.setText("다이어리 쓰기");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        //타이틀 바 제거
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.diary_input);
        
        // Turns the user away when the stored password setting is "Y" and AppUtils.usePasswordFlag
        // is false.
        if (AppUtils.getUsePassword(getApplicationContext()).equals("Y") && !AppUtils.usePasswordFlag) {
            Toast.makeText(this, "정상적인 접근이 아닙니다.", Toast.LENGTH_SHORT).show();
            finish();
        }
        
        Resources resources = getResources();
        initBackButton(resources);
        initTitle();
        // Order matters: initDateButton assigns dateButton and calendar before initLayout writes
        // the modify-mode date into the button.
        initDateButton();
        initLayout(resources);
        
        // Runs after initLayout so that a photo loaded in modify mode selects the photo
        // background.
        if(pictureBitmap == null)		memoLayout.setBackgroundResource(R.drawable.paper_background);
        else							memoLayout.setBackgroundResource(R.drawable.paper_background_copy);
    }

    /**
     * 다이얼로그의 확인 버튼 액션 리스너 : 선택된 것에 따른 분기 처리
     */
    DialogInterface.OnClickListener dialogButtonListener1 = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int id) {
        	AppUtils.logDebug("DiaryInputActivity", "dialogButtonListener1() selectedIndex = " + selectedIndex + ", dialog = " + dialog + ", id = " + id);
        	
        	// Index 0 opens DiaryCaptureActivity and 1 opens PhotoInputActivity for an album pick;
        	// any other index does nothing. Their results return to onActivityResult under the
        	// matching request code.
        	if(selectedIndex == 0)		startCapture();
  			else if(selectedIndex == 1) {
				Intent intent = new Intent(DiaryInputActivity.this, PhotoInputActivity.class);
				startActivityForResult(intent, REQ_CODE_ALBUM);
			}
        }
    };

    /**
     * 메모 입력 안내 대화 창의 확인 버튼 리스너.
     */
    DialogInterface.OnClickListener dialogButtonListener2 = new DialogInterface.OnClickListener() {
 	   // Only dismisses the prompt, which leaves the memo field for the user to fill in.
 	   public void onClick(DialogInterface dialog, int id) {
      	  dialog.cancel();
       }
   };

    /**Choice Dialog panel*/
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        // Dialog ids: 1 warns that the memo is over 150 characters, 2 asks for a memo
        // (validateInput shows both), and 3 asks for the photo source with item 0 preselected.
        // Managed dialogs are cached per id, so each is built once per activity.
        switch (id) {
            case 1:
      			{
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
      	    		builder.setTitle("메모는 150자를 초과할 수 없습니다.");
            		builder.setPositiveButton("확인", new DiaryInputDialogCancelListener(this));
            		
            		dialog = builder.create();
      			}
                break;

            case 2:
      			{
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
      	    		builder.setTitle("메모를 입력하세요");
            		builder.setPositiveButton("확인", dialogButtonListener2);
            		
            		dialog = builder.create();
      			}
                break;
                
            case 3:
                dialogItemsRes = R.array.select_dialog_items2;
        		dialog = new AlertDialog.Builder(this)
                    .setTitle("선택하세요.")
                    .setSingleChoiceItems(dialogItemsRes, 0, new DiaryInputChoiceListener(this))

                    .setPositiveButton(R.string.check, new DiaryInputChoiceActionListener(this))
                    .setNegativeButton(R.string.cancel, new DiaryInputChoiceCancelListener(this))
                    .create();		
        	break;
            default:
                dialog = null;
        }
        return dialog;
    }

    /**
     * Request codes that onActivityResult uses to tell capture results from album results.
     */
    public static final int REQ_CODE_CAPTURE = 1001;
    public static final int REQ_CODE_ALBUM = 1002;

    /**
     * calling capture activity to get picture 
     */
    final void startCapture() {
    	Intent intent = new Intent(DiaryInputActivity.this, DiaryCaptureActivity.class);
		startActivityForResult(intent, REQ_CODE_CAPTURE);
    }
    
	/** 액티비티 결과가 반환되어 오면 호출된다(컨텍스트 메뉴가 아님).*/
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
  		super.onActivityResult(requestCode, resultCode, data);
  		
  		if(requestCode == REQ_CODE_CAPTURE) {
  		    AppUtils.logDebug("DiaryInputActivity", "onActivityResult() for REQ_CODE_CAPTURE.");

  	        // The capture screen reports success with RESULT_FIRST_USER. The bitmap is then read
  	        // from the fixed capture file in PICTURE_FOLDER, not from the result intent.
  	        if(resultCode == RESULT_FIRST_USER) {
  			    AppUtils.logDebug("DiaryInputActivity", "resultCode : " + resultCode);
  			    
  			    // If the capture file is missing, any picture already shown is left as it was.
  			    if(captureExists()) {
  			    	// 촬영한 파일을 읽는다.
  	        		pictureBitmap = BitmapFactory.decodeFile(PICTURE_FOLDER + CAPTURE_FILENAME);
  		  			pictureView.setVisibility(View.VISIBLE);
  		  			pictureView.setImageBitmap(pictureBitmap);
  		  			captured = true;
  		  			pictureView.invalidate();
  	  			}
  			}
  		}
  		else if(requestCode == REQ_CODE_ALBUM) {
  		    AppUtils.logDebug("DiaryInputActivity", "onActivityResult() for REQ_CODE_ALBUM.");
  		    AppUtils.logDebug("DiaryInputActivity", "resultCode : " + resultCode);
  			// Code 0 (RESULT_CANCELED) clears the album choice and marks no source, but keeps any
  			// bitmap already shown.
  			if(resultCode == 0) {
  				pictureView.setVisibility(View.VISIBLE);
  				albumUri = null;
  				pictureSource = 0;
  			}
  			else if(resultCode == 2) { // 앨범을 통해 사진을 추가한 경우
	  			albumUri = (Uri) data.getExtras().get("albumPictureUri");
	  			AppUtils.logDebug("DiaryInputActivity", "albumPictureUri : 2 :" + albumUri);

	  	        Bitmap bitmap = null;
	  	        
	  	        //사진크기를 줄이기위한 매개변수 설정객체
	    		BitmapFactory.Options options = new BitmapFactory.Options();
	    		// Decodes every eighth pixel in each direction: a 4000x3000 photo becomes about
	    		// 500x375, or 1/64 of the memory.
	    		options.inSampleSize =8;	//원본의 1/8 크기로 읽는다
	  			AppUtils.logDebug("DiaryInputActivity", "Selected image URI from Album : "+ albumUri); 	
	  			
	            try {
					InputStream in = getContentResolver().openInputStream(albumUri);
					bitmap = BitmapFactory.decodeStream(in, null, options);
					in.close();
				} catch (IOException e) {
					AppUtils.logException("DiaryInputActivity", e.getMessage(), e);
				}
				// If the stream could not be read, the previous picture and pictureSource stay as
				// they were, and returning here also skips the background update below.
				if (bitmap == null) {
					return;
				}
	    		pictureSource = 2;
	  			pictureBitmap = bitmap;
	  			pictureView.setVisibility(View.VISIBLE);
	  			pictureView.setImageBitmap(bitmap);
	  			pictureView.invalidate();
	  			captured = false;
  			}
  			else if(resultCode == 3) { // 사진 파일 경로가 반환된 경우
  				// Code 3 carries a plain file path rather than a content Uri, and the file is
  				// decoded at full size. pictureSource 3 later keeps modifyInput from deleting the
  				// previous picture.
  				String pictureUri = (String) data.getExtras().get("pictureUri");
  	  			AppUtils.logDebug("DiaryInputActivity", "pictureUri : 3: "+ pictureUri); 	
  	  			pictureSource = 3;
	  			pictureBitmap = BitmapFactory.decodeFile(pictureUri);
	  			pictureView.setVisibility(View.VISIBLE);
	  			pictureView.setImageBitmap(pictureBitmap);
	  			pictureView.invalidate();
	  			captured = false;	  				
  			}
  		}
            
            // The background is chosen again after every result, cancelled ones included.
            if(pictureBitmap == null)		memoLayout.setBackgroundResource(R.drawable.paper_background);
        	else							memoLayout.setBackgroundResource(R.drawable.paper_background_copy);
    }
    
	/**
	 * Fixed file name that captureExists and onActivityResult read the capture screen's output
	 * from.
	 */
	public static final String CAPTURE_FILENAME = "capture";
	/**
	 * Absolute folder that stored picture names are appended to directly, so it needs its trailing
	 * slash.
	 */
	public static final String PICTURE_FOLDER = "/sdcard/com.jalnefen.healths.tumor/photo/";

	/**
	 * 사진을 파일로 저장하고 PICTURE 테이블에 등록한다. 저장된 파일 이름을 반환한다.
	 */
	private String savePicture() {
		// Returns the file name the memo should link to, or null when no picture should be linked.
		String photoName = null;
		AppUtils.logDebug("DiaryInputActivity", "isCaptured            : " + captured);
		// Captured branch: in modify mode it first deletes the entry's old file, then writes a PNG
		// named by the current time in milliseconds and adds that name to the picture table.
		if(captured) {
			try {
				if(mode != null && mode.equals("modify")) {
					AppUtils.logDebug("DiaryInputActivity", "previous image is newly created for modify mode.");
					File previousFile = new File(PICTURE_FOLDER + pictureUrl);
					if(previousFile.exists()) previousFile.delete();
				}
				File folder = new File(PICTURE_FOLDER);
				if(!folder.isDirectory()) {
					AppUtils.logDebug("DiaryInputActivity", "creating picture folder : " + folder);
					folder.mkdirs();
				}
				photoName = String.valueOf(new Date().getTime());
				FileOutputStream stream = new FileOutputStream(PICTURE_FOLDER + photoName);
				pictureBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
				stream.close();
				if(photoName != null) {
					AppUtils.logDebug("DiaryInputActivity", "isCaptured            : " + captured);
					AppUtils.logDebug("DiaryInputActivity", "savePicture()isCaptured>pictureId    : " + pictureUrl);
					String insertQuery = "insert into " + TumorDatabase.pictureTable + "(URI) values('" + photoName + "')";
					if(TumorPlannerActivity.database != null) TumorPlannerActivity.database.execute(insertQuery);
				}
			} catch (IOException e) {
				AppUtils.logDebug("DiaryInputActivity", "Exception in copying photo : " + e.toString());
			}
		}
		else {
			AppUtils.logDebug("DiaryInputActivity", "savePicture()selected>pictureId    : " + pictureUrl);
			// No album Uri and no source means there is no new picture; in add mode nothing is
			// written and null is returned.
			if(albumUri == null && pictureSource == 0) {
				if(mode == null || !mode.equals("modify")) {
					AppUtils.logDebug("DiaryInputActivity", "no image selected.");
					return photoName;
				}
				AppUtils.logDebug("DiaryInputActivity", "previous image is newly created for modify mode.");
				File previousFile = new File(PICTURE_FOLDER + pictureView);
				if(previousFile.exists()) previousFile.delete();
			}
			// From here a file is written under a timestamp name as in the captured branch, as PNG
			// at quality 75.
			try {
				File folder = new File(PICTURE_FOLDER);
				if(!folder.isDirectory()) {
					AppUtils.logDebug("DiaryInputActivity", "creating picture folder : " + folder);
					folder.mkdirs();
				}
				photoName = String.valueOf(new Date().getTime());
				FileOutputStream stream = new FileOutputStream(PICTURE_FOLDER + photoName);
				if(pictureBitmap != null) {
					pictureBitmap.compress(Bitmap.CompressFormat.PNG, 75, stream);
				}
				stream.close();
				AppUtils.logDebug("DiaryInputActivity", "*****savePicture()>pictureId    : " + pictureUrl);
				AppUtils.logDebug("DiaryInputActivity", "*****savePicture()>flag    : " + pictureSource);
				AppUtils.logDebug("DiaryInputActivity", "*****savePicture()>photoName    : " + photoName);
				// A name is added to the table only for a real source (album, rotation or file
				// path). With pictureSource 0 the method returns the entry's existing pictureUrl,
				// so the memo keeps its old picture link.
				if(photoName != null && pictureSource != 0) {
					String insertQuery = "insert into " + TumorDatabase.pictureTable + "(URI) values('" + photoName + "')";
					AppUtils.logDebug("DiaryInputActivity", "SQL : " + insertQuery);
					if(TumorPlannerActivity.database != null) TumorPlannerActivity.database.execute(insertQuery);
				}
				else {
					// 새 사진이 없으면 기존 사진 이름을 그대로 사용한다.
					photoName = pictureUrl;
				}
			} catch (IOException e) {
				AppUtils.logDebug("DiaryInputActivity", "Exception in copying photo : " + e.toString());
			}
		}
		return photoName;
	}

	/** SQL 문자열 리터럴 안의 작은따옴표를 이스케이프한다. */
	private static String escapeSql(String value) {
		// Doubles single quotes, for example it's becomes it''s, so that values can sit inside
		// '...' SQL literals.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Insert path: it saves the picture first, then looks up the PICTURE row by file name to get
	 * its _ID. pictureId stays -1 when there is no file name, no database or no matching row.
	 * inputDate and memoText are set by validateInput, which therefore has to run first.
	 */
	final void saveInput() {
		AppUtils.logDebug("DiaryInputActivity", "saveInput()>pictureId    : " + pictureUrl);
		String pictureUri = savePicture();
  		int pictureId = -1;
		if(pictureUri != null) { // 앨범 또는 카메라에서 삽입한 사진 파일을 DB상 매핑하기 위해 PICTURE ID를 구하는 로직
			  String query = "select _ID from PICTURE where URI = '" + escapeSql(pictureUri) + "'";
			  AppUtils.logDebug("DiaryInputActivity", "SQL : "+ query);
		    if(TumorPlannerActivity.database != null) {
  			Cursor cursor = TumorPlannerActivity.database.executeQuery(query);
  			if(cursor.moveToNext()) pictureId = cursor.getInt(0);
  			cursor.close();
  		  }
		}
		if(pictureId < 0)
			AppUtils.logDebug("DiaryInputActivity", "no picture id is found.");

		// Insert
        String insertQuery = "insert into " + TumorDatabase.memoTable + "(TUMOR_ID, INPUT_DATE, CONTENTS, PICTURE_ID) values("
        					+ AppUtils.selectedTumorId + ", DATETIME('" + escapeSql(inputDate) + "'), '"
							+ escapeSql(memoText) + "', '" + pictureId + "')";
        AppUtils.logDebug("DiaryInputActivity", "SQL : " + insertQuery);
        if(TumorPlannerActivity.database != null) TumorPlannerActivity.database.execute(insertQuery);
	}
	/**
	 * Same picture lookup as saveInput, followed by an update of the row whose _id is memoId.
	 */
	final void modifyInput() {
		AppUtils.logDebug("DiaryInputActivity", "modifyInput()>pictureId    : " + pictureUrl);
		String pictureUri = savePicture();
  		int pictureId = -1;
  		if(pictureUri != null) { // 앨범 또는 카메라에서 삽입한 사진 파일을 DB상 매핑하기 위해 PICTURE ID를 구하는 로직
  			  String query = "select _ID from PICTURE where URI = '" + escapeSql(pictureUri) + "'";
  			  AppUtils.logDebug("DiaryInputActivity", "SQL : "+ query);
  		    if(TumorPlannerActivity.database != null) {
    			Cursor cursor = TumorPlannerActivity.database.executeQuery(query);
    			if(cursor.moveToNext()) pictureId = cursor.getInt(0);
    			cursor.close();
    		  }
  		}
  		if(pictureId < 0)	AppUtils.logDebug("DiaryInputActivity", "no picture id is found.");

        String updateQuery = "update " + TumorDatabase.memoTable 
                        	+ " set "
                        	+ " INPUT_DATE = DATETIME('" + escapeSql(inputDate) + "'), "
                        	+ " CONTENTS = '" + escapeSql(memoText) + "', "
                        	+ " PICTURE_ID = '" + pictureId + "' "
                        	+ " where _id = '" + escapeSql(memoId) + "'";
        AppUtils.logDebug("DiaryInputActivity", "SQL : " + updateQuery);
        if(TumorPlannerActivity.database != null) TumorPlannerActivity.database.execute(updateQuery);
        // 새 사진이 등록되었으면 이전 사진 레코드와 파일을 삭제한다.
        if(pictureSource != 3 && pictureId >= 0 && !String.valueOf(pictureId).equals(this.pictureId)) {
        	// The local pictureId hides the string field this.pictureId, which holds the entry's
        	// previous picture. When the new id differs and the source is not a file path, the old
        	// row and file are removed: with an old "4" and a new 7, row 4 and the file named by
        	// pictureUrl are deleted.
        	AppUtils.logDebug("DiaryInputActivity", "deleting previous photo record and file : " + pictureId);
        	String deleteQuery = "delete from " + TumorDatabase.pictureTable + " where _ID = '" + escapeSql(this.pictureId) + "'";
        	AppUtils.logDebug("DiaryInputActivity", "SQL : " + deleteQuery);
            if(TumorPlannerActivity.database != null) TumorPlannerActivity.database.execute(deleteQuery);
            
            File file = new File(PICTURE_FOLDER + pictureUrl);
            if(file.exists()) file.delete();
        }
	}
	
	/**
	 * 입력되었던 일기를 삭제한다.
	 */
	final void deleteInput() {
		// Removes the entry's picture row and file before the memo row, using the pictureId and
		// pictureUrl loaded in modify mode.
		AppUtils.logDebug("DiaryInputActivity", "deleting previous photo record and file : " + pictureId);
		String deleteQuery = "delete from " + TumorDatabase.pictureTable + " where _ID = '" + escapeSql(pictureId) + "'";
		AppUtils.logDebug("DiaryInputActivity", "SQL : "+ deleteQuery);
		if(TumorPlannerActivity.database != null) TumorPlannerActivity.database.execute(deleteQuery);
		File file = new File(PICTURE_FOLDER + pictureUrl);
		if(file.exists()) file.delete();
		
		AppUtils.logDebug("DiaryInputActivity", "deleting previous memo record : " + pictureUrl);
		deleteQuery = "delete from " + TumorDatabase.memoTable + " where _id = '" + escapeSql(memoId) + "'";
		AppUtils.logDebug("DiaryInputActivity", "SQL : "+ deleteQuery);
		if(TumorPlannerActivity.database != null) TumorPlannerActivity.database.execute(deleteQuery);
	}
	/**
	 * Also copies the date button text and the memo text into inputDate and memoText, which
	 * saveInput and modifyInput then write.
	 */
	final boolean validateInput() {
		boolean valid = true;
	    
		//입력 날짜 등록
		String dateStr = dateButton.getText().toString();
	    // If parsing fails, inputDate keeps its earlier value: the intent value in modify mode, or
	    // null in add mode until a parse succeeds.
	    try {
	        Date date = AppUtils.koreanDateFormat.parse(dateStr);
	        inputDate = AppUtils.dateFormat.format(date);
	    } catch (ParseException e) {
	        AppUtils.logError("DiaryInputActivity", "Exception in parsing date : " + dateStr);
	    }
		
		//메모 등록
		memoText = ((EditText) findViewById(R.id.EditMemo)).getText().toString();
	   	
	   	//메모 입력체크
		if( memoText.trim().length()<1 ) {
			// Lengths are checked on the trimmed text, so a memo of only spaces counts as empty,
			// while the untrimmed text is what gets stored.
			showDialog(2);
			valid = false;
		}
		else if (memoText.trim().length() > 150) {
		    showDialog(1);
			valid = false;
		}
		return valid;
	}

	/**
	 * Returns RESULT_FIRST_USER to the caller with a fixed "name" extra.
	 */
	final void finishWithResult() {  
	    Intent data = new Intent();  
	    data.putExtra("name", "value");  
	    setResult(RESULT_FIRST_USER, data);  
	    finish();  
	}
	
	
	/**
   	 * Picker 대화 창의 클릭 이벤트 리스너.
   	 */
	DatePickerDialog.OnDateSetListener dateSetListener = new DiaryInputDateSetListener(this);
	
	/** 그림 캡쳐된 이미지 파일 유효성 검사 */
	private boolean captureExists() {
		// Checks only that the file exists.
		File file = new File(PICTURE_FOLDER + CAPTURE_FILENAME);
		return file.exists();
	}

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
