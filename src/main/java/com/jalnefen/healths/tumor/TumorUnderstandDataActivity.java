/*
 * Shows one information page, chosen by two Intent extras. onCreate reads "menu" to pick a title
 * and one of two layouts. It then reads "subMenu", which is shown as the subtitle and also matched
 * against a fixed set of literal strings to choose the string resource for the body text. The back
 * and close title buttons each get a pair of bitmaps and a listener built around this activity.
 * All views are looked up only after the layout is set, so the steps in onCreate must run in their
 * written order.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.jalnefen.healths.common.TitleBitmapButton;

/**
 * The content is fixed once, in onCreate, and the shown code never changes it afterwards.
 */
public class TumorUnderstandDataActivity extends Activity {
    /**
     * Body text view, assigned in setDataText once the resource id has been chosen.
     */
    private TextView dataView;
    /**
     * Values of the "menu" and "subMenu" extras, read once in onCreate and kept for the activity's
     * lifetime.
     */
    private String menu;
    private String subMenu;
    private TitleBitmapButton closeButton;
    /**
     * Header text picked from menu in onCreate and passed to setTitleText.
     */
    private String title;

    /**
     * Finds the back button in the current layout, gives it normal and pressed bitmaps, and
     * attaches a listener that receives this activity.
     */
    private void initBackButton(Resources resources)
    {
        TitleBitmapButton button = (TitleBitmapButton)findViewById(R.id.backButton);
        button.setBackgroundBitmap(R.drawable.title_back_button, R.drawable.title_back_button_clicked);
        button.setOnClickListener(new TumorUnderstandDataBackListener(this));
    }

    /**
     * Both this setter and setSubtitle need the layout set first, since they look up their views
     * by id.
     */
    private void setTitleText(String s){
        ((TextView)findViewById(R.id.titleBackground)).setText(s);
    }

    private void setSubtitle(String s){
        ((TextView)findViewById(R.id.subtitle)).setText(s);
    }

    /**
     * Maps the subtitle text to a string resource id by exact, case-sensitive equals checks in
     * written order, so the first match wins. The checks fall into three groups of resource names,
     * subkind, subword and self_care, which lets one method serve all three menus. s must be
     * non-null, since equals is called on it.
     */
    private void setDataText(String s){
        int i = 0;
        if(s.equals("\uC218\uC220")){
            i = R.string.subkind_data01;
		}else if(s.equals("\uBC29\uC0AC\uC120\uCE58\uB8CC")){
            i = R.string.subkind_data02;
		}else if(s.equals("\uD56D\uC554\uD654\uD559\uC694\uBC95")){
            i = R.string.subkind_data03;
		}else if(s.equals("\uD45C\uC801\uCE58\uB8CC")){
            i = R.string.subkind_data04;
		}else if(s.equals("\uD638\uB974\uBAAC\uCE58\uB8CC")){
            i = R.string.subkind_data05;
		}else if(s.equals("\uC870\uD608\uBAA8\uC138\uD3EC\uC774\uC2DD")){
            i = R.string.subkind_data06;
		} else if(s.equals("\uC885 \uC591")){
            i = R.string.subword_data01;
		} else if(s.equals("\uBCD1 \uAE30")){
            i = R.string.subword_data02;
		} else if(s.equals("\uC9C8\uBCD1\uC758 \uC608\uD6C4")){
            i = R.string.subword_data03;
		} else if(s.equals("\uB9BC\uD504\uC808")){
            i = R.string.subword_data04;
		} else if(s.equals("\uC804 \uC774")){
            i = R.string.subword_data05;
		} else if(s.equals("\uACE8 \uC218")){
            i = R.string.subword_data06;
		} else if(s.equals("\uC870\uD608\uBAA8\uC138\uD3EC")){
            i = R.string.subword_data07;
		} else if(s.equals("\uC554 \uC9C4\uB2E8\uC774 \uC8FD\uC74C\uC744 \uC758\uBBF8\uD558\uC9C0\uB294 \uC54A\uC2B5\uB2C8\uB2E4.")){
            i = R.string.self_care_data01;
		} else if(s.equals("\uC554\uC740 \uC804\uC5FC\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4.")){
        i = R.string.self_care_data02;
		} else if(s.equals("\uC554 \uC9C4\uB2E8 \uC9C1\uD6C4 \uD658\uC790\uAC00 \uACAA\uB294 \uC2EC\uB9AC\uB97C \uC774\uD574 \uD558\uC2ED\uC2DC\uC624.")){
            i = R.string.self_care_data03;
		} else if(s.equals("\uB098\uC758 \uD589\uB3D9\uC774 \uAC00\uC871\uC744 \uC554\uC5D0 \uAC78\uB9AC\uAC8C \uD55C \uAC83\uC740 \uC544\uB2D9\uB2C8\uB2E4.")){
            i = R.string.self_care_data04;
		} else if(s.equals("\uC911\uC694\uD55C \uC9C8\uBB38\uC740 \uB2F4\uB2F9 \uC758\uB8CC\uC9C4\uC5D0\uAC8C \uD558\uC2ED\uC2DC\uC624.")){
            i = R.string.self_care_data05;
		} else if(s.equals("\uC554\uC5D0 \uB300\uD55C \uC62C\uBC14\uB978 \uC9C0\uC2DD\uC744 \uAC16\uB3C4\uB85D \uB178\uB825\uD558\uC2ED\uC2DC\uC624.")){
            i = R.string.self_care_data06;
		} else if(s.equals("\uAC00\uC871 \uAC00\uC6B4\uB370 \uC120\uC7A5\uC744 \uC815\uD558\uC2ED\uC2DC\uC624.")){
            i = R.string.self_care_data07;
		} else if(s.equals("\uB098\uC744 \uC218 \uC788\uB2E4\uB294 \u201C\uD655\uC2E0\u201D\uC740 \uC815\uB9D0\uB85C \uB0AB\uAC8C \uD569\uB2C8\uB2E4.")){
            i = R.string.self_care_data08;
		} else if(s.equals("\uBD80\uC791\uC6A9\uC744 \uB450\uB824\uC6CC\uD558\uC9C0 \uB9C8\uC2ED\uC2DC\uC624.")){
            i = R.string.self_care_data09;
		} else if(s.equals("\uCE58\uB8CC \uC911\uC5D0\uB294 \u201C\uC5F4\uC2EC\uD788\u201D \uBA39\uB294 \uAC83\uC774 \uC911\uC694\uD569\uB2C8\uB2E4.")){
            i = R.string.self_care_data10;
		} else if(s.equals("\uC0C8\uB85C\uC6B4 \uC0B6\uC758 \uBC29\uC2DD\uC744 \uC124\uACC4 \uD558\uC2ED\uC2DC\uC624.")){
            i = R.string.self_care_data11;
		} else if(s.equals("\uC758\uB8CC\uC9C4\uC744 \uB9D0\uB0A0 \uB54C\uB294 \uD56D\uC0C1 \uC9C8\uBB38\uD560 \uBAA9\uB85D\uC744 \uC900\uBE44\uD558\uC2ED\uC2DC\uC624.")){
            i = R.string.self_care_data12;
		}  else if(s.equals("\uACBD\uD5D8\uC790\uC758 \uCCB4\uD5D8\uB2F4\uC744 \uADC0\uB2F4\uC544 \uB4E3\uACE0, \uB2F4\uB2F9 \uC758\uB8CC\uC9C4\uACFC \uC0C1\uC758\uD558\uC2ED\uC2DC\uC624.")){
            i = R.string.self_care_data13;
		} else if(s.equals("\uC18C\uC911\uD55C \u201C\uC9C0\uAE08 \uC774 \uC21C\uAC04\u201D\uC744 \uB0AD\uBE44\uD558\uC9C0 \uB9C8\uC2ED\uC2DC\uC624.")){
            i = R.string.self_care_data14;
		}

        // The view is looked up only after the id has been chosen. setText with an int argument
        // loads the text from the app's resources.
        dataView = (TextView)findViewById(R.id.data);
        dataView.setText(i);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before any content is added, so this
        // call must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Resources resources = getResources();
        Intent intent = getIntent();
        this.menu = intent.getStringExtra("menu");
        this.subMenu = intent.getStringExtra("subMenu");
        AppUtils.logDebug("TumorUnderstandDataActivity", "menu :  " + this.menu);
        AppUtils.logDebug("TumorUnderstandDataActivity", "subMenu :  " + this.subMenu);
        
        // kind and word share one layout and differ only in title, while guide uses a separate
        // layout. menu must be non-null, since equals is called on it.
        if (this.menu.equals("kind")) {
            this.title = "\uC554 \uCE58\uB8CC \uC774\uD574\uD558\uAE30";
            setContentView(R.layout.tumor_understand_data);
        }else if (this.menu.equals("word")) {
            this.title = "    \uC554 \uAD00\uB828 \uC6A9\uC5B4 \uC774\uD574\uD558\uAE30";
            setContentView(R.layout.tumor_understand_data);
        }else if (this.menu.equals("guide")) {
            this.title = "    \uC790\uAE30\uAD00\uB9AC \uC9C0\uCE68";
            setContentView(R.layout.tumor_understand_guidedata);
        }
        	
        // Runs after setContentView so that the view ids resolve in the chosen layout.
        initBackButton(resources);
        setTitleText(title);
        setSubtitle(this.subMenu);
        // The same subMenu value is both the displayed subtitle and the key for the body text, so
        // the extra must match one of the literals in setDataText exactly.
        setDataText(this.subMenu);
        
        // The close button is kept in a field. Like the back button, it gets a bitmap pair and a
        // listener built around this activity.
        closeButton = (TitleBitmapButton)findViewById(R.id.btn_close);
        closeButton.setPadding(0, 0, 0, 15); //padding 설정으로 좀더 띄워준다.
        closeButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
        closeButton.setOnClickListener(new TumorUnderstandDataCloseListener(this));
    }
    
}
