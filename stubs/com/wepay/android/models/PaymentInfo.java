// WePay Android SDK stand-in.
package com.wepay.android.models;

import android.location.Address;
import java.util.LinkedHashMap;
import java.util.Map;

public class PaymentInfo {
  public final Map<String, String> card = new LinkedHashMap<>();

  /**
   * Keeps only the card fields; the SDK's PaymentInfo holds every argument.
   */
  public PaymentInfo(String firstName, String lastName, String email, String description,
          Address billing, Address shipping, com.wepay.android.enums.PaymentMethod method,
          String cardNumber, String cvv, String expMonth, String expYear, boolean virtual) {
    card.put("card number", cardNumber);
    card.put("cvv", cvv);
    card.put("expiry month", expMonth);
    card.put("expiry year", expYear);
  }
}
