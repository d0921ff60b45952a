/*
 * Bridges React Native calls to the WePay Android SDK so JavaScript can turn card details into a
 * payment token. JavaScript calls initializeWithStage first to build the shared WePay client,
 * which tokenizeWithData then uses. Tokenizing runs asynchronously, and its outcome comes back
 * through onSuccess or onError, which settle the promise stored by tokenizeWithData.
 */
package com.reactlibrary;

import android.location.Address;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.wepay.android.TokenizationHandler;
import com.wepay.android.WePay;
import com.wepay.android.enums.LogLevel;
import com.wepay.android.enums.PaymentMethod;
import com.wepay.android.models.Config;
import com.wepay.android.models.PaymentInfo;
import com.wepay.android.models.PaymentToken;

import java.util.Locale;

/**
 * Module used to interact between the WePay android library and react native
 */

public class RNWePayReactNativeModule
        extends ReactContextBaseJavaModule implements TokenizationHandler {

  boolean isSetup = false;
  WePay wepay;
  /**
   * Only one pending tokenize result is tracked, and each new tokenize call overwrites it.
   */
  Promise tokenizePromise;
  private final ReactApplicationContext reactContext;

  public RNWePayReactNativeModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;
  }

  @ReactMethod
  public void initializeWithStage(boolean stage, String accountId, final Promise promise) {
    // Setup runs once, so later calls keep the first stage and account but still resolve.
    if (!isSetup) {
      isSetup = true;
      // For example, true selects "stage" and false selects "production".
      String env = (stage) ? "stage" : "production";
      Config config = new Config(reactContext, accountId, env)
              .setUseLocation(false)
              .setUseTestEMVCards(false)
              .setLogLevel(LogLevel.NONE);

      wepay = new WePay(config);
    }
    promise.resolve("hi");
  }

  @ReactMethod
  public void tokenizeWithData(ReadableMap paymentInfo, Promise _promise) {
    tokenizePromise = _promise;

    // The address carries only the country and postal code taken from the map.
    Address address = new Address(Locale.getDefault());
    address.setCountryCode(paymentInfo.getString("countryCode"));
    address.setPostalCode(paymentInfo.getString("zipCode"));

    PaymentInfo payment = new PaymentInfo(
            paymentInfo.getString("firstName"),
            paymentInfo.getString("lastName"),
            paymentInfo.getString("email"),
            "",
            address,
            null,
            PaymentMethod.MANUAL,
            paymentInfo.getString("cardNumber"),
            paymentInfo.getString("cvv"),
            paymentInfo.getString("expMonth"),
            paymentInfo.getString("expYear"),
            false
    );

    // This module is passed as the handler, so the result arrives later in onSuccess or onError.
    wepay.tokenize(payment, this);
  }

  @Override
  public void onSuccess(PaymentInfo paymentInfo, PaymentToken paymentToken) {
    tokenizePromise.resolve(paymentToken.getTokenId());
  }

  @Override
  public void onError(PaymentInfo paymentInfo, com.wepay.android.models.Error error) {
    // Rejects with the fixed code "400" and the SDK's error description.
    tokenizePromise.reject("400", error.getErrorDescription());
  }

  @Override
  public String getName() {
    // The name JavaScript uses to look up this module.
    return "RNWePayReactNative";
  }
}
