/*
 * Abstract draggable RelativeLayout: every constructor funnels into the three-argument one, which
 * calls the subclass's createui, and onTouchEvent moves the view by raw screen deltas while
 * keeping it inside its parent.
 */
package com.elrino;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class IFloatButton extends RelativeLayout
{
    public String LOGTAG;


	protected Context context;

	public IFloatButton(Context context){
        this(context, null,0);
    }
    public IFloatButton(Context context, AttributeSet attrs){
        this(context, attrs,0);
    }

    public IFloatButton(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
		// Stored before createui runs, so subclasses can build child views from it during
		// construction.
		this.context = context;
		setClickable(true);
        createui();
    }


    public abstract void createui();

	private int lastX;
	private int lastY;
	private int parentWidth;
	private int parentHeight;
	private boolean isDrag;

	// Drags the view within its parent's bounds; returns true while dragging.
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		final int x = (int) event.getRawX();
		final int y = (int) event.getRawY();

		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				this.setPressed(true);

				isDrag = false;
				this.getParent().requestDisallowInterceptTouchEvent(true);

				lastX = x;
				lastY = y;

				if (getParent() != null) {
					final View parent = (View) getParent();

					parentHeight = parent.getHeight();
					parentWidth = parent.getWidth();
				}
				Log.i(LOGTAG,"parentHeight: "+parentHeight);
				Log.i(LOGTAG," parentWidth: "+parentWidth);
				break;

			case MotionEvent.ACTION_UP:
				this.setPressed(!isDrag);
				break;

			case MotionEvent.ACTION_MOVE:
				// Dragging needs the parent size captured on ACTION_DOWN, so a zero size leaves
				// the view where it is.
				isDrag = parentHeight > 0 && parentWidth > 0;
				if (isDrag) {
					int dx = x - lastX;
					int dy = y - lastY;
					final int distance = (int) Math.sqrt(dx * dx + dy * dy);
					isDrag = distance > 0;
					if (isDrag) {
						float newX = getX() + dx;
						float newY = getY() + dy;

						if (newX < 0) {
							newX = 0;
						} else if (newX > parentWidth - getWidth()) {
							newX = parentWidth - getWidth();
						}

						if (newY < 0) {
							newY = 0;
						} else if (newY > parentHeight - getHeight()) {
							newY = parentHeight - getHeight();
						}
						setX(newX);
						setY(newY);

						// The anchor advances only after a real move, so the next delta is
						// measured from the last applied position.
						lastX = x;
						lastY = y;
					}
				}
				break;

			default:
				break;
		}

		// While dragging, the event is consumed and no click fires; otherwise the superclass
		// handles press and click.
		return isDrag || super.onTouchEvent(event);
	}
}
