/*
 * Parses XSD files under a configured directory with XSOM and keeps the schema sets in a static
 * map keyed by service name. The static block loads once when the class is first used, and
 * getSchemaMap loads again whenever the map is still empty, for example after the path setting was
 * missing. The directory comes from the sop.atom.config.xsdpath key of PropertiesUtil, which loads
 * its own files when first called.
 */
package com.valvalio.common.utils;

import com.sun.xml.xsom.XSSchemaSet;
import com.sun.xml.xsom.parser.XSOMParser;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

public class SchemaUtil {

	
	private static final Logger logger = LoggerFactory.getLogger(SchemaUtil.class);
	
	private static Map<String, XSSchemaSet> schemaMap = new HashMap<String,XSSchemaSet>();
	
	private static final Pattern EXP_PATTERN = Pattern.compile("^(\\S+)Schema.xsd$");
	
	static {
		logger.info("loadSchema static");
		loadSchema();
	}
	
	public static Map<String, XSSchemaSet> getSchemaMap (){
		if(schemaMap.size() == 0){
			logger.info("getSchemaMap");
			SchemaUtil.loadSchema();
		}
		
		return SchemaUtil.schemaMap;
	}
	
	/* 把所有的schema 以服务名为键值放入到map中*/
	public static void loadSchema(){
		String path = PropertiesUtil.getValue("sop.atom.config.xsdpath");
		logger.info("loadSchema func, " + path);
		if(path == null || "".equals(path)){
			logger.error("请设置sop.atom.config.xsdpath环境变量");
			return;
		}
		
		File f = new File(path);
		logger.info("wsdl dir:" + f.getPath());
		addXsdPath(f);
	}
	
	public static synchronized void addXsdPath(File file){
		
		if(file.isDirectory()){
			File[] fileArr = file.listFiles();
			
			for (int i=0; i<fileArr.length; i++) {
				addXsdPath(fileArr[i]);
			}
		}else{
			
			
			Matcher matcher = EXP_PATTERN.matcher(file.getName());
			
			// Only files named like OrderSchema.xsd are parsed; the key replaces Schema.xsd with
			// Ser, giving OrderSer. A parse error is printed and that file stays out of the map.
			if(matcher.matches()){				
				String serviceName = SchemaUtil.batchReplace(file.getName(),"Schema.xsd","Ser");
				String xsdPath = file.getAbsolutePath();
				XSOMParser parser = new XSOMParser();
				try {
					logger.info(serviceName + ":" + xsdPath);
					parser.parse(new File(xsdPath));
					XSSchemaSet xsdSet = parser.getResult();
					logger.info(serviceName + ":" + xsdPath + "," + (xsdSet == null ? "null" : "ok"));
					schemaMap.put(serviceName, xsdSet);
				} catch (SAXException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}		
			}
			
		
		}
	}
	
	
	public static String batchReplace(String source,String str,String replacement){
		
		// str is compiled as a regular expression, so the dot in Schema.xsd matches any character,
		// and replacement follows Matcher rules for dollar signs and backslashes.
		Pattern p = Pattern.compile(str);
		Matcher m = p.matcher(source);
		StringBuffer sb = new StringBuffer();
		while(m.find()){
			m.appendReplacement(sb, replacement);
		}
		m.appendTail(sb);
		return sb.toString();
	}

}
