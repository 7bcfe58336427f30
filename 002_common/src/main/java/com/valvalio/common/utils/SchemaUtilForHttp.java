/*
 * Parses every file under the directory named by the sop.atom.config.httpxsdpath property as an
 * XSD and stores each schema set in a static map keyed by the name of its first top-level element.
 * Loading runs once in the static block, and getSchemaMap retries whenever the map is empty. No
 * file name filter applies, so each file found is parsed, and one that fails to parse is printed
 * and left out.
 */
package com.valvalio.common.utils;

import com.sun.xml.xsom.XSSchemaSet;
import com.sun.xml.xsom.parser.XSOMParser;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

public class SchemaUtilForHttp {

	
	private static final Logger logger = LoggerFactory.getLogger(SchemaUtilForHttp.class);
	
	private static Map<String, XSSchemaSet> schemaMap = new HashMap<String,XSSchemaSet>();
	
	static {
		logger.info("loadSchema static");
		loadSchema();
	}
	
	public static Map<String, XSSchemaSet> getSchemaMap (){
		if(schemaMap.size() == 0){
			logger.info("getSchemaMap");
			SchemaUtilForHttp.loadSchema();
		}
		
		return SchemaUtilForHttp.schemaMap;
	}
	
	/* 把所有的schema 以服务名为键值放入到map中*/
	public static void loadSchema(){
		String path = PropertiesUtil.getValue("sop.atom.config.httpxsdpath");
		logger.info("loadSchema func, " + path);
		if(path == null || "".equals(path)){
			logger.error("请设置sop.atom.config.httpxsdpath环境变量");
			return;
		}
		
		File f = new File(path);
		logger.info("wsdl dir:" + f.getPath());
		addXsdPath(f);
	}
	
	public static synchronized void addXsdPath(File file){
		
		if(file.isDirectory()){
			// Subdirectories are walked recursively, so schemas at any depth are loaded into the
			// same map.
			File[] fileArr = file.listFiles();
			
			for (int i=0; i<fileArr.length; i++) {
				addXsdPath(fileArr[i]);
			}
		}else{
			logger.info("file:"+file.getName());	
			String xsdPath = file.getAbsolutePath();
			XSOMParser parser = new XSOMParser();
			try {
				
				parser.parse(new File(xsdPath));
				XSSchemaSet xsdSet = parser.getResult();
				logger.info(xsdPath + "," + (xsdSet == null ? "null" : "ok"));
				
				// The map key is the name of the first top-level element. A null result from
				// getServiceName puts the schema under the null key, and two files with the same
				// element name overwrite each other.
				String serviceName = getServiceName(file);
			
				schemaMap.put(serviceName, xsdSet);
			} catch (SAXException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}	
			
			
		
		}
	}

	/* 取xsd中第一个顶层element的name作为服务名 */
	private static String getServiceName(File xsdFile){
		
		List<Element> listel;
		Element el;
		SAXBuilder builder = new SAXBuilder();
		Document doc;
		try {
			doc = builder.build(xsdFile);
		} catch (Exception e) {
			logger.error("",e);
			return null;
		}  
		Element elroot=doc.getRootElement();
	
		// Each file is parsed a second time with JDOM; getName compares the local name, so
		// xs:element and xsd:element both match, and for children xs:import then xs:element
		// name="Query" the result is Query.
		listel=elroot.getChildren();
		for(int i=0;i<listel.size();i++){
			el=listel.get(i);
			if(el.getName().equals("element")){
				return el.getAttributeValue("name").toString();
			}
		}
		return null;
	}

}
