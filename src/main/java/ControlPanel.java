/*
 * Builds a floating control made of one centered blue-on-white label, relying on IFloatButton's
 * constructor to call createui and to provide dragging.
 */
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.elrino.IFloatButton;

class ControlPanel extends IFloatButton
{
	public ControlPanel(Context context) {
		super(context);
	}
	public ControlPanel(Context context, AttributeSet attrs) {
		super(context,attrs);
	}
	public ControlPanel(Context context, AttributeSet attrs,int defStyleAttr) {
		super(context,attrs,defStyleAttr);
	}

    @Override
    public void createui(){
        Log.i(LOGTAG,"ControlPanel.createui");
		this.setBackgroundColor(Color.WHITE);
		// This later call replaces the white set just above, so only the label's own white
		// background shows.
		this.setBackgroundColor(Color.TRANSPARENT);
		TextView tv=new TextView(context);
		tv.setText("测试");
		tv.setTextColor(Color.BLUE);
		tv.setBackgroundColor(Color.WHITE);
		tv.setGravity(Gravity.CENTER);
		tv.setPadding(0,0,0,0);
		this.addView(tv);
    }
}
