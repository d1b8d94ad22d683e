/*
 * Runs example/Example.java as a source file in a child JVM once per backend setup, and checks
 * what it printed. Each test passes its own JVM options to run, which writes the child's standard
 * output and standard error together to target/example-<name>.out and returns that text. The first
 * line holds the six level flags, and the lines after it hold the logged messages. The tests share
 * no state beyond the target directory.
 */
package com.talnolio.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Runs example/Example.java in a child JVM with each backend, as the README does, and checks
 * what it printed.
 */
public class ExampleTest {

  @Test
  public void rebelOnBootClassPath() throws Exception {
    // With rebel.log=true the stub's isEnabled is true and isTraceEnabled is false, which matches
    // the trace=false flag in the first line checked below.
    String out = run("rebel", "-Xbootclasspath/a:target/stubs", "-Drebel.log=true",
        "-cp", "target/classes");
    assertEquals("trace=false debug=true info=true warn=true error=true fatal=true", firstLine(out));
    assertTrue(out, out.contains("JavaRebel: debug one\n"));
    assertTrue(out, out.contains("JavaRebel: info two\n"));
    assertFalse(out, out.contains("trace one"));
    // The stub's errorEcho splits the stack trace into lines, so the tab-indented frame line gets
    // the prefix as well.
    assertTrue(out, out.contains("JavaRebel: java.lang.IllegalStateException: example failure\n"
        + "JavaRebel: \tat Example.main("));
  }

  @Test
  public void rebelOnOrdinaryClassPathIsRefused() throws Exception {
    // Here the stubs are on the ordinary class path next to log4j, and the expected lines are in
    // log4j's format with no JavaRebel prefix.
    String out = run("rebel-refused",
        "-cp", "target/classes:target/stubs:target/dependency/log4j-1.2.17.jar:example");
    assertTrue(out, out.contains("DEBUG - debug one\n"));
    assertFalse(out, out.contains("JavaRebel: "));
  }

  @Test
  public void log4j() throws Exception {
    String out = run("log4j", "-cp", "target/classes:target/dependency/log4j-1.2.17.jar:example");
    assertEquals("trace=false debug=true info=true warn=true error=true fatal=true", firstLine(out));
    // TRACE is left out of this list because the first line reports trace=false.
    for (String level : new String[] {"DEBUG", "INFO", "WARN", "ERROR", "FATAL"}) {
      assertTrue(out, out.contains(level + " - " + level.toLowerCase() + " two\n"));
    }
    assertFalse(out, out.contains("trace one"));
    assertTrue(out, out.contains("WARN - warn with an exception\n"
        + "java.lang.IllegalStateException: example failure\n\tat Example.main("));
  }

  @Test
  public void commonsLogging() throws Exception {
    String out = run("commons", "-cp", "target/classes:target/dependency/commons-logging-1.2.jar");
    assertEquals("trace=false debug=false info=true warn=true error=true fatal=true", firstLine(out));
    assertTrue(out, out.contains("\nINFO: info one\n"));
    assertFalse(out, out.contains("debug one"));
  }

  @Test
  public void noBackend() throws Exception {
    String out = run("none", "-cp", "target/classes");
    assertTrue(out, out.startsWith("java.lang.IllegalStateException: Could not initialize logging\n"));
    // The answers come last: the arguments and the exception are swallowed.
    assertTrue(out, out.endsWith("\ntrace=false debug=false info=false warn=false error=false fatal=false\n"));
  }

  private static String firstLine(String out) {
    // If the output has no newline, indexOf returns -1 and substring throws, so the test fails.
    return out.substring(0, out.indexOf('\n'));
  }

  /** Runs the example with the given options and arguments one and two; returns all it printed. */
  private static String run(String name, String... options) throws Exception {
    List<String> command = new ArrayList<String>();
    // This starts the java binary of the same installation that runs the tests.
    command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
    command.addAll(Arrays.asList(options));
    command.addAll(Arrays.asList("example/Example.java", "one", "two"));
    File out = new File("target", "example-" + name + ".out");
    // Standard error is merged into standard output, so the stub's System.err lines end up in the
    // same file.
    Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(out).start();
    assertTrue("example did not end", process.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, process.exitValue());
    // The file is read only after the exit checks pass.
    return new String(Files.readAllBytes(out.toPath()), "UTF-8");
  }

}
