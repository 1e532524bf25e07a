/*
 * Checks that constructing a Copy performs the copy. A nested tree must be reproduced byte for
 * byte at a destination that does not yet exist. A copy whose target's parent folder is missing
 * must surface as UncheckedIOException.
 */
package net.sf.alnotix.util;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CopyTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void copiesNestedTreeByteForByte() throws Exception
	{
		File src = tmp.newFolder("src");
		new File(src, "a/b").mkdirs();
		// Seed 1 makes the 1300 × 1024 = 1,331,200 bytes of content repeatable between runs.
		byte[] data = new byte[1300 * 1024];
		new Random(1).nextBytes(data);
		Files.write(new File(src, "a/b/big.bin").toPath(), data);
		File dest = new File(tmp.getRoot(), "dest");
		new Copy(src.getPath(), dest.getPath());
		assertArrayEquals(data, Files.readAllBytes(new File(dest, "a/b/big.bin").toPath()));
	}

	@Test(expected = java.io.UncheckedIOException.class)
	public void failedFileCopyIsReported() throws Exception
	{
		File src = tmp.newFile("f.txt");
		new Copy(src.getPath(), new File(tmp.getRoot(), "missing/f.txt").getPath());
	}
}
