/*
 * Builds one row of a memo list from a MemoItem. The constructor inflates memo_listitem and fills
 * in the kind, the memo text and a time-of-day label. Afterwards setItemText replaces one of them
 * by index.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MemoItemView extends LinearLayout{  
    private TextView kindView;  
    private TextView dateView;
    private TextView memoView; 
     
    public MemoItemView(Context context, MemoItem aItem) {  
        super(context);  
          
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
        inflater.inflate(R.layout.memo_listitem, this, true);  
          
        kindView = (TextView) findViewById(R.id.kind);  
        dateView = (TextView) findViewById(R.id.date);
        memoView = (TextView) findViewById(R.id.memo);
        
        kindView.setText((String) aItem.getValue(2));
        
        // Contents (column 5) takes priority; when it is null, the condition (column 3) is shown
        // instead.
        if( aItem.getValue(5)!=null )
        	memoView.setText((String) aItem.getValue(5));
        else memoView.setText((String) aItem.getValue(3));
        
        String memo_date = null;
        if( aItem.getValue(4)!=null )
        	memo_date = formatTime((String)aItem.getValue(4));
        
        dateView.setText(memo_date);
    }
   
    /**
     * A value longer than 10 chars is read with the hour at chars 11–12 and the minute at 14–15,
     * so a yyyy-MM-dd HH:mm layout becomes "HH시 mm분". Such a value needs at least 16 chars or
     * substring throws, and shorter values pass through unchanged.
     */
    private String formatTime(String date){
    	if(date.length()>10)
    		date = date.substring(11, 13) + "시 " + date.substring(14, 16) + "분";
    	
    	AppUtils.logDebug("MemoItemView", "date--?> " + date);
    	return date;
    }
    
    /**
     * Index 0 sets the kind, 1 the date (run through formatTime unless null) and 2 the memo. Any
     * other index throws IllegalArgumentException.
     */
    public void setItemText(int index,String text){  
         if(index==0)  
        	 kindView.setText(text);  
         else if(index==1) {
        	 if(text!=null) text = formatTime(text);
        	 dateView.setText(text);
         }
		else if(index==2)  
        	 memoView.setText(text);  
		else throw new IllegalArgumentException();  
    }
}
