/*
 * Reports whether a timestamp is strictly earlier than the system time, turning any failure into
 * an unchecked exception.
 */
package com.valvalio.common.pojo;

import com.ai.comframe.utils.TimeUtil;

import java.sql.Timestamp;
import java.util.Date;

public class FlowValidator {
	public boolean isOverTime(Timestamp inDate) {
		try{
			// A timestamp equal to the current time is not over time.
			return inDate.before(new Date(TimeUtil.getSysTime().getTime()));
		}catch(Exception e){
			throw new RuntimeException();
		}
	}
}
