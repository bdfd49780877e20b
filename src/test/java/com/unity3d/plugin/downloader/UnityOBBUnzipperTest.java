/*
 * Tests the OBB extraction plug-in on a Robolectric device. One test builds an archive with two
 * entries and checks that only the entry named nocompression.zip is copied, byte for byte, into
 * the output folder. The other checks that a missing archive produces an error log. Each test
 * calls SetStuff before unzip to set the archive and output paths.
 */
package com.unity3d.plugin.downloader;

import static org.junit.Assert.*;

import android.util.Log;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityOBBUnzipperTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void unzipWritesOnlyNocompressionZip() throws Exception {
		// 3 << 20 gives 3 MiB of bytes, seeded so the content is the same on every run.
		byte[] data = new byte[3 << 20];
		new Random(1).nextBytes(data);
		File obb = tmp.newFile("main.obb");
		try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(obb))) {
			z.putNextEntry(new ZipEntry("other.bin"));
			z.write(data, 0, 10);
			z.putNextEntry(new ZipEntry("nocompression.zip"));
			z.write(data);
		}
		File out = new File(tmp.getRoot(), "out");
		UnityOBBUnzipper.SetStuff(obb.getPath(), out + "/");
		// SetStuff creates the output folder itself, before any extraction.
		assertTrue(out.isDirectory());
		UnityOBBUnzipper.unzip();
		assertArrayEquals(data, Files.readAllBytes(new File(out, "nocompression.zip").toPath()));
		// other.bin must not be extracted, so the listing holds one name.
		assertArrayEquals(new String[] {"nocompression.zip"}, out.list());
	}

	@Test
	public void missingObbIsLogged() {
		UnityOBBUnzipper.SetStuff(tmp.getRoot() + "/none.obb", tmp.getRoot() + "/out/");
		UnityOBBUnzipper.unzip();
		assertTrue(ShadowLog.getLogsForTag("UnityOBBUnzipper").stream()
				.anyMatch(l -> l.type == Log.ERROR && l.msg.equals("unzip")));
	}
}
