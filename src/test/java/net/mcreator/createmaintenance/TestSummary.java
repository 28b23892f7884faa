/*
 * A JUnit Platform listener that tallies finished tests and prints the totals once the plan ends.
 * isTest skips containers such as classes, and any status other than SUCCESSFUL, aborted included,
 * counts as failed.
 */
package net.mcreator.createmaintenance;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.platform.engine.TestExecutionResult;
import org.junit.platform.launcher.TestExecutionListener;
import org.junit.platform.launcher.TestIdentifier;
import org.junit.platform.launcher.TestPlan;

/** Prints "N passed, N failed" when the tests end, which mvn -q would otherwise keep quiet. */
public class TestSummary implements TestExecutionListener {
	/**
	 * Atomic counters, so callbacks arriving from several threads do not lose counts.
	 */
	private final AtomicInteger passed = new AtomicInteger(), failed = new AtomicInteger();

	@Override
	public void executionFinished(TestIdentifier test, TestExecutionResult result) {
		if (test.isTest())
			(result.getStatus() == TestExecutionResult.Status.SUCCESSFUL ? passed : failed).incrementAndGet();
	}

	@Override
	public void testPlanExecutionFinished(TestPlan plan) {
		System.out.println(passed + " passed, " + failed + " failed");
	}
}
