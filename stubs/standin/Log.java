// The host's log: one line a message. Within ticks, a tick that logs the same lines as the tick
// before is folded into "(same for N more ticks)".
package standin;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class Log {
	public static PrintStream out = System.out;
	public static final List<String> lines = new ArrayList<>();
	private static List<String> tick, previous = List.of();
	private static int repeats;

	public static synchronized void log(String line) {
		lines.add(line);
		if (tick != null)
			tick.add(line);
		else {
			flush();
			out.println(line);
		}
	}

	public static synchronized void startTick() {
		tick = new ArrayList<>();
	}

	public static synchronized void endTick() {
		if (tick.equals(previous) && !tick.isEmpty())
			repeats++;
		else {
			flush();
			tick.forEach(out::println);
			previous = tick;
		}
		tick = null;
	}

	public static synchronized void flush() {
		if (repeats > 0)
			out.println("  (same for " + repeats + " more ticks)");
		repeats = 0;
		previous = List.of();
	}
}
