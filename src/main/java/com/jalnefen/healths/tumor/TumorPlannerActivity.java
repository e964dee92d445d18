package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnefen.healths.common.TitleBitmapButton;
import com.jalnefen.healths.tumor.database.TumorDatabase;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

/**
 * 암수첩 메인 화면인 플래너틀 표시하는 액티비티 클래스<br>
 * <br>
 * Main 화면 애니메이션<br>
 * @see #initAnimations(Resources) <br>
 * @see AnimationEndListener<br>
 * 메뉴 옵션<br>
 * @see #addExportMenu(Menu) <br>
 * EUC-KR CSV 생성 메소드<br>
 * @see #exportTreatmentCsv()<br>
 * @see #exportMedicationCsv()<br>
 * @see #exportConditionCsv()<br>
 * @see #exportMemoCsv()<br>
 */
public class TumorPlannerActivity extends Activity {

    // 암수첩 DB에 접근하기 위한 변수 선언
    public static TumorDatabase database = null;

    // 외부에서 현재 액티비티를 참조하기 위하여 정적변수 선언
    static TumorPlannerActivity instance;

    // 배경 구름 이미지 효과 변수 선언
    private Animation flowAnimation;
    ImageView skyImage;

    // 새 이미지 효과 변수 선언
    private Animation translateUpAnimation;
    private Animation flowBirdAnimation;
    ImageView birdImage1;
    ImageView birdImage2;

    // 접시꽃 이미지 효과 변수 선언
    private Animation shakeAnimation;
    ImageView flowerImage1;

    // 조끼 버튼 변수 선언
    private LinearLayout resolutionLayout;
    private TextView resolutionText;

    // 메인화면 버튼 변수 선언
    private TitleBitmapButton mainMenu01Button;
    private TitleBitmapButton mainMenu02Button;
    private TitleBitmapButton mainMenu03Button;
    private TitleBitmapButton mainMenu04Button;
    private TitleBitmapButton mainMenu05Button;
    private TitleBitmapButton hospitalInfoButton;

    // 최근 메모 변수 선언
    int count;
    private String memoId;
    private String memoInputDate;
    private String memoText;

    // 진동 변수 선언
    Vibrator vibrator = null;

    // 기타 변수 선언
    int pendingAction = 0;


    /** 공식 지원 종료시 팝업 알림으로 기존과 동일한 기능을 갖는 다른 서비스를 사용하도록 매개하는 퍼시스턴스 레이어 제공 함수 영역 - START */
    /** 건강수첩 팝업 알림 SHOW 여부 조회 함수 */
    public static String getShowUpdate(Context context) {
        // Until a value is stored, the default "Y" means the notice is shown.
        SharedPreferences setting = context.getSharedPreferences("MYPREFS", Activity.MODE_PRIVATE);
        String showUpdate_YN = setting.getString("showUpdate_YN", "Y");

        return showUpdate_YN;
    }

    /** 건강수첩 팝업 알림 SHOW 여부 저장 함수 */
    public static void setShowUpdate(Context context, String showUpdate_YN) {
        SharedPreferences setting = context.getSharedPreferences("MYPREFS", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = setting.edit();

        editor.putString("showUpdate_YN", showUpdate_YN);
        // commit writes synchronously, so the value is saved before the method returns.
        editor.commit();
    }
    /** 공식 지원 종료시 팝업 알림으로 기존과 동일한 기능을 갖는 다른 서비스를 사용하도록 매개하는 퍼시스턴스 레이어 제공 함수 영역 - END */


    /** 암수첩 메인화면 메뉴 셋업 함수 - START */
    /** 메인화면 이동 메뉴 구성 셋업 함수 */
    public void initMenuButtons() {
        // Must run after setContentView(R.layout.main), since every button is looked up in that
        // layout.
        mainMenu01Button = (TitleBitmapButton) findViewById(R.id.mainMenu01);
        mainMenu01Button.setBackgroundBitmap(
                R.drawable.menu_button_01_normal, R.drawable.menu_button_01_clicked);

        mainMenu02Button = (TitleBitmapButton) findViewById(R.id.mainMenu02);
        mainMenu02Button.setBackgroundBitmap(
                R.drawable.menu_button_02_normal, R.drawable.menu_button_02_clicked);

        mainMenu03Button = (TitleBitmapButton) findViewById(R.id.mainMenu03);
        mainMenu03Button.setBackgroundBitmap(
                R.drawable.menu_button_03_normal, R.drawable.menu_button_03_clicked);

        mainMenu04Button = (TitleBitmapButton) findViewById(R.id.mainMenu04);
        mainMenu04Button.setBackgroundBitmap(
                R.drawable.menu_button_04_normal, R.drawable.menu_button_04_clicked);

        mainMenu05Button = (TitleBitmapButton) findViewById(R.id.mainMenu05);
        mainMenu05Button.setBackgroundBitmap(
                R.drawable.menu_button_05_normal, R.drawable.menu_button_05_clicked);

        hospitalInfoButton = (TitleBitmapButton) findViewById(R.id.goHospitalInfo);
        // Normal and pressed states use the same logo, so the button does not change when pressed.
        hospitalInfoButton.setBackgroundBitmap(R.drawable.logo, R.drawable.logo);

        mainMenu01Button.setOnClickListener(new PlannerUnderstandClickListener(this));
        mainMenu02Button.setOnClickListener(new PlannerLoginCalendarClickListener(this));
        mainMenu03Button.setOnClickListener(new PlannerAfterCareClickListener(this));
        mainMenu04Button.setOnClickListener(new PlannerDiaryListClickListener(this));
        mainMenu05Button.setOnClickListener(new PlannerLoginBasicInfoClickListener(this));
        hospitalInfoButton.setOnClickListener(new PlannerCenterInfoClickListener(this));

    }

    /** 조끼 버튼 메모 표시 함수 */
    public int loadLatestMemo(Resources res) {

        resolutionLayout = (LinearLayout) findViewById(R.id.myResolution);
        resolutionText = (TextView) findViewById(R.id.resolution);
        // A TextView that ellipsizes as a marquee scrolls only while selected.
        resolutionText.setSelected(true);

        // The listener is set again on every reload, replacing the previous one.
        resolutionLayout.setOnClickListener(new PlannerMindInputClickListener(this));

        // 최근 데이터 가져오기
        int count = -1;
        // With no database the memo fields and text are left untouched and -1 is returned.
        // Otherwise the row count of MIND is returned, and only the first row the cursor yields is
        // shown.
        if (database != null) {
            // 쿼리 실행
            String sql = "select _id, INPUT_DATE, CONTENTS  from MIND ";
            Cursor cursor = database.executeQuery(sql);

            count = cursor.getCount();
            AppUtils.logDebug("TumorPlannerActivity", "cursor count : " + count + "\n");

            if (cursor.moveToNext()) {
                memoId = cursor.getString(0);
                AppUtils.logDebug("TumorPlannerActivity", "memoId : " + memoId + "\n");
                memoInputDate = cursor.getString(1);
                // Keeps the first 10 characters of INPUT_DATE, the same cut the CSV exports use.
                if (memoInputDate.length() > 10) {
                    memoInputDate = memoInputDate.substring(0, 10);
                }
                AppUtils.logDebug("TumorPlannerActivity", "inputDateStr " + memoInputDate + "\n");
                memoText = cursor.getString(2);

            } else {
                // An empty MIND table clears the vest text instead of keeping an older memo.
                memoId = "";
                memoInputDate = "";
                memoText = "";
            }

            AppUtils.logDebug("TumorPlannerActivity", "memostr : " + memoText + "\n");

            cursor.close();
            resolutionText.setText(memoText);
        }
        return count;

    }
    /** 암수첩 메인화면 메뉴 셋업 함수 - END */

    /** 암수첩 메인화면 애니메이션션 셋업 함수 */
    public void initAnimations(Resources res) {

        // 오른쪽 플라워 이미지 및 흔들기 설정
        flowerImage1 = (ImageView) findViewById(R.id.flower_1);
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_1);
        flowerImage1.setAnimation(shakeAnimation);

        // 새 이미지 1,2 및 날개짓 설정
        birdImage1 = (ImageView) findViewById(R.id.bird_1);
        birdImage2 = (ImageView) findViewById(R.id.bird_2);
        flowBirdAnimation = AnimationUtils.loadAnimation(this, R.anim.flow_bird);
        birdImage1.setAnimation(flowBirdAnimation);
        translateUpAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_up);
        birdImage2.setAnimation(translateUpAnimation);

        // Animation listener 설정
        flowBirdAnimation.setAnimationListener(new AnimationEndListener(this));
    }


    /** 네트워크 연결 여부 판단 */
    public boolean isNetworkConnected () {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // 해당 네트워크가 없는 기기에서는 연결되지 않은 것으로 처리
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean isWifiAvail = wifiInfo != null && wifiInfo.isAvailable();
        boolean isWifiConn = wifiInfo != null && wifiInfo.isConnected();

        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean isMobileAvail = mobileInfo != null && mobileInfo.isAvailable();
        boolean isMobileConn = mobileInfo != null && mobileInfo.isConnected();

        String netStats = "WiFi Avail = " + isWifiAvail + " Conn = " + isWifiConn
                + "\nMobile Avail = " + isMobileAvail + " Conn = " + isMobileConn + "\n";
        AppUtils.logDebug("TransferManager", "network status : " + netStats);

        // A network counts only when connected. Being available but not connected returns false.
        return (isWifiConn || isMobileConn);
    }

    /** 다른 화면에서 돌아오면 최근 메모를 다시 불러오는 함수 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Reloads the memo after any returning activity, whatever the request or result code.
        this.count = loadLatestMemo(getResources());

    }

    /** 암수첩 메인화면 onCreate() 함수 - START - 액티비티 생성 생명주기 */
    /** 암수첩 메인화면 onCreate() 함수 - START - 액티비티 생성 생명주기 */
    /** 암수첩 메인화면 onCreate() 함수 - START - 액티비티 생성 생명주기 */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // Set before the SD card check, so the static reference points here even when setup below
        // is skipped.
        instance = this;

        //Check SDcard
        boolean ext = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        // Without mounted external storage only a toast is shown. Views, menu listeners and the
        // database are not set up, and the exports do nothing while database is null.
        if (!ext) {
            String failMessage = "SD카드가 있어야 합니다.\nSD카드 삽입 후 다시 실행하십시오.";
            Toast.makeText(this, failMessage, Toast.LENGTH_LONG).show();
        } else {

            Resources res = getResources();
            skyImage = (ImageView) findViewById(R.id.skyImage);
            flowAnimation = AnimationUtils.loadAnimation(this, R.anim.flow);
            skyImage.setAnimation(flowAnimation);

            Bitmap bitImg = BitmapFactory.decodeResource(res, R.drawable.sky_background);
            int srcwidth = bitImg.getWidth();     // 원본 넓이
            int srcheight = bitImg.getHeight();     // 원본 높이

            // The sky view is sized to the decoded bitmap's own width and height rather than to
            // the layout's size.
            ViewGroup.LayoutParams lp = skyImage.getLayoutParams();
            lp.width = srcwidth;
            lp.height = srcheight;
            skyImage.setImageBitmap(bitImg);

            // Animation listener 설정
            flowAnimation.setAnimationListener(new AnimationEndListener(this));


            // 메뉴 버튼 설정 함수 호출
            initMenuButtons();
            // 암수첩 데이터베이스 초기화
            if (database != null) {
                database.close();
                database = null;
            }

            database = TumorDatabase.getInstance(this);
            // 데이터베이스를 열고 결과를 로그로 남김
            boolean isOpen = database.open();
            // A failed open is only logged. Later code still runs because database is non-null.
            if (isOpen) {
                AppUtils.logDebug("TumorPlannerActivity", "Tumor database is open.");
            } else {
                AppUtils.logDebug("TumorPlannerActivity", "Tumor database is not open.");
            }

            // Logged before loadLatestMemo assigns it, so a fresh instance logs 0.
            AppUtils.logDebug("TumorPlannerActivity", "count : " + count + "\n");

            // 최근 메모 데이터 가져오기
            count = loadLatestMemo(res);

            // Main 화면 애니메이션션 설정
            initAnimations(res);

            // 진동 생성
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

            // The hash step is skipped while usePasswordFlag is set. Pressing back clears that
            // flag, so the next onCreate checks again.
            if (AppUtils.getUsePassword(instance).equals("Y") && !AppUtils.usePasswordFlag) {
                String makeHashKeyYn = AppUtils.getMakeHashKeyYn(instance);

                /** 암호 해쉬값 만들기 - START */
                if (makeHashKeyYn == null || !makeHashKeyYn.equals("Y")) {
                    String originPw = AppUtils.getPassword(instance);
                    String newPW = AppUtils.md5Base64(originPw);

                    AppUtils.setPassword(instance, newPW);
                    AppUtils.setUsePassword(instance, "Y");
                    AppUtils.setMakeHashKeyYn(instance, "Y");
                }
                /** 암호 해쉬값 만들기 - END */
            }

            // Any stored value other than "N", including the default "Y", shows the notice.
            if (!getShowUpdate(instance).equals("N")) {
                showNoticeDialog();
            }

        }
    }
    /** 암수첩 메인화면 onCreate() 함수 - END - 액티비티 생성 생명주기 */
    /** 암수첩 메인화면 onCreate() 함수 - END - 액티비티 생성 생명주기 */
    /** 암수첩 메인화면 onCreate() 함수 - END - 액티비티 생성 생명주기 */
    
    /** 공식 지원 종료시 팝업 알림으로 기존과 동일한 기능을 갖는 다른 서비스를 사용하도록 매개하는 사용자 인터페이스 제공 함수 영역 - START */
    /** 건강수첩 다이얼로그 팝업 SHOW 함수 */
    private void showNoticeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(instance);
        builder.setTitle("공식 지원 종료 안내");
        builder.setMessage("같은 기능, 더 나은 서비스를 제공하는 " +
                "한빛의료원 건강수첩을 이용해보세요." +
                "\n*지원 종료 후에도 기존과 동일한 이용이 가능합니다." +
                "\n*건강다이어리에서 입력한 데이터는 한빛의료원 건강수첩으로 이관되지 않으니 주의바랍니다.");


        // The checkbox is the dialog's only custom view.
        final CheckBox cb = new CheckBox(instance);
        cb.setText("다시 보지 않기");
        cb.setOnCheckedChangeListener(new PlannerCheckedListener(this));

        builder.setView(cb);

        builder.setPositiveButton("건강수첩 설치하기", new PlannerOpenDiaryAppListener(this));
        // A null listener means the button only dismisses the dialog.
        builder.setNegativeButton("닫기" , null);
        builder.show();
    }
    /** 공식 지원 종료시 팝업 알림으로 기존과 동일한 기능을 갖는 다른 서비스를 사용하도록 매개하는 사용자 인터페이스 제공 함수 영역 - END */

    /** CSV 필드 값: 쉼표, 큰따옴표나 줄바꿈이 있으면 큰따옴표로 감싸고 안의 큰따옴표는 두 번 쓴다 */
    static String csvField(String value) {
        // Quotes a value only when it holds a comma, double quote, CR or LF, and doubles any inner
        // quotes, so a"b,c is written as "a""b,c". The value must not be null; every caller
        // replaces null with "" before calling.
        if (value.contains(",") || value.contains("\"") || value.contains("\n") || value.contains("\r")) {
            return "\"" + value.replace("\"", "\"\"") + "\"";
        }
        return value;
    }

    /** 진료일정 CSV 데이터 EXPORT 함수 */
    final void exportTreatmentCsv() {

        // Only executed or planned rows are exported, newest EXE_DATE first.
        String sql = "select KIND, NAME, TYPE, LESSON, DOCTOR, CONTENTS, EXE_YN, EXE_DATE, PLAN_YN, PLAN_DATE, EXE_HOSPITAL, START_DATE, END_DATE, VEIN_KIND, VEIN_DATE, FAST, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY, CHECK_YN  from " + TumorDatabase.treatmentTable
                + " where EXE_YN = 'Y' or PLAN_YN = 'Y' order by EXE_DATE desc";

        if (database != null) {
            Cursor cursor = database.executeQuery(sql);
            int count = cursor.getCount();
            AppUtils.logDebug("TumorPlannerActivity", "cursor count : " + count + "\n");

            String result = "";
            try {
                result += "일정유형,종류,일정명,완료여부,일자,시작일,종료일,담당과,담당교수,요일,중심정맥관의종류,중심정맥관삽입일,금식여부,메모,치료종합정보\n";
            } catch (Exception e) {
                AppUtils.logException("TumorPlannerActivity", e.getMessage(), e);
            }
            // Rows are walked count times with moveToNext, relying on getCount matching the rows
            // the cursor yields.
            for (int i = 0; i < count; i++) {
                cursor.moveToNext();
                String exe_kind = cursor.getString(0);
                String exe_name = cursor.getString(1);
                String exe_type = cursor.getString(2);
                String exe_lesson = cursor.getString(3);
                String exe_doctor = cursor.getString(4);
                String exe_contents = cursor.getString(5);
                String exe_yn = cursor.getString(6);

                if (exe_kind == null) exe_kind = "";
                // Some columns can hold the literal text "null" as well as SQL NULL. Both become
                // an empty field for name, lesson, doctor, vein kind, fasting and condition.
                if (exe_name == null || exe_name.equals("null")) exe_name = "";
                if (exe_type == null) exe_type = "";
                if (exe_lesson == null || exe_lesson.equals("null")) exe_lesson = "";
                if (exe_doctor == null || exe_doctor.equals("null")) exe_doctor = "";
                if (exe_contents == null) exe_contents = "";
                if (exe_yn == null) exe_yn = "";

                // 완료 또는 예정 일정의 일자
                String schedule_date = "";
                String exe_date_type = "";
                String exe_date = "";
                exe_date = cursor.getString(7);
                if (exe_date != null) {
                    // Dates longer than 10 characters keep only their first 10. A 19-character
                    // timestamp therefore becomes its 10-character date part. Shorter values pass
                    // through unchanged.
                    if (exe_date.length() > 10) {
                        exe_date = exe_date.substring(0,10);
                    }
                }
                if (exe_date == null) exe_date = "";
                if (exe_yn != null) {
                    if (exe_yn.equals("Y")) {
                        exe_date_type = "완료";
                        schedule_date = exe_date;
                    }
                }


                String exe_plan_yn = cursor.getString(8);
                if (exe_plan_yn == null) exe_plan_yn = "";

                String plan_date = "";
                plan_date = cursor.getString(9);
                if (plan_date != null) {
                    if (plan_date.length() > 10) {
                        plan_date = plan_date.substring(0,10);
                    }
                }
                if (plan_date == null) plan_date = "";
                if (exe_plan_yn != null) {
                    // PLAN_YN is tested after EXE_YN. When both are 'Y' the row is labelled 예정
                    // with PLAN_DATE, overwriting the 완료 label and EXE_DATE set above.
                    if (exe_plan_yn.equals("Y")) {
                        exe_date_type = "예정";
                        schedule_date = plan_date;
                    }
                }

                String exe_hospital = cursor.getString(10);
                if (exe_hospital == null) exe_hospital = "";
                String start_date = "";
                start_date = cursor.getString(11);
                if (start_date != null) {
                    if (start_date.length() > 10) {
                        start_date = start_date.substring(0,10);
                    }
                }
                if (start_date == null) start_date = "";
                String end_date = "";
                end_date = cursor.getString(12);
                if (end_date != null) {
                    if (end_date.length() > 10) {
                        end_date = end_date.substring(0,10);
                    }
                }
                if (end_date == null) end_date = "";

                String exe_central_vein_type = cursor.getString(13);
                AppUtils.logDebug("TumorPlannerActivity", "veinkind : " + exe_central_vein_type);
                if (exe_central_vein_type == null || exe_central_vein_type.equals("null")) exe_central_vein_type = "";
                String exe_central_vein_date = "";
                exe_central_vein_date = cursor.getString(14);
                if (exe_central_vein_date != null) {
                    if (exe_central_vein_date.length() > 10) {
                        exe_central_vein_date = exe_central_vein_date.substring(0,10);
                    }
                }
                if (exe_central_vein_date == null) exe_central_vein_date = "";

                String fast_yn = cursor.getString(15);
                AppUtils.logDebug("TumorPlannerActivity", "fast : " + fast_yn);
                if (fast_yn == null || fast_yn.equals("null")) fast_yn = "";

                String exe_monday_yn = cursor.getString(16);
                String exe_tuesday_yn = cursor.getString(17);
                String exe_wednesday_yn = cursor.getString(18);
                String exe_thursday_yn = cursor.getString(19);
                String exe_friday_yn = cursor.getString(20);
                String exe_saturday_yn = cursor.getString(21);
                String exe_sunday_yn = cursor.getString(22);
                String exe_check_yn = cursor.getString(23);

                AppUtils.logDebug("TumorPlannerActivity", "data #" + i + " : " + exe_kind + ", " + exe_name + ", " + exe_type + ", " + exe_lesson
                        + ", " + exe_doctor + ", " + exe_contents + ", " + exe_yn + ", " + exe_date + ", " + exe_plan_yn + ", " + plan_date + ", " + exe_hospital
                        + ", " + start_date + ", " + end_date + ", " + exe_central_vein_type + ", " + exe_central_vein_date + ", " + fast_yn
                        + ", " + exe_monday_yn + ", " + exe_tuesday_yn + ", " + exe_wednesday_yn
                        + ", " + exe_thursday_yn + ", " + exe_friday_yn + ", " + exe_saturday_yn
                        + ", " + exe_sunday_yn + ", " + exe_check_yn);

                // Checked days are joined with "/" in Monday-to-Sunday order, so Monday and
                // Thursday set to "Y" give "월/목". Values are trimmed first, so " Y" also counts.
                String day = "";

                if (exe_monday_yn != null && exe_monday_yn.trim().equals("Y")) {
                    if (!day.equals("")) {
                        day += "/";
                    }
                    day += "월";
                }
                if (exe_tuesday_yn != null && exe_tuesday_yn.trim().equals("Y")) {
                    if (!day.equals("")) {
                        day += "/";
                    }
                    day += "화";
                }
                if (exe_wednesday_yn != null && exe_wednesday_yn.trim().equals("Y")) {
                    if (!day.equals("")) {
                        day += "/";
                    }
                    day += "수";
                }
                if (exe_thursday_yn != null && exe_thursday_yn.trim().equals("Y")) {
                    if (!day.equals("")) {
                        day += "/";
                    }
                    day += "목";
                }
                if (exe_friday_yn != null && exe_friday_yn.trim().equals("Y")) {
                    if (!day.equals("")) {
                        day += "/";
                    }
                    day += "금";
                }
                if (exe_saturday_yn != null && exe_saturday_yn.trim().equals("Y")) {
                    if (!day.equals("")) {
                        day += "/";
                    }
                    day += "토";
                }
                if (exe_sunday_yn != null && exe_sunday_yn.trim().equals("Y")) {
                    if (!day.equals("")) {
                        day += "/";
                    }
                    day += "일";
                }

                // Only a CHECK_YN of "Y" (after trimming) produces 해당. Any other value, including
                // null, leaves the last column empty.
                String exe_check_str = "";
                if (exe_check_yn != null && exe_check_yn.trim().equals("Y")) {
                    exe_check_str = "해당";
                }

                // Field order must match the 15-column header built above. Only name, lesson,
                // doctor and contents go through csvField; the other values are written as read.
                result +=
                        exe_kind + "," +
                                exe_type + "," +
                                csvField(exe_name) + "," +
                                exe_date_type + "," +
                                schedule_date + "," +
                                start_date + "," +
                                end_date + "," +
                                csvField(exe_lesson) + "," +
                                csvField(exe_doctor) + "," +
                                day + "," +
                                exe_central_vein_type + "," +
                                exe_central_vein_date + "," +
                                fast_yn + "," +
                                csvField(exe_contents) + "," +
                        exe_check_str + "\n";
            }

            AppUtils.logDebug("TumorPlannerActivity", "Tumor Treatment Data Count : " + count + " found.");
            cursor.close();

            try {
                // Every export writes to a fixed file name and overwrites the previous file.
                // "EUC_KR" is the Java charset alias for EUC-KR. Characters that charset cannot
                // encode are written as the encoder's replacement character. A failure is only
                // logged.
                FileOutputStream fos = new FileOutputStream("/sdcard/tumor_treatment.csv");
                OutputStreamWriter Osw = new OutputStreamWriter(fos, "EUC_KR");
                Osw.write(result);
                Osw.flush();
                Osw.close();

                AppUtils.logDebug("TumorPlannerActivity", "Tumor Treatment Data is saved to " + "/sdcard/tumor_treatment.csv");

            } catch (Exception e) {
                AppUtils.logException("TumorPlannerActivity", e.getMessage(), e);
            }
        }
    }

    /** 투약정보 CSV 데이터 EXPORT 함수 */
    final void exportMedicationCsv() {
        // Medicines are listed in insertion order by _id, and every field is quoted as needed.
        String sql = "select NAME, DOSAGE, EFFICACY, USE, ADVERSE, CONTENTS from " + TumorDatabase.medicineTable
                + " order by _id asc";

        if (database != null) {
            Cursor cursor = database.executeQuery(sql);
            int count = cursor.getCount();
            AppUtils.logDebug("TumorPlannerActivity", "cursor count : " + count + "\n");

            String result = "";
            try {
                result += "약이름,용량,효과,용법,부작용,메모\n";
            } catch (Exception e) {
                AppUtils.logException("TumorPlannerActivity", e.getMessage(), e);
            }

            for (int i = 0; i < count; i++) {
                cursor.moveToNext();
                String name = cursor.getString(0);
                String dosage = cursor.getString(1);
                String efficacy = cursor.getString(2);
                String use = cursor.getString(3);
                String adverse = cursor.getString(4);
                String contents = cursor.getString(5);

                if (name == null) name = "";
                if (dosage == null) dosage = "";
                if (efficacy == null) efficacy = "";
                if (use == null) use = "";
                if (adverse == null) adverse = "";
                if (contents == null) contents = "";

                result +=
                        csvField(name) + "," +
                                csvField(dosage) + "," +
                                csvField(efficacy) + "," +
                                csvField(use) + "," +
                                csvField(adverse) + "," +
                                csvField(contents) + "\n";


            }

            AppUtils.logDebug("TumorPlannerActivity", "Tumor Medication Data Count : " + count + " found.");
            cursor.close();

            try {
                FileOutputStream fos = new FileOutputStream("/sdcard/tumor_medication.csv");
                OutputStreamWriter Osw = new OutputStreamWriter(fos, "EUC_KR");
                Osw.write(result);
                Osw.flush();
                Osw.close();

                AppUtils.logDebug("TumorPlannerActivity", "Tumor Medication Data is saved to " + "/sdcard/tumor_medication.csv");

            } catch (Exception e) {
                AppUtils.logException("TumorPlannerActivity", e.getMessage(), e);
            }

        }
    }

    /** 증상일지 CSV 데이터 EXPORT 함수 */
    final void exportConditionCsv() {
        // Condition entries are newest first. Kind and condition are written without quoting.
        String sql = "select INPUT_DATE, KIND, CONTENTS, CONDITION from " + TumorDatabase.calendarMemoTable
                + " order by INPUT_DATE desc";

        if (database != null) {
            Cursor cursor = database.executeQuery(sql);
            int count = cursor.getCount();
            AppUtils.logDebug("TumorPlannerActivity", "cursor count : " + count + "\n");

            String result = "";
            try {
                result += "일시,종류,메모,증상체크\n";
            } catch (Exception e) {
                AppUtils.logException("TumorPlannerActivity", e.getMessage(), e);
            }

            for (int i = 0; i < count; i++) {
                cursor.moveToNext();
                String date = cursor.getString(0);
                if (date != null) {
                    if (date.length() > 10) {
                        date = date.substring(0,10);
                    }
                }
                if (date == null) date = "";

                String kind = cursor.getString(1);
                String memoText = cursor.getString(2);
                String condition = cursor.getString(3);

                if (kind == null) kind = "";
                if (memoText == null) memoText = "";
                if (condition == null || condition.equals("null")) condition = "";

                result +=
                        date + "," +
                                kind + "," +
                                csvField(memoText) + "," +
                                condition + "\n";
            }

            AppUtils.logDebug("TumorPlannerActivity", "Tumor Condition Data Count : " + count + " found.");
            cursor.close();

            try {
                FileOutputStream fos = new FileOutputStream("/sdcard/tumor_condition.csv");
                OutputStreamWriter Osw = new OutputStreamWriter(fos, "EUC_KR");
                Osw.write(result);
                Osw.flush();
                Osw.close();

                AppUtils.logDebug("TumorPlannerActivity", "Tumor Condition Data is saved to " + "/sdcard/tumor_condition.csv");

            } catch (Exception e) {
                AppUtils.logException("TumorPlannerActivity", e.getMessage(), e);
            }

        }
    }

    /** 다이어리 메모 CSV 데이터 EXPORT 함수 */
    final void exportMemoCsv() {
        if (database != null) {
            // Diary memos come from the MEMO table, a different table from MIND, which feeds the
            // vest text.
            Cursor cursor = database.executeQuery("select INPUT_DATE, CONTENTS from MEMO order by INPUT_DATE desc");
            int count = cursor.getCount();
            AppUtils.logDebug("TumorPlannerActivity","cursor count : " + count + "\n");

            String result = "";
            try {
                result += "기록일자,메모내용\n";
            } catch (Exception e) {
                AppUtils.logException("TumorPlannerActivity", e.getMessage(), e);
            }
            for (int i = 0; i < count; i++) {
                cursor.moveToNext();
                String date = cursor.getString(0);
                if (date != null) {
                    if (date.length() > 10) {
                        date = date.substring(0,10);
                    }
                }
                if (date == null) date = "";

                String memoText = cursor.getString(1);

                if (memoText == null) memoText = "";

                result +=
                        date + "," +
                                csvField(memoText) + "\n";

            }
            AppUtils.logDebug("TumorPlannerActivity", "Tumor Diary Memo Data Count : " + count + " found.");
            cursor.close();

            try {
                FileOutputStream fos = new FileOutputStream("/sdcard/tumor_memo.csv");
                OutputStreamWriter Osw = new OutputStreamWriter(fos, "EUC_KR");
                Osw.write(result);
                Osw.flush();
                Osw.close();

                AppUtils.logDebug("TumorPlannerActivity", "Tumor Diary Memo Data is saved to " + "/sdcard/tumor_memo.csv");

            } catch (Exception e) {
                AppUtils.logException("TumorPlannerActivity", e.getMessage(), e);
            }

        }
    }

    /** 메인 액티비티 로드시 옵션메뉴 표시 함수 */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        addExportMenu(menu);

        return true;
    }

    /** 메인 액티비티 로드시 옵션메뉴 표시 시 버튼 추가 함수 */
    private void addExportMenu(Menu menu) {
        //Create export menu.
        menu.add(1, 1, 0, "데이터 내보내기").setIcon(R.drawable.send_data_big);
    }

    /** 메인 액티비티 로드시 옵션메뉴 표시 후 선택시 처리 함수 */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, including ids other than 1.
        if (item.getItemId() == 1) {
            //데이터내보내기
            showDialog(2002);
        }

        return true;
    }

    /** 다이얼로그 생성 함수 */
    @Override
    protected Dialog onCreateDialog(int id) {
        AppUtils.logDebug("TumorPlannerActivity", "onCreateDialog() called.");
        AlertDialog dialog = null;
        switch (id) {
            // Export chooser. The first list item is pre-selected.
            case 2002:
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setTitle("선택 후 확인을 누르세요.");
                builder1.setSingleChoiceItems(R.array.select_dialog_items, 0,	new PlannerSelectListener(this));
                builder1.setPositiveButton("확인", new PlannerMenuActionListener(this));
                builder1.setNegativeButton("취소", new PlannerLogListener(this));
                dialog = builder1.create();
                break;
            // Confirmation that lists the four file names the export methods write.
            case 2003:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("데이터 내보내기");
                String msg = "SD카드로 저장되었습니다.\n\n";
                msg += "치료일정 : tumor_treatment.csv\n";
                msg += "투약 : tumor_medication.csv\n";
                msg += "증상일지 : tumor_condition.csv\n";
                msg += "다이어리메모 : tumor_memo.csv";
                builder.setMessage(msg);
                builder.setPositiveButton("확인", new PlannerDismissDialogListener(this));
                dialog = builder.create();
                break;
            // Shown when a network is required but not connected.
            case 2004:
                AlertDialog.Builder networkDialog = new AlertDialog.Builder(this);
                String networkMessage = "메일로 전송하기 위해서는 네트워크에 연결되어 있어야 합니다.\n\n네트워크 상태를 확인하신 후 다시 시도하십시오.";
                networkDialog.setTitle("네트워크 상태 확인");
                networkDialog.setMessage(networkMessage);
                networkDialog.setPositiveButton("확인", new PlannerIgnoreDialogListener(this));
                dialog = networkDialog.create();
                break;
            // Unknown ids yield no dialog.
            default:
                dialog = null;
                break;
        }

        return dialog;
    }

    /** 액티비티 Destroy 이벤트 함수 */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //close database because the activity is destroyed.
        if (database != null) {
            database.close();
            database = null;
        }
    }

    /** 하드웨어 백버튼 클릭 이벤트 처리 함수 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppUtils.logDebug("TumorPlannerActivity", "KeyEvent is KEYCODE_BACK.");
            // Cleared so the next onCreate runs the password check again.
            AppUtils.usePasswordFlag = false;
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    /** 액티비티 Start 이벤트 함수 */
    @Override
    protected void onStart() {
        super.onStart();

    }

    /** 액티비티 윈도우 포커스 변경 이벤트 함수 */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

}
