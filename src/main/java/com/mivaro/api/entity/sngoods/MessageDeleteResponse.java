/*
 * Reply shape for a message-delete call, with head, body and error sections in aliased fields. The
 * body nests deleteMessage, which holds a single result string. Callers reach it through
 * getSnbody().getDeleteMessage().getDeleteResult(), and every step there can be null.
 */
package com.mivaro.api.entity.sngoods;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

public final class MessageDeleteResponse extends SuningResponse{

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
	 * The body's only section sits under the alias deleteMessage.
	 */
	public static class SnBody {

		/** 标签 */
		@ApiField(alias = "deleteMessage")
		private DeleteMessage deleteMessage;

		public DeleteMessage getDeleteMessage() {
			return this.deleteMessage;
		}

		public void setDeleteMessage(DeleteMessage deleteMessage) {
			this.deleteMessage = deleteMessage;
		}

	}

	/**
	 * The result is kept as a String, not a boolean, so its value has to be compared as text and
	 * may be null.
	 */
	public static class DeleteMessage {

		/** 删除消息结果 */
		private String deleteResult;

		public String getDeleteResult() {
			return this.deleteResult;
		}

		public void setDeleteResult(String deleteResult) {
			this.deleteResult = deleteResult;
		}

	}

}
