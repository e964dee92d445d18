package com.jalnefen.healths.common;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 비트맵 배경을 가진 타이틀 버튼
 * 누르고 있는 동안에는 clicked 이미지를, 그 외에는 normal 이미지를 보여준다.
 */
public class TitleBitmapButton extends Button {

    public TitleBitmapButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 보통 상태와 눌린 상태의 배경 이미지 설정 */
    public void setBackgroundBitmap(int normal, int clicked) {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[] { android.R.attr.state_pressed }, getResources().getDrawable(clicked));
        background.addState(new int[] {}, getResources().getDrawable(normal));
        setBackgroundDrawable(background);
    }

}
