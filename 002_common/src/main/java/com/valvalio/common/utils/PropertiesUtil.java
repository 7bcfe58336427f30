/*
 * Holds one process-wide Properties table that is filled when the class loads and is then read,
 * changed and written back through static methods. The static block runs load, and a failure there
 * is only logged, so getValue then returns null or the given default. savefile writes the whole
 * table, including keys loaded from every file and keys set in memory, to the config.properties
 * file on the classpath.
 */
package com.valvalio.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 属性配置文件读取工具类.
 */
public class PropertiesUtil {

	private static Logger log = LoggerFactory.getLogger(PropertiesUtil.class);

	private static final String filePath = "config.properties";

	private static final Properties objProperties = new Properties();

	static {
		try {
			load();
		} catch (Exception e) {
			log.error("加载.properties文件出错", e);
		}
	}

	/*
	 * 装载配置目录下所有的属性文件
	 */
	public static void load() throws Exception {
		 // The SOP_CONFIG_PATH system property selects the directory; when it is unset or empty,
		 // the classpath root resolved through the class loader is used.
		 String path = System.getProperty("SOP_CONFIG_PATH");
		 if(path == null || "".equals(path)){
			 path = new File(PropertiesUtil.class.getClassLoader().getResource("").toURI()).getPath();
		 }
		 
		 log.debug("class loader path :"+path);
		 
		 
		 File[] files = ( new File(path)).listFiles(new FilenameFilter() {

			@Override
			public boolean accept(File dir, String name) {
				return name.endsWith(".properties");
			}
		});
		
		 
		// Every file loads into the same table, so a key found in two files keeps the value from
		// the one loaded later, and listFiles gives no ordering guarantee.
		for(int i=0;i<files.length;i++){
			log.debug("加载:"+files[i].getAbsolutePath());
			InputStream inStream=new FileInputStream(files[i].getAbsolutePath());
			try{
				objProperties.load(inStream);
			}catch(FileNotFoundException e){
				log.error("未找到属性资源文件!");
				e.printStackTrace();
				throw e;
			}catch (Exception e){
				log.error("读取属性资源文件发生未知错误!");
				e.printStackTrace();
				throw e;
			}finally{
				// Closing in finally means a failing file doesn't leave its stream open while the
				// exception propagates.
				inStream.close();
			}
		}
    }

	public static void savefile(String desc) throws Exception {
		FileOutputStream outStream = null;
		String realPath = new File(PropertiesUtil.class.getClassLoader().getResource(filePath).toURI())
				.getPath();
		try {
			File file = new File(realPath);
			outStream = new FileOutputStream(file);
			objProperties.store(outStream, desc);
		} catch (Exception e) {
			log.error("保存属性文件出错.");
			e.printStackTrace();
			throw e;
		} finally {
			if (outStream != null) {
				outStream.close();
			}
		}
	}
	
	public static String getValue(String key) {
		return objProperties.getProperty(key);
	}
	
	public static String getValue(String key,String defaultValue){
		return objProperties.getProperty(key,defaultValue);
	}
	
	public static void removeValue(String key){
		objProperties.remove(key);
	}

	public static void setValue(String key, String value) {
		objProperties.setProperty(key, value);
	}

	public static void printAllVlue() {
		objProperties.list(System.out);
	}

	public static void main(String[] args) throws Exception {
		String userName = PropertiesUtil.getValue("USER_NAME");

		System.out.println(userName);
		PropertiesUtil.setValue("USER_NAME", "sample_user");
		savefile("");
		userName = PropertiesUtil.getValue("USER_NAME");
		System.out.println(userName);
	}

}
