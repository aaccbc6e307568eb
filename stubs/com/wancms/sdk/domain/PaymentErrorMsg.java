/* Stand-in for the Wancms channel SDK. */
package com.wancms.sdk.domain;

public class PaymentErrorMsg {
}
