package com.talnolio.logging;

/**
 * Empty LogImpl implementation that's used to swallow all log messages when there are problems.
 */
class NopLogImpl implements LogImpl {
  /**
   * Returning false lets callers that check first skip building messages.
   */
  public boolean isEnabled(int level) { return false; }
  public void log(int level, Throwable t, String message) {}
}
