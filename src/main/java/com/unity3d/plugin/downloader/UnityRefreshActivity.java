/*
 * An activity that calls finish as soon as it is created, so it closes without ever setting any
 * content of its own.
 */
package com.unity3d.plugin.downloader;

import android.app.Activity;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class UnityRefreshActivity extends Activity {
	
	private Class<?> _unityPlayerClass;
	private Field _unityPlayerActivityField;
	private Method _unitySendMessageMethod;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
