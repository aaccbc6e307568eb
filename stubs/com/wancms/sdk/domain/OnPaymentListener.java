/* Stand-in for the Wancms channel SDK. */
package com.wancms.sdk.domain;

public interface OnPaymentListener {
    void paymentSuccess(PaymentCallbackInfo callbackInfo);

    void paymentError(PaymentErrorMsg errorMsg);
}
