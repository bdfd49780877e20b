package com.unity3d.plugin.downloader;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Stands in for the game (Unity, not rebuilt): makes its calls to the plug-in on a Robolectric device. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	@Test
	public void run() {
		// Routes plug-in log output to the console.
		ShadowLog.stream = System.out;
		// Paths come from the -Dobb and -Dout system properties.
		UnityOBBUnzipper.SetStuff(System.getProperty("obb"), System.getProperty("out"));
		UnityOBBUnzipper.unzip();
		Intent i = new Intent(RuntimeEnvironment.getApplication(), UnityRefreshActivity.class);
		// setup() drives create, start and resume before the finishing check.
		boolean f = Robolectric.buildActivity(UnityRefreshActivity.class, i).setup().get().isFinishing();
		System.out.println("UnityRefreshActivity finishing: " + f);
	}
}
