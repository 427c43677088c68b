/*
 * Reply shape for the confirm-payment-date call: head, body and error sections sit in aliased
 * fields, and the body nests a ConfirmConfirmpaydt holding the order identifier. Reading the
 * result means going through getSnbody().getConfirmConfirmpaydt().getOrderId(), and each of those
 * links is null until set.
 */
package com.mivaro.api.entity.sngoods;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

public final class ConfirmpaydtConfirmResponse extends SuningResponse{

	/** 标签 */
	@ApiField(alias = "sn_body")
	private SnBody snbody;

	public SnBody getSnbody() {
		return this.snbody;
	}

	public void setSnbody(SnBody snbody) {
		this.snbody = snbody;
	}	
	/** 标签 */
	@ApiField(alias = "sn_head")
	private SnHead snhead;

	public SnHead getSnhead() {
		return this.snhead;
	}

	public void setSnhead(SnHead snhead) {
		this.snhead = snhead;
	}	
	/** 错误标签 */
	@ApiField(alias = "sn_error")
	private SnError snerror;

	public SnError getSnerror() {
		return this.snerror;
	}

	public void setSnerror(SnError snerror) {
		this.snerror = snerror;
	}	
	/**
	 * Result payload, holding only an order identifier; it is declared before SnBody, which refers
	 * to it.
	 */
	public static class ConfirmConfirmpaydt {

		/** 订单编号 */
		private String orderId;

		public String getOrderId() {
			return this.orderId;
		}

		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}

	}

	/**
	 * Its single section uses the alias confirmConfirmpaydt, matching
	 * ConfirmpaydtConfirmRequest.getBizName.
	 */
	public static class SnBody {

		/** 标签 */
		@ApiField(alias = "confirmConfirmpaydt")
		private ConfirmConfirmpaydt confirmConfirmpaydt;

		public ConfirmConfirmpaydt getConfirmConfirmpaydt() {
			return this.confirmConfirmpaydt;
		}

		public void setConfirmConfirmpaydt(ConfirmConfirmpaydt confirmConfirmpaydt) {
			this.confirmConfirmpaydt = confirmConfirmpaydt;
		}

	}

}
