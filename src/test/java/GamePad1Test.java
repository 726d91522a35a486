import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.TextView;

import com.elrino.IFloatButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GamePad1Test
{
	@Test
	public void mainTellsWhereThePadLoads(){
		PrintStream out=System.out;
		ByteArrayOutputStream buf=new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		try {
			GamePad1.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(buf.toString().contains("GamePads"));
	}

	@Test
	public void loadpadGivesANewLabelledPanelEachCall(){
		Context context=RuntimeEnvironment.getApplication();
		IFloatButton pad=GamePad1.loadpad(context);
		assertTrue(pad instanceof ControlPanel);
		assertNotSame(pad,GamePad1.loadpad(context));
		assertSame(context,pad.getContext());
		assertEquals(Color.TRANSPARENT,((ColorDrawable)pad.getBackground()).getColor());
		assertEquals(1,pad.getChildCount());
		TextView tv=(TextView)pad.getChildAt(0);
		assertEquals("测试",tv.getText().toString());
		assertEquals(Color.BLUE,tv.getCurrentTextColor());
		assertEquals(Color.WHITE,((ColorDrawable)tv.getBackground()).getColor());
		assertEquals(Gravity.CENTER,tv.getGravity());
		assertEquals("hello",GamePad1.getmsg());
	}
}
