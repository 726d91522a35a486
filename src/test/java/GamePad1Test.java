/*
 * Checks under Robolectric that GamePad1.loadpad builds a fresh transparent panel holding one
 * centred blue-on-white label. It also checks that drags dispatched through a 300x400 FrameLayout
 * move that panel by the finger's offset, clamped to the parent's bounds. Each test starts from
 * lay(), and drag feeds down, move and up events through send, after which at checks the position
 * exactly.
 */
import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View.MeasureSpec;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrino.IFloatButton;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GamePad1Test
{
	FrameLayout parent;
	IFloatButton pad;

	@Before
	public void lay(){
		parent=new FrameLayout(RuntimeEnvironment.getApplication());
		pad=GamePad1.loadpad(parent.getContext());
		parent.addView(pad,LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// Measure and layout run before any touch so the pad has a size and a position that the
		// edge checks can use.
		parent.measure(MeasureSpec.EXACTLY|300,MeasureSpec.EXACTLY|400);
		parent.layout(0,0,300,400);
	}

	// Presses in the panel, moves by each dx,dy, lifts.
	void drag(float... d){
		// Starting one pixel inside the pad's corner makes the down land on it; x and y
		// accumulate, so each pair is relative to the previous point.
		float x=pad.getX()+1,y=pad.getY()+1;
		send(MotionEvent.ACTION_DOWN,x,y);
		for(int i=0;i<d.length;i+=2)
			send(MotionEvent.ACTION_MOVE,x+=d[i],y+=d[i+1]);
		send(MotionEvent.ACTION_UP,x,y);
	}

	void send(int action,float x,float y){
		parent.dispatchTouchEvent(MotionEvent.obtain(0,0,action,x,y,0));
	}

	void at(float x,float y){
		assertEquals(x,pad.getX(),0);
		assertEquals(y,pad.getY(),0);
	}

	@Test
	public void mainTellsWhereThePadLoads(){
		PrintStream out=System.out;
		ByteArrayOutputStream buf=new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		GamePad1.main(null);
		System.setOut(out);
		assertTrue(buf.toString().contains("GamePads"));
	}

	@Test
	public void loadpadGivesANewLabelledPanelEachCall(){
		assertTrue(pad instanceof ControlPanel);
		assertNotSame(pad,GamePad1.loadpad(parent.getContext()));
		assertSame(parent.getContext(),pad.getContext());
		assertEquals(Color.TRANSPARENT,((ColorDrawable)pad.getBackground()).getColor());
		assertEquals(1,pad.getChildCount());
		TextView tv=(TextView)pad.getChildAt(0);
		assertEquals("测试",tv.getText().toString());
		assertEquals(Color.BLUE,tv.getCurrentTextColor());
		assertEquals(Color.WHITE,((ColorDrawable)tv.getBackground()).getColor());
		assertEquals(Gravity.CENTER,tv.getGravity());
		assertEquals("hello",GamePad1.getmsg());
	}

	@Test
	public void dragMovesByTheFingersOffset(){
		// The two moves add up: from 0,0 the pad ends at 60,40.
		drag(30,20,30,20);
		at(60,40);
		assertFalse(pad.isPressed());
	}

	@Test
	public void dragStopsAtTheEdgesAndTapsAndZeroMovesLeaveIt(){
		drag(-50,-50);
		at(0,0);
		// Overshooting by 1000 clamps to the bottom-right corner; the following tap and zero move
		// must not shift it, and the test expects the tap to leave the pad pressed.
		drag(1000,1000);
		drag();
		drag(0,0);
		at(300-pad.getWidth(),400-pad.getHeight());
		assertTrue(pad.isPressed());
	}

	@Test
	public void zeroSizeParentTurnsDraggingOff(){
		// With a 0x0 parent, the pad is expected to stay at 0,0.
		parent.layout(0,0,0,0);
		drag(10,10);
		at(0,0);
	}
}
