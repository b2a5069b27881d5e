/*
 * Exposes one public static, mutable String, komplettelizenz, set to a fixed literal.
 */
package net.welrorio.nockbackffa.manager;

public class Lizenz {
  public static String komplettelizenz = "YOUR_LICENSE_KEY";
}
