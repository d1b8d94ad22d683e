/*
 * Stand-in for JavaRebel, a commercial JVM agent that is not to be had here.
 * It holds only what com.talnolio.logging.RebelLogImpl calls.
 */
package org.zeroturnaround.javarebel;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Hands out a {@link Logger} that writes to standard error, every line starting "JavaRebel: ".
 *
 * Echoes are always written; log and error only when the system property rebel.log is true or
 * trace; trace and errorTrace only when it is trace.
 */
public class LoggerFactory {

  public static Logger getInstance() {
    final String level = System.getProperty("rebel.log");
    final boolean trace = "trace".equals(level);
    final boolean enabled = trace || "true".equals(level);

    return new Logger() {
      public boolean isEnabled() { return enabled; }
      public boolean isTraceEnabled() { return trace; }

      public void log(String message) { if (enabled) echo(message); }
      public void trace(String message) { if (trace) echo(message); }
      public void echo(String message) {
        for (String line : String.valueOf(message).split("\\R")) {
          System.err.println("JavaRebel: " + line);
        }
      }

      public void error(Throwable t) { if (enabled) errorEcho(t); }
      public void errorTrace(Throwable t) { if (trace) errorEcho(t); }
      public void errorEcho(Throwable t) {
        StringWriter stackTrace = new StringWriter();
        t.printStackTrace(new PrintWriter(stackTrace));
        echo(stackTrace.toString());
      }
    };
  }

}
