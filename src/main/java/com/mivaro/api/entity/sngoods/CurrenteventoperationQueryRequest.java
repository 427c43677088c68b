/*
 * Request for the suning.sngoods.currenteventoperation.query method, keyed by one order line
 * identifier that carries a required check, with CurrenteventoperationQueryResponse as its reply
 * type.
 */
package com.mivaro.api.entity.sngoods;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;

public final class CurrenteventoperationQueryRequest extends SuningRequest<CurrenteventoperationQueryResponse> {	

	/** 订单行号 */
	@APIParamsCheck(errorCode = "biz.sngoods.querycurrenteventoperation.missing-parameter:orderItemId", params = "", vilidatorType = "required")
	@ApiField(alias = "orderItemId")
	private String orderItemId;


	/**
	 * The error code on this field names orderItemId, so a missing value is reported under that
	 * code.
	 */
	public String getOrderItemId() {
		return this.orderItemId;
	} 
	public void setOrderItemId(String orderItemId) {
		this.orderItemId = orderItemId;
	}

	@Override
	public Class<CurrenteventoperationQueryResponse> getResponseClass() {
		return CurrenteventoperationQueryResponse.class;
	}

	@Override
	public String getApiMethdeName() {
		return "suning.sngoods.currenteventoperation.query";
	}

	@Override 
	public String getBizName() {
		return "queryCurrenteventoperation";
	}

}
