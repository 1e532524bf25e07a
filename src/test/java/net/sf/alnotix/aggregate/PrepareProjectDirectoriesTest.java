/*
 * Builds throwaway Maven modules in a temporary folder and checks how
 * PrepareProjectDirectories.copyChildDirectory merges their directories. Each module gets one
 * package folder per layout entry, holding a file named after the module plus a shared same.txt.
 * The tests can then see which modules were copied and which one wins a name clash.
 */
package net.sf.alnotix.aggregate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.apache.maven.model.Build;
import org.apache.maven.model.Model;
import org.apache.maven.project.MavenProject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PrepareProjectDirectoriesTest
{
	/**
	 * Index order matches the Build setters in module: source, output, test output, test source.
	 */
	private static final String[] LAYOUT = { "src/main/java", "target/classes", "target/test-classes", "src/test/java" };

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Both files hold the module name as content, so reading same.txt back shows whose copy
	 * survived; packaging decides whether the module is expected to take part.
	 */
	private MavenProject module(String name, String packaging) throws Exception
	{
		File root = tmp.newFolder(name);
		for (int i = 0; i < LAYOUT.length; i++)
		{
			File dir = new File(root, LAYOUT[i] + "/pkg");
			dir.mkdirs();
			Files.write(new File(dir, name + ".txt").toPath(), name.getBytes());
			Files.write(new File(dir, "same.txt").toPath(), name.getBytes());
		}
		Build build = new Build();
		build.setSourceDirectory(root + "/" + LAYOUT[0]);
		build.setOutputDirectory(root + "/" + LAYOUT[1]);
		build.setTestOutputDirectory(root + "/" + LAYOUT[2]);
		build.setTestSourceDirectory(root + "/" + LAYOUT[3]);
		Model model = new Model();
		model.setPackaging(packaging);
		model.setBuild(build);
		return new MavenProject(model);
	}

	@Test
	public void mergesEachTypeOfJarModulesOnly() throws Exception
	{
		// List order is parent, a, b; the pom-packaged parent is expected to be skipped, and b,
		// copied last, to overwrite a's same.txt.
		List projects = Arrays.asList(new Object[] { module("parent", "pom"), module("a", "jar"), module("b", "jar") });
		String[] types = { "src", "class", "classTest", "srcTest" };
		// Output folder expected for each type at the same index; compiled output lands in classes
		// and test-classes, not under target.
		String[] targets = { "src/main/java", "classes", "test-classes", "src/test/java" };
		File out = tmp.newFolder("out");
		for (int i = 0; i < types.length; i++)
		{
			// Passes run into the same out folder one after another, and each round of checks
			// looks only at its own target.
			new PrepareProjectDirectories().copyChildDirectory(projects, out.getPath(), types[i]);
			File pkg = new File(out, targets[i] + "/pkg");
			assertTrue(new File(pkg, "a.txt").isFile());
			assertTrue(new File(pkg, "b.txt").isFile());
			assertFalse(new File(pkg, "parent.txt").exists());
			assertEquals("b", new String(Files.readAllBytes(new File(pkg, "same.txt").toPath())));
		}
	}

	@Test
	public void unknownTypeCopiesNothing() throws Exception
	{
		File out = tmp.newFolder("out");
		// An unrecognised type must leave the output directory empty, not even creating a folder.
		new PrepareProjectDirectories().copyChildDirectory(Arrays.asList(new Object[] { module("a", "jar") }), out.getPath(), "other");
		assertEquals(0, out.list().length);
	}
}
