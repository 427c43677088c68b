/*
 * Request for the suning.sngoods.lognumsubmit.add method, submitting a tracking number and a
 * carrier identifier against one order line. All three fields carry required checks, each with an
 * error code that names the field. The reply is read into LognumsubmitAddResponse, whose body
 * returns an order line identifier.
 */
package com.mivaro.api.entity.sngoods;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;

public final class LognumsubmitAddRequest extends SuningRequest<LognumsubmitAddResponse> {	

	/** 快递单号 */
	@APIParamsCheck(errorCode = "biz.sngoods.addlognumsubmit.missing-parameter:expressOrderId", params = "", vilidatorType = "required")
	@ApiField(alias = "expressOrderId")
	private String expressOrderId;

	/** 物流公司ID */
	@APIParamsCheck(errorCode = "biz.sngoods.addlognumsubmit.missing-parameter:expressid", params = "", vilidatorType = "required")
	@ApiField(alias = "expressid")
	private String expressid;

	/** 订单行号 */
	@APIParamsCheck(errorCode = "biz.sngoods.addlognumsubmit.missing-parameter:orderItemId", params = "", vilidatorType = "required")
	@ApiField(alias = "orderItemId")
	private String orderItemId;


	/**
	 * The expressid values offered in CurrenteventoperationQueryResponse.ExpressList use the same
	 * field name as this one.
	 */
	public String getExpressid() {
		return this.expressid;
	} 
	public void setExpressid(String expressid) {
		this.expressid = expressid;
	}
	public String getExpressOrderId() {
		return this.expressOrderId;
	} 
	public void setExpressOrderId(String expressOrderId) {
		this.expressOrderId = expressOrderId;
	}
	/**
	 * orderItemId is the same kind of identifier that CurrenteventoperationQueryRequest takes, so
	 * one value can be used for both calls.
	 */
	public String getOrderItemId() {
		return this.orderItemId;
	} 
	public void setOrderItemId(String orderItemId) {
		this.orderItemId = orderItemId;
	}

	@Override
	public Class<LognumsubmitAddResponse> getResponseClass() {
		return LognumsubmitAddResponse.class;
	}

	@Override
	public String getApiMethdeName() {
		return "suning.sngoods.lognumsubmit.add";
	}

	@Override 
	public String getBizName() {
		return "addLognumsubmit";
	}

}
