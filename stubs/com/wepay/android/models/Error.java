// WePay Android SDK stand-in.
package com.wepay.android.models;

public class Error {
  private final String description;

  public Error(String description) {
    this.description = description;
  }

  public String getErrorDescription() {
    return description;
  }
}
