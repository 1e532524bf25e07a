/*
 * Reads each module's pom.xml and points its build at the standard source, test and output folders
 * under that module. It then passes the resulting projects to PrepareProjectDirectories once per
 * folder type, merging them into the output directory. Finally it prints the output's subfolders
 * and the classes entries that Filter accepts.
 */
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sf.alnotix.aggregate.PrepareProjectDirectories;
import net.sf.alnotix.util.Filter;
import net.sf.alnotix.util.FilterDir;

import org.apache.maven.model.Build;
import org.apache.maven.model.Model;
import org.apache.maven.model.io.xpp3.MavenXpp3Reader;
import org.apache.maven.project.MavenProject;

/**
 * Usage: Aggregate OUT MODULE... Merges the modules' folders into OUT, as a Maven build would.
 */
public class Aggregate
{
	public static void main(String[] args) throws Exception
	{
		List projects = new ArrayList();
		// args[0] is the output directory, so modules start at index 1.
		for (int i = 1; i < args.length; i++)
		{
			FileReader reader = new FileReader(new File(args[i], "pom.xml"));
			Model model = new MavenXpp3Reader().read(reader);
			reader.close();
			// A fresh Build replaces whatever the POM declared, so every module is read with the
			// default layout.
			Build build = new Build();
			build.setSourceDirectory(args[i] + "/src/main/java");
			build.setTestSourceDirectory(args[i] + "/src/test/java");
			build.setOutputDirectory(args[i] + "/target/classes");
			build.setTestOutputDirectory(args[i] + "/target/test-classes");
			model.setBuild(build);
			projects.add(new MavenProject(model));
		}
		String[] types = { "src", "class", "classTest", "srcTest" };
		for (int i = 0; i < types.length; i++)
		{
			new PrepareProjectDirectories().copyChildDirectory(projects, args[0], types[i]);
		}
		System.out.println("folders: " + Arrays.asList(new File(args[0]).list(new FilterDir())));
		// Expects the class pass to have already created a classes folder under the output.
		System.out.println("classes xml: " + Arrays.asList(new File(args[0], "classes").list(new Filter())));
	}
}
