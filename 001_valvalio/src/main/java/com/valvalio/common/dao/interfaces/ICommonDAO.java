/*
 * Static data lookup contract: every record for a code type, or one record for a type and value.
 */
package com.valvalio.common.dao.interfaces;

import com.ai.common.ivalues.IBOBsStaticDataValue;

public interface ICommonDAO {
	
	public IBOBsStaticDataValue[] getStaticDataByCodeType(String codeType) throws Exception;

	public IBOBsStaticDataValue getStaticDataByCodeTypeAndCodeVal(String codeType,String codeVal) throws Exception;
}
