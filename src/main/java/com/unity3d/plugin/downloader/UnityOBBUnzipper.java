/*
 * Extracts the entry named nocompression.zip from an archive into a destination directory and logs
 * and skips every other entry. SetStuff must run first: it stores the archive path and destination
 * in static fields that unzip reads, and it creates the destination. unzip streams the matching
 * entry in chunks of up to 1 MB and logs the largest chunk. Any exception is logged, not thrown.
 */
package com.unity3d.plugin.downloader;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnityOBBUnzipper {
	
	private static String _zipFile;
    private static String _location;
 
    public static void SetStuff(String zipFile, String location) {
    	Log.v("UnityOBBUnzipper", "Construktorrrrrr");
        _zipFile = zipFile;
        _location = location;
 
        // An empty name makes the helper create the destination directory itself, with any missing
        // parents.
        _dirChecker("");
    }
 
    public static void unzip() {
    	try (FileInputStream fin = new FileInputStream(_zipFile);
            ZipInputStream zin = new ZipInputStream(fin)) {
            ZipEntry ze = null;
            while ((ze = zin.getNextEntry()) != null) {
            	if (ze.getName().equals("nocompression.zip")) {
	                Log.v("UnityOBBUnzipper", "Unzipping " + ze.getName());
	 
	                if(ze.isDirectory()) {
	                    _dirChecker(ze.getName());
	                } else {
	                    // The path is built by plain concatenation, so _location needs a trailing
	                    // separator for the file to land inside it.
	                    try (FileOutputStream fout = new FileOutputStream(_location + ze.getName())) {
	
	                    int biggestRead = 0;
	                    byte [] buffer = new byte[1024*1024];
	                    // Each read returns at most one buffer's worth and -1 at the end of the
	                    // entry, which ends the loop.
	                    for (int length; (length = zin.read(buffer, 0, buffer.length)) > 0; ) {
	                    	if (length > biggestRead)
	                    		biggestRead = length;	
	                        fout.write(buffer, 0, length);
	                    }
	                    Log.v("UnityOBBUnzipper", "..Done. Largest read=" + biggestRead);
	                    zin.closeEntry();
	                    }
	                }
            	} else {
	            	Log.v("UnityOBBUnzipper", "Skipping " + ze.getName());
            	}
            }
            zin.close();
        } catch(Exception e) {
            Log.e("UnityOBBUnzipper", "unzip", e);
        }
    }
 
    private static void _dirChecker(String dir) {
        File f = new File(_location + dir);
        if (!f.isDirectory()) {
            f.mkdirs();
        }
    }
}
