/*
 * Checks the merged manifest under Robolectric. The C2D_MESSAGE permission must be declared with
 * signature protection, and an explicit intent must resolve UnityRefreshActivity. After full
 * setup, the activity must already be finishing.
 */
package com.unity3d.plugin.downloader;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import com.jalromex.warriors.Manifest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnityRefreshActivityTest {
	@Test
	public void manifestDeclaresPermissionAndActivity() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		// getPermissionInfo throws NameNotFoundException when the permission is undeclared, which
		// fails the test.
		PermissionInfo p = c.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, p.getProtection());
		Intent i = new Intent(c, UnityRefreshActivity.class);
		assertNotNull(c.getPackageManager().resolveActivity(i, 0));
		assertTrue(Robolectric.buildActivity(UnityRefreshActivity.class, i).setup().get().isFinishing());
	}
}
