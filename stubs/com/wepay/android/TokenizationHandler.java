// WePay Android SDK stand-in.
package com.wepay.android;

import com.wepay.android.models.Error;
import com.wepay.android.models.PaymentInfo;
import com.wepay.android.models.PaymentToken;

public interface TokenizationHandler {
  void onSuccess(PaymentInfo paymentInfo, PaymentToken paymentToken);

  void onError(PaymentInfo paymentInfo, Error error);
}
