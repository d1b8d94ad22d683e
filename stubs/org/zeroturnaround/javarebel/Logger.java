/*
 * Stand-in for JavaRebel, a commercial JVM agent that is not to be had here.
 * It holds only what com.talnolio.logging.RebelLogImpl calls.
 */
package org.zeroturnaround.javarebel;

/**
 * JavaRebel's logger.
 */
public interface Logger {

  public boolean isEnabled();
  public boolean isTraceEnabled();

  public void log(String message);
  public void trace(String message);
  public void echo(String message);

  public void error(Throwable t);
  public void errorTrace(Throwable t);
  public void errorEcho(Throwable t);

}
