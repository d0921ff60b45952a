// WePay Android SDK stand-in.
package com.wepay.android.models;

public class PaymentToken {
  private final String tokenId;

  public PaymentToken(String tokenId) {
    this.tokenId = tokenId;
  }

  public String getTokenId() {
    return tokenId;
  }
}
