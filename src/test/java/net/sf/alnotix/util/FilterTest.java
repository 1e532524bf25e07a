/*
 * Checks the two FilenameFilters used when listing folders: Filter keeps .xml names except
 * junit.xml, and FilterDir keeps only directories.
 */
package net.sf.alnotix.util;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FilterTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void filterKeepsXmlButJunitXml() throws Exception
	{
		tmp.newFile("x.xml");
		tmp.newFile("junit.xml");
		tmp.newFile("notes.txt");
		// Only one name can pass, so the order File.list returns does not matter.
		assertArrayEquals(new String[] { "x.xml" }, tmp.getRoot().list(new Filter()));
	}

	@Test
	public void filterDirKeepsOnlyFolders() throws Exception
	{
		tmp.newFile("notes.txt");
		tmp.newFolder("sub");
		assertArrayEquals(new String[] { "sub" }, tmp.getRoot().list(new FilterDir()));
	}
}
