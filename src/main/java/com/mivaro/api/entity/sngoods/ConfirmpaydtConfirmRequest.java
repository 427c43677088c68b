/*
 * Request for the suning.sngoods.confirmpaydt.confirm method, carrying one order identifier and
 * naming ConfirmpaydtConfirmResponse as its reply type.
 */
package com.mivaro.api.entity.sngoods;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;

public final class ConfirmpaydtConfirmRequest extends SuningRequest<ConfirmpaydtConfirmResponse> {	

	/** 订单编号 */
	@APIParamsCheck(errorCode = "biz.sngoods.confirmconfirmpaydt.missing-parameter:orderId", params = "", vilidatorType = "required")
	@ApiField(alias = "orderId")
	private String orderId;


	/**
	 * orderId carries a required check whose error code names orderId, so leave it unset only if a
	 * validation failure under that code is acceptable.
	 */
	public String getOrderId() {
		return this.orderId;
	} 
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	@Override
	public Class<ConfirmpaydtConfirmResponse> getResponseClass() {
		return ConfirmpaydtConfirmResponse.class;
	}

	@Override
	public String getApiMethdeName() {
		return "suning.sngoods.confirmpaydt.confirm";
	}

	@Override 
	public String getBizName() {
		return "confirmConfirmpaydt";
	}

}
