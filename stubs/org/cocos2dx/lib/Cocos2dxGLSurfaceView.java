/*
 * Stand-in for the cocos2d-x engine's GL view. The engine's renderer is not rebuilt: the view keeps
 * its text field, and runs each queued event at once, as it has no GL thread.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.widget.EditText;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	private EditText textField;

	public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTextField(EditText textField) {
		this.textField = textField;
	}

	@Override
	public void queueEvent(Runnable r) {
		r.run();
	}
}
