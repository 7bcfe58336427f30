/*
 * Reads class-level annotations and calls bean-style getters and setters by reflection on any
 * object. A property name becomes an accessor name by upper-casing its first letter and prefixing
 * get or set, so a property named name maps to getName and setName. The annotation readers return
 * null when the annotation is absent, and the setters return false instead of throwing, logging
 * the cause.
 */
package com.valvalio.common.utils;

import com.valvalio.common.msgs.annotations.AtomService;
import com.valvalio.common.msgs.annotations.leaf;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClassReflectUtil {
    private static final Logger logger = LoggerFactory.getLogger(ClassReflectUtil.class);

    @SuppressWarnings("unchecked")
    public static Map<String, String> getClassrootAnnotation(Object obj) 
    {    
    	// Returns a three-entry map keyed by the AtomService name constants, or null when the
    	// class lacks the annotation.
    	if (obj.getClass().isAnnotationPresent(AtomService.class)) 
    	{    
            AtomService atom = obj.getClass().getAnnotation(AtomService.class);
            Map<String,String> map = new HashMap<String,String>();
            map.put(AtomService.NAME_ROOT, atom.rootname());
            map.put(AtomService.NAME_SERVICE, atom.serviceName());  
            map.put(AtomService.NAME_OPERATE, atom.operateName());
            return map;
    	}
        return null;
    }
    
    public static String getClassAnnotation(Object obj) throws IllegalArgumentException, SecurityException,    
            InstantiationException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {    
        if (obj.getClass().isAnnotationPresent(leaf.class)) {    
            leaf leafAnnotation = obj.getClass().getAnnotation(leaf.class);
            return leafAnnotation.value();  
        }    
        return null;  
    } 
    
    public static Object getFieldValue(Object object, String fieldname)    
            throws SecurityException, IllegalArgumentException, NoSuchMethodException,    
            InstantiationException, IllegalAccessException, InvocationTargetException {
    	// 将第一个字母转换为大写
        String tempname = fieldname.substring(0, 1).toUpperCase() + fieldname.substring(1); 

        // getMethod finds only public methods, including inherited ones; a missing getter reaches
        // the caller as NoSuchMethodException, and an empty fieldname fails earlier in substring.
        Method m = object.getClass().getMethod("get" + tempname);
        
        return m.invoke(object); 
    } 
    
    public static boolean setFieldList(Object object, String fieldname,  List fildvalues)  
	{  
	    
	    String prop = Character.toUpperCase(fieldname.charAt(0)) + fieldname.substring(1);
	    String mname = "set" + prop;
	    Class[] types = new Class[1];  
	    types[0] = List.class; 
	    Method method;
	    boolean retFlag = false;
	    try {    
	    	// The lookup asks for a parameter of exactly List, so a setter declared with ArrayList
	    	// or Collection is not found and false is returned.
	    	method = object.getClass().getMethod(mname, types);    
		    method.invoke(object, fildvalues);
		    retFlag = true; 
	    } catch (Exception e) {    
	        logger.error(fieldname + "设置值错误" , e);    
	    } 
	    
	    return retFlag;
	}  
	
	public static boolean setFieldValue(Object object, String fieldname,  Object fildvalue)  
	{  
	    
	    String prop = Character.toUpperCase(fieldname.charAt(0)) + fieldname.substring(1);
	    String mname = "set" + prop;
	    // A null value returns false before any lookup, because its runtime class is needed to
	    // pick the setter.
	    if (null == fildvalue) return false;
	    Class[] types = new Class[1];  
	    // getMethod matches parameter types exactly: an Integer value finds setAge(Integer) but
	    // not setAge(int) or setAge(Number).
	    types[0] = fildvalue.getClass(); 
	    Method method;
	    boolean retFlag = false;
	    try {  
	    	method = object.getClass().getMethod(mname, types);    
		    method.invoke(object, fildvalue);
		    retFlag = true;
	    } catch (Exception e) {    
	        logger.error(fieldname + "设置值错误" , e);    
	    } 
	    return retFlag;
	} 
}
