/*
 * Backs a list view with MemoItem objects kept in insertion order. Callers fill it through add and
 * clear; getItemId returns the row position. getView either builds a fresh MemoItemView from the
 * item or reuses a recycled one and rewrites its three text slots.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 메모입력 리스트화면에서의 어댑터 클래스
 */

public class MemoAdapter extends BaseAdapter {

    /**
     * 생성할 뷰의 수행 컨텍스트
     */
    private Context context;

    /**
     * Item 배열에 대한 정의 선언
     */
    private List items = new ArrayList();



	public MemoAdapter(Context context) {
        this.context = context;
    }

	public void clear() {
		items.clear();
	}
	
    public void add(MemoItem it) {
        items.add(it);
    }


    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Ids are positions, so they shift whenever items are cleared or re-added.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * 현재 아이템 수 만큼 돌면서 화면에 표시될 view를 생성한다.<br/>
     * 요기에서 디자인 생성
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        MemoItemView itemView;
        if (convertView == null) {
            itemView = new MemoItemView(context, (MemoItem)items.get(position));

        } else {
            // A recycled convertView is cast to MemoItemView, which works because this adapter
            // creates no other view type.
            itemView = (MemoItemView) convertView;

            itemView.setItemText(0, (String)((MemoItem)items.get(position)).getValue(2));
            itemView.setItemText(1, (String)((MemoItem)items.get(position)).getValue(4));

            // Text slot 2 shows value 5 when it is non-null and otherwise value 3; for example, an
            // item whose value 5 is null shows its value 3 there.
            if(((MemoItem)items.get(position)).getValue(5) != null) {
            	itemView.setItemText(2, (String)((MemoItem)items.get(position)).getValue(5));
           
            }else {
            	itemView.setItemText(2, (String)((MemoItem)items.get(position)).getValue(3));
        	}
        }

        return itemView;
    }
    
 
}
