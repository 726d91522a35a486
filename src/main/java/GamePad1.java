/*
 * Static entry points: loadpad hands the caller a new ControlPanel, while main only prints a
 * notice.
 */
import android.content.Context;

import com.elrino.IFloatButton;

public class GamePad1
{
	public static void main(String[] args){
		System.out.println("droidvm GamePads 只能由droidvm安卓端加载");
	}
	public static IFloatButton loadpad(Context context){
		return new ControlPanel(context);
	}
	public static String getmsg(){
		return "hello";
	}
}
