package net.sf.alnotix.util;

import java.io.File;
import java.io.FilenameFilter;

public class FilterDir implements FilenameFilter
{
    public boolean accept(File dir, String name)
    {
    	// Checks the containing dir rather than the entry, and never looks at name.
    	return dir.isDirectory();
    }
}
