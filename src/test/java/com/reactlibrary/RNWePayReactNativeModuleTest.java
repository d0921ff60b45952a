package com.reactlibrary;

import static org.junit.Assert.*;

import com.facebook.react.bridge.*;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** React Native's part, with a promise and map of its own. */
@RunWith(RobolectricTestRunner.class)
public class RNWePayReactNativeModuleTest {
  private final List<String> settled = new ArrayList<>();
  private final Promise promise = (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(),
          new Class<?>[] {Promise.class}, (p, method, args) -> {
            String settledWith = method.getName() + Arrays.toString(args);
            System.out.println(settledWith);
            // Proxy discards this value because the Promise methods are void.
            return settled.add(settledWith);
          });
  /**
   * get throws if the package offers no module with this name.
   */
  private final RNWePayReactNativeModule module = (RNWePayReactNativeModule) modules().stream()
          .filter(m -> m.getName().equals("RNWePayReactNative")).findFirst().get();

  static List<NativeModule> modules() {
    return new RNWePayReactNativePackage()
            .createNativeModules(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
  }

  // Every field is "12" but emptyField.
  static ReadableMap card(String emptyField) {
    return (ReadableMap) Proxy.newProxyInstance(ReadableMap.class.getClassLoader(),
            new Class<?>[] {ReadableMap.class}, (p, method, args) -> args[0].equals(emptyField) ? "" : "12");
  }

  @Test
  public void registration() {
    assertEquals(1, modules().size());
  }

  @Test
  public void initializeWithStage() {
    module.initializeWithStage(true, "1", promise);
    Object first = module.wepay;
    module.initializeWithStage(false, "2", promise);
    // Initializing again, even with other arguments, is expected to keep the first WePay object.
    assertSame(first, module.wepay);
    assertEquals(List.of("resolve[hi]", "resolve[hi]"), settled);
  }

  /** The README's example. */
  @Test
  public void tokenizeWithData() {
    module.initializeWithStage(true, "1234", promise);
    module.tokenizeWithData(card(""), promise);
    module.tokenizeWithData(card("cvv"), promise);
    module.tokenizeWithData(card(""), promise);
    // The blank cvv is rejected with code 400. The stub counts only successes, so the third call
    // gets token-2.
    assertEquals(List.of("resolve[hi]", "resolve[token-1]", "reject[400, cvv is missing]", "resolve[token-2]"),
            settled);
  }
}
