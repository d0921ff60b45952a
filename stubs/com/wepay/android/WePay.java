// WePay Android SDK stand-in.
package com.wepay.android;

import com.wepay.android.models.Config;
import com.wepay.android.models.Error;
import com.wepay.android.models.PaymentInfo;
import com.wepay.android.models.PaymentToken;

public class WePay {
  private int tokens;

  public WePay(Config config) {
  }

  public void tokenize(PaymentInfo paymentInfo, TokenizationHandler handler) {
    for (String field : paymentInfo.card.keySet()) {
      String value = paymentInfo.card.get(field);
      if (value == null || value.isEmpty()) {
        handler.onError(paymentInfo, new Error(field + " is missing"));
        return;
      }
    }
    // The SDK fetches tokens from WePay's servers; this stub numbers them locally.
    handler.onSuccess(paymentInfo, new PaymentToken("token-" + ++tokens));
  }
}
