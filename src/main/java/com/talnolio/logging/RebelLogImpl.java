/*
 * Routes facade calls to the JavaRebel logger, which has no separate warn, error or fatal methods.
 * Trace and debug keep their own methods, and every higher level is echoed. When both a Throwable
 * and a message are given, they are written as two separate entries.
 */
package com.talnolio.logging;

import org.zeroturnaround.javarebel.LoggerFactory;

/**
 * JavaRebel logger based {@link LogImpl} implementation.
 */
class RebelLogImpl implements LogImpl {

  private final org.zeroturnaround.javarebel.Logger log;

  RebelLogImpl() {
    log = LoggerFactory.getInstance();
  }

  public boolean isEnabled(int level) {
    // Only trace has its own switch; every other level follows the logger's general enabled flag.
    if (level == Logger.LVL_TRACE) return log.isTraceEnabled();
    return log.isEnabled();
  }

  public void log(int level, Throwable t, String message) {
    switch (level) {
      case Logger.LVL_TRACE:
        if (t != null) log.errorTrace(t);
        if (message != null) log.trace(message);
        return;
      case Logger.LVL_DEBUG:
        if (t != null) log.error(t);
        if (message != null) log.log(message);
        return;
    }

    // Info, warn, error and fatal messages are echoed.
    if (t != null) log.errorEcho(t);
    if (message != null) log.echo(message);
  }

  static {
      // Class initialization fails unless the JavaRebel Logger class came from the bootstrap
      // loader. Construction in LogImplFactory then throws, and Log4j is tried next.
      if (classForName("org.zeroturnaround.javarebel.Logger").
              getClassLoader() != null) {
          throw new IllegalStateException(
                  classForName("org.zeroturnaround.javarebel.Logger")
                  .getName() + " must be loaded by the bootstrap class loader.");
      }
  }

    static Class classForName(String cls) {
        try {
            try {
                return Class.forName(cls);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            throw RebelLogImpl.<RuntimeException>rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }

}
