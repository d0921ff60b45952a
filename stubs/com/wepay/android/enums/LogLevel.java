// WePay Android SDK stand-in.
package com.wepay.android.enums;

public enum LogLevel { NONE }
