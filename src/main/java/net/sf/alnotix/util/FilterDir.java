/*
 * Accepts only entries that are directories, resolving each name against its parent directory.
 */
package net.sf.alnotix.util;

import java.io.File;
import java.io.FilenameFilter;

public class FilterDir implements FilenameFilter
{
    public boolean accept(File dir, String name)
    {
    	return new File(dir, name).isDirectory();
    }
}
