/*
 * Declares a keyed value container whose put, get, containsKey and remove calls take an index
 * beside the key, so one key can be addressed at several positions, while getCount and removeAll
 * take the key alone. Typed put and get methods cover numbers, strings and nested buffers, and
 * append, cover and coverLine combine one buffer with another. The accessors declare Exception, so
 * callers must catch or rethrow it.
 */
package com.valvalio.common.msgs.datas;

import java.util.List;
import java.util.Map;

// 统一内容
public interface IDataBuf{
	public abstract void put(String key, Object value,int index) throws Exception;

	public abstract void putInt(String key, int value,int index) throws Exception;

	public abstract void putLong(String key, long value,int index) throws Exception;

	public abstract void putFloat(String key, float value,int index) throws Exception;

	public abstract void putDouble(String key, double value,int index) throws Exception;

	public abstract void putString(String key, String value,int index) throws Exception;

	/**
	 * A nested IDataBuf can be stored as a value, so buffers can form a tree that is read back
	 * with getBuf.
	 */
	public abstract void putBuf(String key, IDataBuf value,int index) throws Exception;

	public abstract Object get(String key,int index) throws Exception;

	public abstract double getDouble(String key,int index) throws Exception;

	public abstract int getInt(String key,int index) throws Exception;

	public abstract long getLong(String key,int index) throws Exception;

	public abstract String getString(String key,int index) throws Exception;

	public abstract IDataBuf getBuf(String key,int index) throws Exception;

	public abstract String getRootKey() throws Exception;

	public abstract String toString();
	
	public abstract String toStringLog();	
		
	public abstract String toXmlString();
	
	public abstract int size();
	
	public abstract boolean containsKey(String key, int index);
		
	public abstract void remove(String key, int index);
	
	public abstract void removeAll(String key);
	
	public abstract boolean isEmpty();
	
	public abstract int getCount(String key);
	
	public abstract IDataBuf append(IDataBuf append);
	
	public abstract IDataBuf coverLine(int targetLine,IDataBuf buf,int sourceLine);
	
	public abstract IDataBuf cover(IDataBuf buf);
	
	public List<?> getDates();
	
	public Map getDataMap(int index);
}
