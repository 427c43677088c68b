/*
 * Reply shape for the confirm-goods add call, with head, body and error sections each bound to an
 * aliased field. The result is reached through getSnbody().getAddConfirmgoods().getOrderItemId(),
 * and every link in that chain stays null unless its setter has been called, so callers should
 * check each step or look at getSnerror first.
 */
package com.mivaro.api.entity.sngoods;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

public final class ConfirmgoodsAddResponse extends SuningResponse{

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
	 * The body holds one section under the alias addConfirmgoods, the same string
	 * ConfirmgoodsAddRequest.getBizName returns.
	 */
	public static class SnBody {

		/** 标签 */
		@ApiField(alias = "addConfirmgoods")
		private AddConfirmgoods addConfirmgoods;

		public AddConfirmgoods getAddConfirmgoods() {
			return this.addConfirmgoods;
		}

		public void setAddConfirmgoods(AddConfirmgoods addConfirmgoods) {
			this.addConfirmgoods = addConfirmgoods;
		}

	}

	/**
	 * Innermost result object, holding only the order line identifier as a plain string.
	 */
	public static class AddConfirmgoods {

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
