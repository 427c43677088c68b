/*
 * Request for the suning.sngoods.confirmgoods.add method, carrying a single order line identifier
 * and tying itself to ConfirmgoodsAddResponse as the type its reply is read into.
 */
package com.mivaro.api.entity.sngoods;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;

public final class ConfirmgoodsAddRequest extends SuningRequest<ConfirmgoodsAddResponse> {	

	/** 订单行号 */
	@APIParamsCheck(errorCode = "biz.sngoods.addconfirmgoods.missing-parameter:orderItemId", params = "", vilidatorType = "required")
	@ApiField(alias = "orderItemId")
	private String orderItemId;


	/**
	 * The orderItemId field carries a required check whose error code names orderItemId, so it
	 * should be set through the setter below before the request is used.
	 */
	public String getOrderItemId() {
		return this.orderItemId;
	} 
	public void setOrderItemId(String orderItemId) {
		this.orderItemId = orderItemId;
	}

	@Override
	public Class<ConfirmgoodsAddResponse> getResponseClass() {
		return ConfirmgoodsAddResponse.class;
	}

	@Override
	public String getApiMethdeName() {
		return "suning.sngoods.confirmgoods.add";
	}

	@Override 
	public String getBizName() {
		return "addConfirmgoods";
	}

}
