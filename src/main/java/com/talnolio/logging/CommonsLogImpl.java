/*
 * Adapts the facade's integer levels to a Commons Logging Log. Each call maps one of the six level
 * constants to the matching trace-to-fatal method. The overload that takes a Throwable is used
 * only when one is given. If Commons Logging cannot be loaded, construction throws and
 * LogImplFactory tries the next backend.
 */
package com.talnolio.logging;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * {@link org.apache.commons.logging.Log} implementation.
 */
class CommonsLogImpl implements LogImpl {
  /**
   * Named after the Logger facade class, so all messages share that one logger name whatever class
   * made the call.
   */
  private final Log log = LogFactory.getLog(classForName("com.talnolio.logging.Logger"));

  public boolean isEnabled(int level) {
    switch (level) {
      case Logger.LVL_TRACE: return log.isTraceEnabled();
      case Logger.LVL_DEBUG: return log.isDebugEnabled();
      case Logger.LVL_INFO: return log.isInfoEnabled();
      case Logger.LVL_WARN: return log.isWarnEnabled();
      case Logger.LVL_ERROR: return log.isErrorEnabled();
      case Logger.LVL_FATAL: return log.isFatalEnabled();
    }
    throw new AssertionError("Unknown level "+level);
  }

  public void log(int level, Throwable t, String message) {
    // A null Throwable selects the message-only overloads; the message itself may be null, as the
    // facade's Throwable-only methods pass.
    if (t == null) {
      switch (level) {
        case Logger.LVL_TRACE: log.trace(message); return;
        case Logger.LVL_DEBUG: log.debug(message); return;
        case Logger.LVL_INFO: log.info(message); return;
        case Logger.LVL_WARN: log.warn(message); return;
        case Logger.LVL_ERROR: log.error(message); return;
        case Logger.LVL_FATAL: log.fatal(message); return;
      }
      throw new AssertionError("Unknown level "+level);
    } else {
      switch (level) {
        case Logger.LVL_TRACE: log.trace(message, t); return;
        case Logger.LVL_DEBUG: log.debug(message, t); return;
        case Logger.LVL_INFO: log.info(message, t); return;
        case Logger.LVL_WARN: log.warn(message, t); return;
        case Logger.LVL_ERROR: log.error(message, t); return;
        case Logger.LVL_FATAL: log.fatal(message, t); return;
      }
      throw new AssertionError("Unknown level "+level);
    }
  }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError and rethrows any failure unchecked,
     * so the result can initialize a field without a throws clause.
     */
    static Class classForName(String cls) {
        try {
            try {
                return Class.forName(cls);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            throw CommonsLogImpl.<RuntimeException>rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }

}
