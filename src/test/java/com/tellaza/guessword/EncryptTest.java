/*
 * Checks that Encrypt's file and stream forms write the same bytes, and that applying either one
 * twice gives the input back.
 */
package com.tellaza.guessword;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;

public class EncryptTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void bothFormsGiveTheFileBackWhenAppliedTwice() throws Exception {
		// Every byte value from 0 to 255 appears once, so each value has to survive the round
		// trip.
		byte[] plain = new byte[256];
		for (int i = 0; i < plain.length; i++) {
			plain[i] = (byte) i;
		}
		File source = folder.newFile("plain.png");
		Files.write(source.toPath(), plain);
		File once = folder.newFile("once");
		File twice = folder.newFile("twice");

		Encrypt.encrImg(source, once);
		// A single pass must change the bytes; a plain copy would pass the round trip too.
		assertFalse(Arrays.equals(plain, Files.readAllBytes(once.toPath())));
		Encrypt.encrImg(once, twice);
		assertArrayEquals(plain, Files.readAllBytes(twice.toPath()));

		File streamOnce = folder.newFile("streamOnce");
		File streamTwice = folder.newFile("streamTwice");
		// The stream form takes the destination first and the source second, the reverse of the
		// file form.
		Encrypt.encrImg(streamOnce, new ByteArrayInputStream(plain));
		assertArrayEquals(Files.readAllBytes(once.toPath()), Files.readAllBytes(streamOnce.toPath()));
		Encrypt.encrImg(streamTwice, new FileInputStream(streamOnce));
		assertArrayEquals(plain, Files.readAllBytes(streamTwice.toPath()));
	}
}
