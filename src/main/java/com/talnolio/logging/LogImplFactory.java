package com.talnolio.logging;

/**
 * LogImplFactory which tries to load different {@link LogImpl} implementations.
 *
 * Available LogImpl implementations are RebelLogImpl, Log4jLogImpl, CommonsLogImpl and NopLogImpl.
 */
class LogImplFactory {

  /**
   * The order of the attempts is the order of preference. Catching Throwable also covers
   * NoClassDefFoundError and failed static initializers. This never returns null.
   */
  public static LogImpl getImpl() {
    // try JavaRebel first
    try {
      return new RebelLogImpl();
    } catch (Throwable t) {
      // fall through
    }
    // try Log4j
    try {
      return new Log4jLogImpl();
    } catch (Throwable t) {
      // fall through
    }
    // try Commons Logging
    try {
      return new CommonsLogImpl();
    } catch (Throwable t) {
      // fall through
    }
    // report and fall back to no logging
    new IllegalStateException("Could not initialize logging").printStackTrace();
    return new NopLogImpl();
  }

}
