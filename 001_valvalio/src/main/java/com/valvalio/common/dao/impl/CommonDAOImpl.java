package com.valvalio.common.dao.impl;

import com.ai.common.ivalues.IBOBsStaticDataValue;
import com.valvalio.common.dao.interfaces.ICommonDAO;

/**
 * common dao for static data; both lookups currently return no data
 */
public class CommonDAOImpl implements ICommonDAO {
	
	/**
	 * get static data by code type
	 * @param codeType the code type
	 * @return always null
	 * @throws Exception
	 */
	@Override
	public IBOBsStaticDataValue[] getStaticDataByCodeType(String codeType) throws Exception{
		// The result is null, not an empty array, so callers must null-check before iterating.
		return null;
	}
	
	/**
	 * get static data by code type and code value
	 * @param codeType the code type
	 * @param codeValue the code value
	 * @return always null
	 * @throws Exception
	 */
	@Override
	public IBOBsStaticDataValue getStaticDataByCodeTypeAndCodeVal(String codeType,String codeValue) throws Exception{
		// Callers must treat null as "no matching entry" for any code type and value.
		return null;
	}
}
