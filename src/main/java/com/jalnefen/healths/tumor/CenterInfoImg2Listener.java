package com.jalnefen.healths.tumor;

// 두 번째 사진도 첫 번째 사진과 같이 전체 화면으로 보여줌
class CenterInfoImg2Listener extends CenterInfoImg1Listener {

	CenterInfoImg2Listener(CenterInfoActivity activity) {
		super(activity);
	}
}
