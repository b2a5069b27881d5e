/*
 * Reads the whole text behind a URL as UTF-8 into the static field showversion for later reads;
 * stream errors reach the caller.
 */
package net.welrorio.nockbackffa.manager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.apache.commons.io.IOUtils;

public class showversion {

  public static String showversion;

  public static void checkversion(URL url) throws IOException {
    try (InputStream in = url.openStream()) {
      showversion = IOUtils.toString(in, "UTF-8");
    }
  }
}
