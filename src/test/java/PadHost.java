// Does the host app's part under Robolectric, the host on these machines: loads the pad,
// prints its message, label and size, then hands it the drags in -Ddrag=dx,dy;dx,dy;...
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrino.IFloatButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PadHost
{
	@Test
	public void run(){
		// setup() drives the activity through create, start and resume so that it has a window to
		// show the screen.
		Activity activity=Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout screen=new FrameLayout(activity);
		activity.setContentView(screen);
		IFloatButton pad=GamePad1.loadpad(activity);
		screen.addView(pad,new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		// Idling the main looper lets the queued layout run, so the printed sizes are the laid-out
		// ones.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println(GamePad1.getmsg());
		System.out.println(((TextView)pad.getChildAt(0)).getText());
		System.out.println(pad.getWidth()+"x"+pad.getHeight()+" in "+screen.getWidth()+"x"+screen.getHeight());
		// When the property is unset, the empty string splits into one empty entry, which is
		// skipped; each other entry needs two comma-separated numbers, so -Ddrag=30,20;-50,0 makes
		// two drags.
		for(String drag:System.getProperty("drag","").split(";")){
			if(drag.isEmpty())continue;
			String[] d=drag.split(",");
			// Each drag presses one pixel inside the pad's current corner, moves once by the
			// offset and lifts there; the printed position shows where the pad ended up.
			float x=pad.getX()+1,y=pad.getY()+1;
			screen.dispatchTouchEvent(MotionEvent.obtain(0,0,MotionEvent.ACTION_DOWN,x,y,0));
			x+=Float.parseFloat(d[0]);
			y+=Float.parseFloat(d[1]);
			screen.dispatchTouchEvent(MotionEvent.obtain(0,0,MotionEvent.ACTION_MOVE,x,y,0));
			screen.dispatchTouchEvent(MotionEvent.obtain(0,0,MotionEvent.ACTION_UP,x,y,0));
			System.out.println(pad.getX()+","+pad.getY());
		}
	}
}
