package utils.rpc.motan;

import java.io.Serializable;

/**
 * Stand-in for the RPC utilities' ApiResponseVo, which no registry serves: whether a call
 * succeeded, and its message.
 */
public class ApiResponseVo implements Serializable {

	private final boolean success;

	private final String message;

	public ApiResponseVo(boolean success, String message) {
		this.success = success;
		this.message = message;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}
}
