/*
 * Reply shape for the tracking-number submission, with head, body and error sections in aliased
 * fields. The body nests addLognumsubmit, which holds an order line identifier. Reaching it means
 * calling getSnbody().getAddLognumsubmit().getOrderItemId(), and each step is null unless it was
 * set.
 */
package com.mivaro.api.entity.sngoods;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

public final class LognumsubmitAddResponse extends SuningResponse{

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
	 * Its single section uses the alias addLognumsubmit, matching
	 * LognumsubmitAddRequest.getBizName.
	 */
	public static class SnBody {

		/** 标签 */
		@ApiField(alias = "addLognumsubmit")
		private AddLognumsubmit addLognumsubmit;

		public AddLognumsubmit getAddLognumsubmit() {
			return this.addLognumsubmit;
		}

		public void setAddLognumsubmit(AddLognumsubmit addLognumsubmit) {
			this.addLognumsubmit = addLognumsubmit;
		}

	}

	/**
	 * Innermost result, carrying only the order line identifier as text.
	 */
	public static class AddLognumsubmit {

		/** 订单行号 */
		private String orderItemId;

		public String getOrderItemId() {
			return this.orderItemId;
		}

		public void setOrderItemId(String orderItemId) {
			this.orderItemId = orderItemId;
		}

	}

}
