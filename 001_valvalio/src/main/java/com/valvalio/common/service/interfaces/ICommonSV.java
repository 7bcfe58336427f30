package com.valvalio.common.service.interfaces;

import com.ai.common.ivalues.IBOBsStaticDataValue;

/**
 * Service-level static-data lookups; the single-value form narrows by code value within a code
 * type.
 */
public interface ICommonSV {
	/**
	 * get static data by code type
	 * 
	 * @param codeType the code type
	 * @return IBOBsStaticDataValue[] lists of data
	 * @throws Exception
	 */
	public IBOBsStaticDataValue[] getStaticDataByCodeType(String codeType)
			throws Exception;

	/**
	 * get static data by code type and code value
	 * 
	 * @param codeType the code type
	 * @param codeVal the code value
	 * @return IBOBsStaticDataValue data
	 * @throws Exception
	 */
	public IBOBsStaticDataValue getStaticDataByCodeTypeAndCodeVal(
			String codeType, String codeVal) throws Exception;
}
