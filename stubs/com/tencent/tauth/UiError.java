// Stand-in for the Tencent open SDK's UiError: the error an IUiListener is given (no member is read).
package com.tencent.tauth;

public class UiError {
}
