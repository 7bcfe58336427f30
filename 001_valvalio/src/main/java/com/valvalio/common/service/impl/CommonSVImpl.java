package com.valvalio.common.service.impl;

import com.ai.common.ivalues.IBOBsStaticDataValue;
import com.ai.common.util.StaticDataUtil;
import com.valvalio.common.service.interfaces.ICommonSV;

/**
 * Reads static data through StaticDataUtil directly rather than through ICommonDAO, so results can
 * differ from CommonDAOImpl.
 */
public class CommonSVImpl implements ICommonSV{
	/**
	 * get static data by code type
	 * @param codeType the code type
	 * @return IBOBsStaticDataValue[] static data values
	 * @throws Exception
	 */
	@Override
	public IBOBsStaticDataValue[] getStaticDataByCodeType(String codeType) throws Exception{
		// What comes back for an unknown codeType depends on StaticDataUtil.
		return StaticDataUtil.getStaticData(codeType);
	}
	
	/**
	 * get static data by code type and code value
	 * @param codeType the code type
	 * @param codeValue the code value
	 * @return IBOBsStaticDataValue static data value
	 * @throws Exception
	 */
	@Override
	public IBOBsStaticDataValue getStaticDataByCodeTypeAndCodeVal(String codeType,String codeValue) throws Exception{
		return StaticDataUtil.getStaticData(codeType, codeValue);
	}
}
