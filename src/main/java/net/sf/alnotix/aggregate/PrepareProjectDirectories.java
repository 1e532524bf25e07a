/*
 * Gathers one kind of directory from every non-pom module of a Maven build into one shared tree
 * under a parent directory. The type string picks the kind, and each module's tree is copied in
 * list order into the same target, so the files merge.
 */
package net.sf.alnotix.aggregate;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import net.sf.alnotix.util.Copy;

import org.apache.maven.project.MavenProject;

public class PrepareProjectDirectories
{	
	/**
	 * Only the values src, class, classTest and srcTest copy anything; any other value skips every
	 * module. Because all modules share one target, a later module's file replaces an earlier file
	 * at the same relative path.
	 */
	public void copyChildDirectory(List projects, String parentDirectory, String type)
	{
		for (Iterator iter = projects.iterator(); iter.hasNext();)
		{
			MavenProject subProject = (MavenProject) iter.next();
			
			// Pom-packaged modules are skipped, so only modules with another packaging are copied.
			if ("pom".equals(subProject.getPackaging()))
			{
				continue;
			}
			
			if ("src".equals(type))
			{
				String srcDirectory = subProject.getBuild().getSourceDirectory();
				
				// For example, a parentDirectory of /agg gives /agg/src/main/java, and mkdirs
				// creates every missing level.
				File parentChildDirectory = new File(parentDirectory + "/" + "src/main/java");

				if (!parentChildDirectory.exists())
				{
				    parentChildDirectory.mkdirs();
				}
				
				new Copy(srcDirectory, parentChildDirectory.getAbsolutePath());
				
				continue;
			}
			
			if ("class".equals(type))
			{
				String classDirectory = subProject.getBuild().getOutputDirectory();
							
				File parentChildDirectory = new File(parentDirectory + "/" + "classes");

				if (!parentChildDirectory.exists())
				{
				    parentChildDirectory.mkdirs();
				}
				
				new Copy(classDirectory, parentChildDirectory.getAbsolutePath());
				
				continue;
			}
			
			if ("classTest".equals(type))
			{
				String classTestDirectory = subProject.getBuild().getTestOutputDirectory();
							
				File parentChildDirectory = new File(parentDirectory + "/" + "test-classes");

				if (!parentChildDirectory.exists())
				{
				    parentChildDirectory.mkdirs();
				}
				
				new Copy(classTestDirectory, parentChildDirectory.getAbsolutePath());
				
				continue;
			}
			
			if ("srcTest".equals(type))
			{
				String srcTestDirectory = subProject.getBuild().getTestSourceDirectory();
				
				File parentChildDirectory = new File(parentDirectory + "/" + "src/test/java");

				if (!parentChildDirectory.exists())
				{
				    parentChildDirectory.mkdirs();
				}
				
				new Copy(srcTestDirectory, parentChildDirectory.getAbsolutePath());
			}
		}
	}
}
