// WePay Android SDK stand-in.
package com.wepay.android.models;

public class Config {
  /**
   * Ignores all arguments, which the SDK's Config keeps.
   */
  public Config(android.content.Context context, String accountId, String environment) {
  }

  public Config setUseLocation(boolean useLocation) {
    return this;
  }

  public Config setUseTestEMVCards(boolean useTestEMVCards) {
    return this;
  }

  public Config setLogLevel(com.wepay.android.enums.LogLevel logLevel) {
    return this;
  }
}
