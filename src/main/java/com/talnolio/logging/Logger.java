/*
 * Static entry point for application logging. Each check or log call forwards a level constant, an
 * optional Throwable and an optional message to one backend. That backend is chosen once, when the
 * class initializes, and stays fixed afterwards. Callers can use the enabled checks to skip costly
 * message building.
 */
package com.talnolio.logging;

/**
 * Static logging facade.
 *
 * This class is a facade to the available {@link LogImpl} classes.
 */
public class Logger {

  /**
   * Never null after initialization, since LogImplFactory falls back to a no-op backend.
   */
  private static final LogImpl impl;

  public static boolean isTraceEnabled() { return impl.isEnabled(LVL_TRACE); }
  public static boolean isDebugEnabled() { return impl.isEnabled(LVL_DEBUG); }
  public static boolean isInfoEnabled() { return impl.isEnabled(LVL_INFO); }
  public static boolean isWarnEnabled() { return impl.isEnabled(LVL_WARN); }
  public static boolean isErrorEnabled() { return impl.isEnabled(LVL_ERROR); }
  public static boolean isFatalEnabled() { return impl.isEnabled(LVL_FATAL); }

  public static void trace(String msg) { impl.log(LVL_TRACE, null, msg); }
  public static void debug(String msg) { impl.log(LVL_DEBUG, null, msg); }
  public static void info(String msg) { impl.log(LVL_INFO, null, msg); }
  public static void warn(String msg) { impl.log(LVL_WARN, null, msg); }
  public static void error(String msg) { impl.log(LVL_ERROR, null, msg); }
  public static void fatal(String msg) { impl.log(LVL_FATAL, null, msg); }

  /**
   * These pass a null message, so each backend must accept a null message alongside the Throwable.
   */
  public static void trace(Throwable t) { impl.log(LVL_TRACE, t, null); }
  public static void debug(Throwable t) { impl.log(LVL_DEBUG, t, null); }
  public static void info(Throwable t) { impl.log(LVL_INFO, t, null); }
  public static void warn(Throwable t) { impl.log(LVL_WARN, t, null); }
  public static void error(Throwable t) { impl.log(LVL_ERROR, t, null); }
  public static void fatal(Throwable t) { impl.log(LVL_FATAL, t, null); }

  public static void trace(Throwable t, String msg) { impl.log(LVL_TRACE, t, msg); }
  public static void debug(Throwable t, String msg) { impl.log(LVL_DEBUG, t, msg); }
  public static void info(Throwable t, String msg) { impl.log(LVL_INFO, t, msg); }
  public static void warn(Throwable t, String msg) { impl.log(LVL_WARN, t, msg); }
  public static void error(Throwable t, String msg) { impl.log(LVL_ERROR, t, msg); }
  public static void fatal(Throwable t, String msg) { impl.log(LVL_FATAL, t, msg); }

  /**
   * Ordered by severity from 1 to 6; the Commons and log4j backends throw AssertionError for any
   * other value.
   */
  static final int LVL_TRACE = 1;
  static final int LVL_DEBUG = 2;
  static final int LVL_INFO = 3;
  static final int LVL_WARN = 4;
  static final int LVL_ERROR = 5;
  static final int LVL_FATAL = 6;

  static {
    // Runs LogImplFactory while Logger is still initializing. The backends look this class up by
    // name, and Java's initialization rules hand it to the same thread at once.
    impl = LogImplFactory.getImpl();
  }

}
