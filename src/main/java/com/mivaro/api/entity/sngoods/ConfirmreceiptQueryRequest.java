/*
 * Request for the suning.sngoods.confirmreceipt.query method, sent with one order identifier and
 * an optional list of order-line and SKU pairs. The required check covers only orderId, so the
 * list may stay null. Its reply is read into ConfirmreceiptQueryResponse, whose result list
 * reports success per order line.
 */
package com.mivaro.api.entity.sngoods;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

public final class ConfirmreceiptQueryRequest extends SuningRequest<ConfirmreceiptQueryResponse> {	

	/** 订单编号 */
	@APIParamsCheck(errorCode = "biz.sngoods.queryconfirmreceipt.missing-parameter:orderId", params = "", vilidatorType = "required")
	@ApiField(alias = "orderId")
	private String orderId;

	/**
	 * No required check is placed here; the setter stores the given list as it is, so later
	 * changes to that list show through this request.
	 */
	@ApiField(alias = "skuConfirmList")
	private List<SkuConfirmList> skuConfirmList;


	public String getOrderId() {
		return this.orderId;
	} 
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public List<SkuConfirmList> getSkuConfirmList() {
		return this.skuConfirmList;
	} 
	public void setSkuConfirmList(List<SkuConfirmList> skuConfirmList) {
		this.skuConfirmList = skuConfirmList;
	}

	@Override
	public Class<ConfirmreceiptQueryResponse> getResponseClass() {
		return ConfirmreceiptQueryResponse.class;
	}

	@Override
	public String getApiMethdeName() {
		return "suning.sngoods.confirmreceipt.query";
	}

	@Override 
	public String getBizName() {
		return "queryConfirmreceipt";
	}

	/**
	 * One list element, pairing an order line identifier with a SKU identifier; neither field has
	 * an alias or a check of its own.
	 */
	public static class SkuConfirmList {

		/** 订单行号 */
		private String orderItemId;

		/** 商品编号 */
		private String skuId;

		public String getOrderItemId() {
			return this.orderItemId;
		}

		public void setOrderItemId(String orderItemId) {
			this.orderItemId = orderItemId;
		}

		public String getSkuId() {
			return this.skuId;
		}

		public void setSkuId(String skuId) {
			this.skuId = skuId;
		}

	}

}
