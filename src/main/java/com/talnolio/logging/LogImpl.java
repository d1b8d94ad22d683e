package com.talnolio.logging;

/**
 * Backend used by {@link Logger} to do the actual logging.
 *
 * Available LogImpl implementations are RebelLogImpl, Log4jLogImpl, CommonsLogImpl and NopLogImpl.
 */
interface LogImpl {

  /**
   * level is one of the Logger.LVL_* values, and t or message may be null.
   */
  public boolean isEnabled(int level);
  public void log(int level, Throwable t, String message);

}
