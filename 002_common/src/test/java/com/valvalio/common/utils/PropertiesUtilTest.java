/*
 * Checks PropertiesUtil's static property store: setting and saving a value, loading files from a
 * configured folder, and removing with a default.
 */
package com.valvalio.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertiesUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void mainSetsAndSavesUserName() throws Exception {
		// main stores USER_NAME and writes it back to config.properties on the classpath, which is
		// then read from disk to prove the save.
		PropertiesUtil.main(new String[0]);
		assertEquals("sample_user", PropertiesUtil.getValue("USER_NAME"));

		Properties saved = new Properties();
		InputStream in = new FileInputStream(getClass().getClassLoader().getResource("config.properties").getPath());
		try {
			saved.load(in);
		} finally {
			in.close();
		}
		assertEquals("sample_user", saved.getProperty("USER_NAME"));
	}

	@Test
	public void loadsPropertiesFilesOfConfigPath() throws Exception {
		File dir = tmp.newFolder();
		Files.write(new File(dir, "a.properties").toPath(), "A_KEY=1\n".getBytes("ISO-8859-1"));
		Files.write(new File(dir, "b.txt").toPath(), "B_KEY=2\n".getBytes("ISO-8859-1"));
		// Only files ending in .properties in the folder named by SOP_CONFIG_PATH are loaded, so
		// B_KEY stays unset; the property is cleared afterwards so other tests are unaffected.
		System.setProperty("SOP_CONFIG_PATH", dir.getPath());
		try {
			PropertiesUtil.load();
		} finally {
			System.clearProperty("SOP_CONFIG_PATH");
		}
		assertEquals("1", PropertiesUtil.getValue("A_KEY"));
		assertNull(PropertiesUtil.getValue("B_KEY"));

		PropertiesUtil.removeValue("A_KEY");
		assertEquals("default", PropertiesUtil.getValue("A_KEY", "default"));
	}
}
