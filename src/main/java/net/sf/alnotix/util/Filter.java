/*
 * Accepts names ending in .xml except exactly junit.xml: TEST-a.xml passes, while junit.xml and
 * a.txt fail.
 */
package net.sf.alnotix.util;

import java.io.File;
import java.io.FilenameFilter;

public class Filter implements FilenameFilter
{
    public boolean accept(File dir, String name)
    {
    	if ("junit.xml".equals(name))
    	{
    		return false;
    	}
    	
    	return name.endsWith(".xml");
    }
}
