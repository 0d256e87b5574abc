/*
 * Writes a copy of a byte stream with every byte XORed with XOR_CONST; since XOR undoes itself,
 * running either method on its own output restores the original.
 */
package com.tellaza.guessword;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public class Encrypt {
	public static final int XOR_CONST = 0x99;

	/**
	 * by XOR 加密文件
	 * 
	 * @param srcFile
	 * @param destFile
	 * @throws Exception
	 */
	public static void encrImg(File srcFile, File destFile) throws Exception {
		try (FileInputStream fis = new FileInputStream(srcFile);
				FileOutputStream fos = new FileOutputStream(destFile)) {
			int b;
			while ((b = fis.read()) > -1) {
				b ^= XOR_CONST;
				fos.write(b);
			}

			fos.flush();
		}
	}

	public static void encrImg(File destFile, InputStream fis) throws Exception {
		// The passed-in stream is listed as a resource, so it is closed here along with the output
		// file.
		try (fis; FileOutputStream fos = new FileOutputStream(destFile)) {
			int b;
			while ((b = fis.read()) > -1) {
				b ^= XOR_CONST;
				fos.write(b);
			}
			fos.flush();
		}
	}
}
