import com.talnolio.logging.Logger;

/**
 * Prints which levels the chosen backend has enabled, logs each argument at all six levels, then
 * logs one exception with a message at warn.
 */
public class Example {

  public static void main(String[] args) {
    System.out.println("trace=" + Logger.isTraceEnabled() + " debug=" + Logger.isDebugEnabled()
        + " info=" + Logger.isInfoEnabled() + " warn=" + Logger.isWarnEnabled()
        + " error=" + Logger.isErrorEnabled() + " fatal=" + Logger.isFatalEnabled());

    for (String arg : args) {
      Logger.trace("trace " + arg);
      Logger.debug("debug " + arg);
      Logger.info("info " + arg);
      Logger.warn("warn " + arg);
      Logger.error("error " + arg);
      Logger.fatal("fatal " + arg);
    }

    // Goes through the Throwable overload, so the backend prints the stack trace; the tests look
    // for its "at Example.main(" line.
    Logger.warn(new IllegalStateException("example failure"), "warn with an exception");
  }

}
